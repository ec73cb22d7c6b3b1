/*
 * Checks that the power-setting screen loads each switch row's state from the backend, saves taps,
 * and shows the saved state when opened again. A second test checks that a user without the
 * broadcast privilege gets a toast and no change. Every test signs in against a fresh
 * BackendServer, so the users 10001 and 10002 and their stored settings belong to that one server.
 */
package com.britevan.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;

import com.uqu.com.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PowerSettingActivityTest {
    /**
     * Started before and stopped after each test, so nothing a test saves is seen by the next.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The switch of row n (1 contribute, 2 live, 3 recharge, 4 close all, 5 broadcast). */
    private static ImageView switchAt(PowerSettingActivity activity, int n) {
        // Row n is child n-1 of the R.id.ll container, and its switch is the row's second child
        // (index 1); a changed layout order breaks every lookup here.
        return (ImageView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(n - 1)).getChildAt(1);
    }

    private static int icon(PowerSettingActivity activity, int n) {
        // Runs pending main-looper work first, so an icon change the screen has posted is applied
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's drawable shadow reports the resource id the drawable was built from, which
        // the tests compare with the open and close switch icons.
        return shadowOf(switchAt(activity, n).getDrawable()).getCreatedFromResId();
    }

    private static PowerSettingActivity open() {
        return TestBackend.open(ARouter.getInstance().build("/KlcMe/PowerSettingActivity"), PowerSettingActivity.class);
    }

    @Test
    public void aTapIsSavedAndTheReopenedScreenShowsIt() throws Exception {
        TestBackend.signIn(server, 10001);
        PowerSettingActivity activity = open();
        // Row 2 starting open shows the server's settings have arrived; tapping before then could
        // act on defaults the load then overwrites.
        TestBackend.await(() -> icon(activity, 2) == R.mipmap.icon_switch_open);
        switchAt(activity, 1).performClick();
        switchAt(activity, 5).performClick();
        TestBackend.await(() -> icon(activity, 1) == R.mipmap.icon_switch_open && icon(activity, 5) == R.mipmap.icon_switch_open);

        // A second instance has only the backend to read from, so open rows 1 and 5 prove the taps
        // were saved, and rows 2 and 3 show the untouched values kept.
        PowerSettingActivity again = open();
        TestBackend.await(() -> icon(again, 1) == R.mipmap.icon_switch_open);
        assertEquals(R.mipmap.icon_switch_open, icon(again, 2));
        assertEquals(R.mipmap.icon_switch_close, icon(again, 3));
        assertEquals(R.mipmap.icon_switch_open, icon(again, 5));
    }

    @Test
    public void withoutTheBroadcastPrivilegeATapChangesNothing() throws Exception {
        TestBackend.signIn(server, 10002);
        PowerSettingActivity activity = open();
        ActivityPowerSettingLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll));
        // The VIP bean on the binding must be loaded before the tap, or the privilege check would
        // have no data to refuse on.
        TestBackend.await(() -> binding.getVipbean() != null);
        switchAt(activity, 5).performClick();
        assertEquals("暂无全站广播特权", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_switch_close, icon(activity, 5));
        // broadCast staying -1 shows the refused tap changed neither the icon nor the bound value.
        assertEquals(-1, binding.getVipbean().broadCast);
    }
}
