package com.britevan.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;

import com.uqu.com.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PowerSettingActivityTest {

    /** The switch of row n (1 contribute, 2 live, 3 recharge, 4 close all, 5 broadcast). */
    private static ImageView switchAt(PowerSettingActivity activity, int n) {
        return (ImageView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(n - 1)).getChildAt(1);
    }

    private static int icon(PowerSettingActivity activity, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(switchAt(activity, n).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesShowTheBeansAndATapStoresTheValueTheBindingComputes() {
        PowerSettingActivity activity = TestBackend.open(ARouter.getInstance().build("/KlcMe/PowerSettingActivity"), PowerSettingActivity.class);
        for (int n : new int[]{1, 2, 3, 5}) {
            assertEquals(R.mipmap.icon_switch_close, icon(activity, n));
        }

        switchAt(activity, 1).performClick();
        switchAt(activity, 3).performClick();
        switchAt(activity, 5).performClick();
        assertEquals(R.mipmap.icon_switch_open, icon(activity, 1));
        assertEquals(R.mipmap.icon_switch_close, icon(activity, 2));
        assertEquals(R.mipmap.icon_switch_open, icon(activity, 3));
        assertEquals(R.mipmap.icon_switch_open, icon(activity, 5));
        ActivityPowerSettingLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll));
        assertEquals(1, binding.getBean().devoteShow);
        assertEquals(1, binding.getVipbean().broadCast);

        switchAt(activity, 1).performClick();
        assertEquals(R.mipmap.icon_switch_close, icon(activity, 1));
        activity.findViewById(R.id.allVideoClose).performClick();
        for (int n : new int[]{1, 2, 3, 5}) {
            assertEquals(R.mipmap.icon_switch_close, icon(activity, n));
        }
    }

    @Test
    public void withoutTheBroadcastPrivilegeATapChangesNothing() {
        PowerSettingActivity activity = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        ActivityPowerSettingLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll));
        binding.getVipbean().broadCast = -1;
        binding.setVipbean(binding.getVipbean());
        switchAt(activity, 5).performClick();
        assertEquals(R.mipmap.icon_switch_close, icon(activity, 5));
        assertEquals(-1, binding.getVipbean().broadCast);
        assertEquals("暂无全站广播特权", ShadowToast.getTextOfLatestToast());
    }
}
