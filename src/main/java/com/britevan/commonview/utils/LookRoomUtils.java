/*
 * Lazily created singleton that checks that a hall entry has a positive room id and stores it in
 * LiveConstants.sRoomId. It then shows a toast naming the voice room for liveType 2, or the live
 * room for any other value.
 */
package com.britevan.commonview.utils;

import android.content.Context;

import com.britevan.base.config.LiveConstants;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.util.utils.ToastUtil;

/**
 * 进入直播间（liveType 1 视频直播，2 语音房）
 */
public class LookRoomUtils {

    private static LookRoomUtils sInstance;

    public static synchronized LookRoomUtils getInstance() {
        if (sInstance == null) {
            sInstance = new LookRoomUtils();
        }
        return sInstance;
    }

    public void getData(AppHomeHallDTO dto, Context context) {
        // A null entry, or a room id of zero or less, only shows a not-found toast and leaves
        // sRoomId unchanged.
        if (dto == null || dto.roomId <= 0) {
            ToastUtil.show("直播间不存在");
            return;
        }
        LiveConstants.sRoomId = dto.roomId;
        ToastUtil.show(dto.liveType == 2 ? "正在进入语音房" : "正在进入直播间");
    }
}
