package com.britevan.main.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.socket.SocketUtils;
import com.britevan.main.R;

/** The main screen: hosts the tab pages. */
public class MainActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // the IM connection, once the user is signed in (checkSocket asks for uid and token)
        SocketUtils.startSocket(this, false);
    }
}
