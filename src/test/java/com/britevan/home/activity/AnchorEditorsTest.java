/*
 * Chains the three editors opened with operationType 1. Each receives an AnchorAuthVO as
 * AnchorAuthModel, takes typed text, and on the tvOther tap finishes with RESULT_OK and the edited
 * model as AnchorModel. Each result is fed into the next editor, so the test also checks that
 * earlier fields survive. The store check shows the edits stay in the model and the user's saved
 * signature is unchanged.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.click;
import static com.uqu.com.TestBackend.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

/** The signature, profile and one-line editors as the anchor application opens them (operationType 1). */
@RunWith(RobolectricTestRunner.class)
public class AnchorEditorsTest {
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
    public void editsGoBackInTheApplicationsModel() throws Exception {
        AnchorAuthVO model = new AnchorAuthVO();
        model.signature = "旧签名";
        PersonalActivity signature = open(ARouter.getInstance().build("/KlcHome/PersonalActivity").withInt("operationType", 1)
                .withParcelable("AnchorAuthModel", model).withString("editPersonal", model.signature), PersonalActivity.class);
        ((EditText) signature.findViewById(R.id.et_name)).setText("用心倾听");
        // click resets the double-click guard so this tap is not swallowed.
        click(signature.findViewById(R.id.tvOther));
        TestBackend.await(signature::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        AnchorAuthVO back = shadowOf(signature).getResultIntent().getParcelableExtra("AnchorModel");
        assertEquals("用心倾听", back.signature);
        // The user's stored signature still reads the backend's seeded value, so this editor does
        // not save to the server.
        assertEquals("你好", server.store.user(10001).getJSONObject("userInfo").getString("signature"));

        // NameActivity with TYPE 5 is the one-line editor whose text ends up in the wechat field.
        NameActivity wechat = open(ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 5)
                .withParcelable("AnchorAuthModel", back), NameActivity.class);
        ((EditText) wechat.findViewById(R.id.et_name)).setText("wx_an");
        click(wechat.findViewById(R.id.tvOther));
        TestBackend.await(wechat::isFinishing);
        AnchorAuthVO after = shadowOf(wechat).getResultIntent().getParcelableExtra("AnchorModel");
        assertEquals("wx_an", after.wechat);
        // The signature from the previous step survives, so the editor returns the model it
        // received with one field changed.
        assertEquals("用心倾听", after.signature);

        PerprofileActivity profile = open(ARouter.getInstance().build("/KlcHome/PerprofileActivity").withInt("operationType", 1)
                .withParcelable("AnchorAuthModel", after), PerprofileActivity.class);
        ((EditText) profile.findViewById(R.id.et_name)).setText("十年咨询经验");
        click(profile.findViewById(R.id.tvOther));
        TestBackend.await(profile::isFinishing);
        AnchorAuthVO last = shadowOf(profile).getResultIntent().getParcelableExtra("AnchorModel");
        // PerprofileActivity also writes the signature field, replacing the earlier text, and
        // leaves wechat as it was.
        assertEquals("十年咨询经验", last.signature);
        assertEquals("wx_an", last.wechat);
    }
}
