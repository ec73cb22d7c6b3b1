/*
 * Robolectric tests for the one-line editor screens, run against a fresh local backend signed in
 * as user 10001. Each test opens a screen through the router with its extras and fills the text
 * field. It then taps the save control and waits for the activity to finish. Finally it checks the
 * result intent and the record stored on the server. The remark test puts this test instance on
 * the default EventBus, so onRemarkModifyEvent counts what the screen posts on save.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.click;
import static com.uqu.com.TestBackend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.home.R;
import com.uqu.com.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

/** The one-line editors the profile screens open: name or vocation, and a remark. */
@RunWith(RobolectricTestRunner.class)
public class NameActivityTest {
    /**
     * Started before each test and stopped after it, so every test reads and writes its own store.
     */
    private BackendServer server;
    /**
     * Counts RemarkModifyEvent deliveries while this instance is registered. JUnit builds a new
     * instance for each test, so the count starts at zero every time.
     */
    private int remarkEvents;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Every stored row checked below is keyed by this signed-in uid.
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Subscribe
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        // EventBus calls this on the posting thread by default, so the count is already updated
        // when the activity finishes.
        remarkEvents++;
    }

    @Test
    public void nameAndVocationAreSavedAndReturnedUnderTheirKeys() throws Exception {
        // TYPE 0 opens the name editor, and editOther is its prefilled text.
        NameActivity name = open(ARouter.getInstance().build("/KlcHome/NameActivity").withInt("TYPE", 0).withString("editOther", "小安"), NameActivity.class);
        EditText text = name.findViewById(R.id.et_name);
        assertEquals("小安", text.getText().toString());
        // An empty name has to be refused with a toast before any request is made.
        text.setText("");
        click(name.findViewById(R.id.tvOther));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        text.setText("安安");
        click(name.findViewById(R.id.tvOther));
        // Saving is asynchronous. await polls until the activity has called finish.
        TestBackend.await(name::isFinishing);
        assertEquals("安安", shadowOf(name).getResultIntent().getStringExtra("name"));
        assertEquals("安安", server.store.user(10001).getJSONObject("userInfo").getString("username"));
        // The new name is also written into the locally cached UserInfo model, not only on the
        // server.
        assertEquals("安安", SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class).username);

        // TYPE 3 switches the same activity to the vocation editor. Its result key is profession
        // and its server field is vocation.
        NameActivity vocation = open(ARouter.getInstance().build("/KlcHome/NameActivity").withInt("TYPE", 3), NameActivity.class);
        assertEquals("职业", ((TextView) vocation.findViewById(R.id.titleView)).getText().toString());
        ((EditText) vocation.findViewById(R.id.et_name)).setText("教师");
        click(vocation.findViewById(R.id.tvOther));
        TestBackend.await(vocation::isFinishing);
        assertEquals("教师", shadowOf(vocation).getResultIntent().getStringExtra("profession"));
        assertEquals("教师", server.store.user(10001).getJSONObject("userInfo").getString("vocation"));
        // Saving the vocation changes only its own field, so the name saved earlier is still
        // there.
        assertEquals("安安", server.store.user(10001).getJSONObject("userInfo").getString("username"));
    }

    @Test
    public void remarkIsStoredAndAnnounced() throws Exception {
        // Registered before the screen opens, so the event posted on save is counted.
        EventBus.getDefault().register(this);
        try {
            // userId is the person being remarked on, and Name is the prefill.
            RemarksActivity activity = open(ARouter.getInstance().build("/KlcHome/RemarksActivity").withLong("userId", 10002L).withString("Name", "阿泽"), RemarksActivity.class);
            EditText text = activity.findViewById(R.id.et_name);
            assertEquals("阿泽", text.getText().toString());
            text.setText("阿泽老师");
            click(activity.findViewById(R.id.tvOther));
            TestBackend.await(activity::isFinishing);
            // A single save posts exactly one event.
            assertEquals(1, remarkEvents);
            // The remark row carries both the signed-in uid and the target userId.
            assertTrue(server.store.first("remarks", r -> r.getLongValue("uid") == 10001
                    && r.getLongValue("userId") == 10002 && "阿泽老师".equals(r.getString("remarks"))) != null);
        } finally {
            // Unregistering in finally keeps a failed run from leaving this instance subscribed on
            // the global default bus.
            EventBus.getDefault().unregister(this);
        }
    }
}
