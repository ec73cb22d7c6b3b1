package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

//各方视频互动观点SDK初始化和方法

public class KlcOtherLiveUtils {
    /**
     * volatile so getInstance's double-checked locking publishes a fully built singleton to other
     * threads.
     */
    private static volatile KlcOtherLiveUtils otherLiveUtils = null;

    public static KlcOtherLiveUtils getInstance() {
        if (otherLiveUtils == null) {
            synchronized (KlcOtherLiveUtils.class) {
                if (otherLiveUtils == null) {
                    otherLiveUtils = new KlcOtherLiveUtils();
                }
            }
        }
        return otherLiveUtils;
    }


    /**
     * (观众)
     * @param mContext
     */
    public void init(Context mContext) {


    }

    /**
     * (主播)
     * 此方法设置本地视频显示信息。
     */
    public SurfaceView setupLocalVideo() {
        return null;
    }

    /**
     * (主播)
     * 切换主播与观众身份
     *
     * @param role 直播角色：主播（CLIENT_ROLE_BROADCASTER）、观众（CLIENT_ROLE_AUDIENCE）
     */
    public void setClientRole(int role) {


    }
}
