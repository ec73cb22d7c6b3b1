/*
 * Screen for the discharge ("放电") mode, which shows whether the mode is on, offers a button to
 * start it and lists two fixed instructions. onCreate creates the permission helper, then initView
 * sets the title, status label and click handlers, and getFlashContent fills the vertical
 * instruction list. initView reads isOpenFlash only once, so the field must already hold its value
 * when onCreate reaches that call. The start button calls the server and then closes the screen.
 * The permissions button opens the system settings page.
 */
package com.britevan.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiYunthModel;
import com.britevan.me.R;
import com.britevan.me.adapter.YoungPatternContentAdapter;
import com.britevan.util.permission.common.PermissionPageManagement;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 放电
 */
public class FlashActivity extends BaseActivity {

    protected ProcessResultUtil mProcessResultUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flash;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProcessResultUtil = new ProcessResultUtil(this);
        initView();
        getFlashContent();
    }

    /**
     * Filled from the Intent extra of the same name by the generated injector. A value of 1 means
     * the mode is on, and any other value, including the default 0, means it is off.
     */
    @Autowired
    int isOpenFlash;

    public void initView() {
        TextView tvFlashState = findViewById(R.id.Flash_State);
        TextView tvFlashButton = findViewById(R.id.Flash_Button);
        TextView tvLimitsButton = findViewById(R.id.limits_Button);
        setTitle("放电模式【提高排名】");
        tvFlashButton.setVisibility(View.VISIBLE);
        // Only exactly 1 counts as on. For example, a value of 0 or 2 both show "未开启" in grey
        // #AAAAAA.
        if (isOpenFlash == 1) {
            tvFlashState.setText("放电模式 - 已开启");
            tvFlashState.setTextColor(Color.parseColor("#8A8DFF"));
        } else {
            tvFlashState.setText("放电模式 - 未开启");
            tvFlashState.setTextColor(Color.parseColor("#AAAAAA"));
        }
        /**
         * 开启放电模式免费放电
         */
        tvFlashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpApiYunthModel.setFlashTime(new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone bean) {
                        // Both branches show the server's message, so success and failure look the
                        // same to the user.
                        if (code == 1) {
                            ToastUtil.show(msg);
                        } else {
                            ToastUtil.show(msg);
                        }
                        // This runs for every reply code, so the screen closes even when the
                        // request fails.
                        finish();
                    }
                });
            }
        });

        tvLimitsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//从此处跳转到系统的权限设置界面
                requestAllPermission();
            }
        });
    }

    public void getFlashContent() {
        RecyclerView rvFlashContent = findViewById(R.id.Flash_ContentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlashContent.setLayoutManager(layoutManager);

        rvFlashContent.addItemDecoration(new ItemDecoration(mContext, 0, 0, 20));

        // The instruction text is fixed in code and is not loaded from the server.
        List<String> list = new ArrayList<>();
        list.add("免费放电，每30分钟免费放电一次，每次放电30分钟");
        list.add("请先设置开启手机【后台弹出】【锁屏显示】权限再放电，设置了权限才能保持后台在线");
        YoungPatternContentAdapter contentAdapter = new YoungPatternContentAdapter(mContext, list);
        rvFlashContent.setAdapter(contentAdapter);
    }

    /**
     * 接管权限处理逻辑
     */
    private void requestAllPermission() {
        // This only opens the system settings page for the user to grant permissions by hand. It
        // does not make a runtime permission request or check the result.
        PermissionPageManagement.goToSetting(this, mContext);
    }

}
