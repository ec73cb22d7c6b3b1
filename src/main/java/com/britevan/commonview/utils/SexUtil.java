package com.britevan.commonview.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.commonview.R;

/** The sex badge: sex 2 is a girl, every other value a boy. */
public class SexUtil {

    private static SexUtil sInstance;

    public static synchronized SexUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SexUtil();
        }
        return sInstance;
    }

    public int getSexResource(int sex) {
        return sex == 2 ? R.mipmap.icon_girl_white : R.mipmap.icon_boy_white;
    }

    /** Colours the badge and puts the sex icon and the age into its ImageView and TextView. */
    public void setSex(Context context, LinearLayout layout, int sex, int age) {
        layout.setBackgroundResource(sex == 2 ? R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(getSexResource(sex));
            } else if (child instanceof TextView) {
                ((TextView) child).setText(String.valueOf(age));
            }
        }
    }
}
