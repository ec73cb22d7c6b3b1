package com.britevan.base.activty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.R;

/**
 * Base of the plain screens: injects the route extras, sets the layout from initContentView and
 * colours the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    public abstract int initContentView(Bundle savedInstanceState);

    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ARouter.getInstance().inject(this);
        setContentView(initContentView(savedInstanceState));
        setStatusBarWhite(isStatusBarWhite());
    }

    public void setStatusBarWhite(boolean white) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(white ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Shows the title in the shared title bar of the layout, where it has one. */
    public void setTitle(String title) {
        super.setTitle(title);
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void backClick(View view) {
        finish();
    }

    /** Puts the fragment into the container of this screen's layout. */
    public void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
