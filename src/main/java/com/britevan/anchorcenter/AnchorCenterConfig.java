/*
 * Reads the anchor-centre menu from resources through App.sInstance, which must already be set.
 * Names and icons are separate arrays matched by index.
 */
package com.britevan.anchorcenter;

import android.content.res.TypedArray;

import com.uqu.com.App;

/**
 * 主播中心菜单配置：名称与图标两个数组，下标一一对应
 */
public class AnchorCenterConfig {

    public static String[] getAnchorCenterNames() {
        return App.sInstance.getResources().getStringArray(R.array.anchor_center_names);
    }

    public static TypedArray getAnchorCenterIcons() {
        return App.sInstance.getResources().obtainTypedArray(R.array.anchor_center_icons);
    }
}
