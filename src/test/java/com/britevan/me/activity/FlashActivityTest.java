/*
 * Checks the flash screen of the me module against a local backend, signed in as 10001 in every
 * test. open() routes with ARouter, adds the isOpenFlash int only when one is given, and opens the
 * activity through the backend helper. The tests read the state label's text and color for each
 * extra value, lay out the hint list, and start a flash, waiting for the screen to finish. They
 * also check that a second flash is refused and that the permissions button starts the expected
 * settings intent.
 */
package com.britevan.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.me.R;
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
public class FlashActivityTest {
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

    private FlashActivity open(Integer isOpenFlash) {
        Postcard postcard = ARouter.getInstance().build("/KlcMe/FlashActivity");
        // A null argument leaves the extra out entirely, so the screen's default is what gets
        // tested; 0 and 1 are passed as given.
        if (isOpenFlash != null) {
            postcard.withInt("isOpenFlash", isOpenFlash);
        }
        return TestBackend.open(postcard, FlashActivity.class);
    }

    @Test
    public void openFlashShowsStateAndHintsThenStartsAFlash() throws Exception {
        FlashActivity activity = open(1);
        TextView state = activity.findViewById(R.id.Flash_State);
        assertEquals("放电模式 - 已开启", state.getText().toString());
        assertEquals(Color.parseColor("#8A8DFF"), state.getCurrentTextColor());
        RecyclerView list = activity.findViewById(R.id.Flash_ContentList);
        // The list gets an explicit 1000 by 2000 frame because nothing lays the window out here;
        // both hint rows then fit, giving two children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("免费放电，每30分钟免费放电一次，每次放电30分钟", ((TextView) list.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.Flash_Button).performClick();
        // The screen finishing is what signals that the server has answered the flash request.
        TestBackend.await(activity::isFinishing);
        assertEquals("放电成功，30分钟内提高排名", ShadowToast.getTextOfLatestToast());
        // Exactly one flash record is stored for 10001.
        assertEquals(1, server.store.where("flashes", f -> f.getLongValue("uid") == 10001).size());
    }

    @Test
    public void withoutTheExtraTheStateIsOff() {
        TextView state = open(null).findViewById(R.id.Flash_State);
        assertEquals("放电模式 - 未开启", state.getText().toString());
        assertEquals(Color.parseColor("#AAAAAA"), state.getCurrentTextColor());
    }

    @Test
    public void aSecondFlashWithinHalfAnHourIsRefusedAndTheScreenCloses() throws Exception {
        open(0).findViewById(R.id.Flash_Button).performClick();
        // The test waits for the first flash's toast before opening the second screen, so the
        // second request meets an existing flash.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        FlashActivity again = open(0);
        again.findViewById(R.id.Flash_Button).performClick();
        TestBackend.await(again::isFinishing);
        assertEquals("放电中，每30分钟可免费放电一次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsButtonOpensTheAppsSystemSettings() {
        open(0).findViewById(R.id.limits_Button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is only checked to end with the app's package name.
        assertTrue(intent.getData().toString().endsWith(RuntimeEnvironment.getApplication().getPackageName()));
    }
}
