/*
 * Robolectric tests for the tag chooser in its two modes. operationType 0 is the profile editor
 * with a done button. Mode 1 is the onboarding step with a skip label and confirm buttons chosen
 * per user. openTags signs in the given uid first, so one test can act as two users against the
 * same fresh backend. Each test taps tags by label, saves, and checks the interests array stored
 * as tag ids. nextScreen reads which activity was started afterwards.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.click;
import static com.uqu.com.TestBackend.find;
import static com.uqu.com.TestBackend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.home.R;
import com.britevan.main.activity.MainActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TagActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // No sign-in here, because openTags signs in the uid each test needs.
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private TagActivity openTags(long uid, int operationType) throws Exception {
        TestBackend.signIn(server, uid);
        TagActivity activity = open(ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", operationType), TagActivity.class);
        LinearLayout tags = activity.findViewById(R.id.layoutTag);
        // The four tags are loaded asynchronously and added as children of layoutTag.
        TestBackend.await(() -> tags.getChildCount() == 4);
        return activity;
    }

    /**
     * Takes the next started intent from the application's queue, so each call consumes it. It
     * returns null when nothing was started.
     */
    private String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void editorSavesTheChosenTagsAndReturnsOk() throws Exception {
        TagActivity activity = openTags(10001, 0);
        TextView done = activity.findViewById(R.id.tvOther);
        assertEquals("完成", done.getText().toString());
        click(done);
        // With nothing chosen, done is refused with a toast.
        assertEquals("请选择业务标签", ShadowToast.getTextOfLatestToast());

        View layoutTag = activity.findViewById(R.id.layoutTag);
        // Tapping a tag toggles it. The second tag is tapped twice and ends unchosen, so only the
        // first tag's id, 12, is saved.
        click(find(layoutTag, "恋爱挽回"));
        click(find(layoutTag, "职场压力"));
        click(find(layoutTag, "职场压力"));
        click(done);
        TestBackend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("[12]", server.store.user(10001).getJSONArray("interests").toJSONString());

        // reopened, the saved tag is shown chosen
        TagActivity again = openTags(10001, 0);
        // Tapping done with no new taps still finishes. An empty selection would have been
        // refused, so the saved tag must have been preselected.
        click(again.findViewById(R.id.tvOther));
        TestBackend.await(again::isFinishing);
    }

    @Test
    public void onboardingLetsAManSaveAndGoOnAndAWomanSkipToTheMainScreen() throws Exception {
        // In the test's terms user 10002 is the man and gets the boy confirm button. User 10001
        // below is the woman and gets the girl buttons.
        TagActivity man = openTags(10002, 1);
        assertEquals("跳过", ((TextView) man.findViewById(R.id.tvOther)).getText().toString());
        assertEquals(View.VISIBLE, man.findViewById(R.id.tvConfirmBoy).getVisibility());
        assertEquals(View.GONE, man.findViewById(R.id.tvConfirmGirl).getVisibility());
        click(man.findViewById(R.id.tvConfirmBoy));
        // The confirm button refuses an empty selection just as done does.
        assertEquals("请选择业务标签", ShadowToast.getTextOfLatestToast());
        click(find(man.findViewById(R.id.layoutTag), "情绪管理"));
        click(man.findViewById(R.id.tvConfirmBoy));
        TestBackend.await(man::isFinishing);
        // After saving in onboarding the next screen is MainActivity.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("[21]", server.store.user(10002).getJSONArray("interests").toJSONString());

        TagActivity woman = openTags(10001, 1);
        assertEquals(View.VISIBLE, woman.findViewById(R.id.tvConfirmGirl).getVisibility());
        assertEquals(View.VISIBLE, woman.findViewById(R.id.tvCancelGirl).getVisibility());
        assertEquals(View.GONE, woman.findViewById(R.id.tvConfirmBoy).getVisibility());
        // Skipping finishes at once with no request, which is why there is no await.
        click(woman.findViewById(R.id.tvCancelGirl));
        assertTrue(woman.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen());
        // Skipping stores nothing, so the user record has no interests key at all.
        assertTrue(!server.store.user(10001).containsKey("interests"));
    }
}
