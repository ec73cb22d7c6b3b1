/*
 * Robolectric tests for the signature and bio editors, run against a fresh backend signed in as
 * 10001. Each test checks the length counter and the refusal of blank text. It then saves valid
 * text, waits for the activity to finish, and compares the result intent extra with the field
 * stored in the server's userInfo.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.click;
import static com.uqu.com.TestBackend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.home.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

/** The signature and bio editors of the profile. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signatureIsPrefilledCountedCheckedAndSaved() throws Exception {
        // editPersonal prefills the field.
        PersonalActivity activity = open(ARouter.getInstance().build("/KlcHome/PersonalActivity").withString("editPersonal", "你好"), PersonalActivity.class);
        EditText text = activity.findViewById(R.id.et_name);
        TextView num = activity.findViewById(R.id.tvNum);
        assertEquals("你好", text.getText().toString());
        // The counter reads length/limit: the two-character prefill gives 2/100.
        assertEquals("2/100", num.getText().toString());

        // Text of only spaces counts as empty, so it gets the same toast and the screen stays
        // open.
        text.setText("   ");
        click(activity.findViewById(R.id.tvOther));
        assertEquals("心语签名不能为空", ShadowToast.getTextOfLatestToast());
        // Checked without waiting: a refused save never calls finish.
        assertFalse(activity.isFinishing());

        text.setText("今天也要开心");
        // The counter follows each text change: six characters give 6/100.
        assertEquals("6/100", num.getText().toString());
        click(activity.findViewById(R.id.tvOther));
        TestBackend.await(activity::isFinishing);
        // The activity reports RESULT_OK as well as the result extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("今天也要开心", shadowOf(activity).getResultIntent().getStringExtra("personal"));
        assertEquals("今天也要开心", server.store.user(10001).getJSONObject("userInfo").getString("signature"));
    }

    @Test
    public void bioIsCheckedAndSaved() throws Exception {
        PerprofileActivity activity = open(ARouter.getInstance().build("/KlcHome/PerprofileActivity"), PerprofileActivity.class);
        EditText text = activity.findViewById(R.id.et_name);
        // With no prefill extra the bio editor starts empty, with a limit of 500.
        assertEquals("0/500", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        // Tapping save on the untouched empty field is refused with the bio toast.
        click(activity.findViewById(R.id.tvOther));
        assertEquals("个人简介不能为空", ShadowToast.getTextOfLatestToast());

        text.setText("国家二级心理咨询师");
        click(activity.findViewById(R.id.tvOther));
        TestBackend.await(activity::isFinishing);
        // The bio goes back under perprofile, which is also the server's field name.
        assertEquals("国家二级心理咨询师", shadowOf(activity).getResultIntent().getStringExtra("perprofile"));
        assertEquals("国家二级心理咨询师", server.store.user(10001).getJSONObject("userInfo").getString("perprofile"));
    }
}
