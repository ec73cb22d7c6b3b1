package com.britevan.me.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.ToastUtil;

/**
 * 权限设置: the invisible privileges and the VIP broadcast switch. Each switch's callback takes
 * the value the binding computed from the tap, stores it in its bean and rebinds, so the switch
 * shows the new state.
 */
public class PowerSettingActivity extends BaseActivity {

    private ActivityPowerSettingLayoutBinding binding;
    private final InvisiblePrivilegeDTO bean = new InvisiblePrivilegeDTO();
    private final VipPrivilegeDto vipbean = new VipPrivilegeDto();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限设置");
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.setAc(this);
        binding.setBean(bean);
        binding.setVipbean(vipbean);
        //贡献榜隐身
        binding.setCallbackContribute(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                bean.devoteShow = value;
                binding.setBean(bean);
            }
        });
        //进场隐身
        binding.setCallbackLive(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                bean.joinRoomShow = value;
                binding.setBean(bean);
            }
        });
        //充值隐身
        binding.setCallbackRecharge(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                bean.chargeShow = value;
                binding.setBean(bean);
            }
        });
        //全站广播, -1: 没有该特权
        binding.setCallbackAllBroadcast(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                if (value == -1) {
                    ToastUtil.show("暂无全站广播特权");
                    return;
                }
                vipbean.broadCast = value;
                binding.setVipbean(vipbean);
            }
        });
        //一键关闭
        binding.setCallbackAllVideoClose(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer value) {
                bean.devoteShow = 0;
                bean.joinRoomShow = 0;
                bean.chargeShow = 0;
                if (vipbean.broadCast != -1) {
                    vipbean.broadCast = 0;
                }
                binding.setBean(bean);
                binding.setVipbean(vipbean);
            }
        });
    }
}
