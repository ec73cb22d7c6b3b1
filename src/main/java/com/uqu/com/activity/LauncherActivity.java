package com.uqu.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.utils.ToastUtil;

import standin.signin.SignIn;

/** The launcher: signs the user in, then opens the main screen; when the sign-in fails, shows why and closes. */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignIn.signIn((ok, msg) -> {
            if (ok) {
                ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
            } else {
                ToastUtil.show(msg);
            }
            finish();
        });
    }
}
