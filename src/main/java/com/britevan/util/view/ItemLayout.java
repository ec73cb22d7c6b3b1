package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The container of a list card or of the banner block. */
public class ItemLayout extends RelativeLayout {

    public ItemLayout(Context context) {
        super(context);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
