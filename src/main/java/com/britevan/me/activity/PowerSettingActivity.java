/*
 * Every switch change goes through save, which sends all four settings in one request with -1 in
 * each slot that is not being changed. On code 1, save copies only the non-(-1) values into the
 * beans held in fields and rebinds them. The beans come from the single getPowerSetting request in
 * onCreate and stay null until it succeeds. So the one-tap close switch waits for that request,
 * and the other switches expect it to have answered before they are used.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.PowerSettingVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.ToastUtil;

/**
 * 权限设置: the invisible privileges and the VIP broadcast switch of the signed-in user. The screen
 * loads them, and each switch's callback saves the value the binding computed from the tap; once
 * saved it is stored in its bean and rebound, so the switch shows the new state.
 */
public class PowerSettingActivity extends BaseActivity {

    private ActivityPowerSettingLayoutBinding binding;
    private InvisiblePrivilegeDTO bean;
    private VipPrivilegeDto vipbean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限设置");
        // Binds to the view already placed as the first child of the content frame instead of
        // inflating a new one, so the binding drives the views that are on screen.
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.setAc(this);
        //贡献榜隐身
        binding.setCallbackContribute(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                // Each single-switch callback puts its value in its own slot of save and -1 in the
                // other three, so only that setting is sent as a change.
                save(value, -1, -1, -1);
            }
        });
        //进场隐身
        binding.setCallbackLive(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                save(-1, value, -1, -1);
            }
        });
        //充值隐身
        binding.setCallbackRecharge(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                save(-1, -1, value, -1);
            }
        });
        //全站广播, -1: 没有该特权
        binding.setCallbackAllBroadcast(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                // The request is never made in this case, so nothing on screen or in the beans
                // changes.
                if (value == -1) {
                    ToastUtil.show("暂无全站广播特权");
                    return;
                }
                save(-1, -1, -1, value);
            }
        });
        //一键关闭
        binding.setCallbackAllVideoClose(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                // Sets the three invisibility settings to 0 in one request and leaves broadcast as
                // it is. It does nothing until the settings have loaded, since save writes the
                // result into bean.
                if (bean != null) {
                    save(0, 0, 0, -1);
                }
            }
        });
        // Code 1 with a non-null body counts as success and binds both beans. Any other answer
        // only shows the server message, and the beans stay null.
        HttpApiAppUser.getPowerSetting(new HttpApiCallBack<PowerSettingVO>() {
            @Override
            public void onHttpRet(int code, String msg, PowerSettingVO info) {
                if (code == 1 && info != null) {
                    bean = info.invisiblePrivilege;
                    vipbean = info.vipPrivilege;
                    binding.setBean(bean);
                    binding.setVipbean(vipbean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /** Saves the switches given (-1 leaves one as it is), then shows them. */
    private void save(int devoteShow, int joinRoomShow, int chargeShow, int broadCast) {
        // The four arguments are passed through unchanged, including each -1.
        HttpApiAppUser.setPowerSetting(devoteShow, joinRoomShow, chargeShow, broadCast, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code != 1) {
                    ToastUtil.show(msg);
                    return;
                }
                // This mirrors what was sent. For example, save(0, -1, -1, -1) sets
                // bean.devoteShow to 0 and leaves joinRoomShow, chargeShow and broadCast
                // untouched.
                if (devoteShow != -1) bean.devoteShow = devoteShow;
                if (joinRoomShow != -1) bean.joinRoomShow = joinRoomShow;
                if (chargeShow != -1) bean.chargeShow = chargeShow;
                if (broadCast != -1) vipbean.broadCast = broadCast;
                // The fields were changed in place, so both beans are set again to make the layout
                // re-evaluate its expressions with the new values.
                binding.setBean(bean);
                binding.setVipbean(vipbean);
            }
        });
    }
}
