/*
 * Lazily created singleton that sends a one-to-one call request after two local checks: the callee
 * is not the current user, and the callee's role is 1. When a reply succeeds, the returned room id
 * is stored in LiveConstants.sRoomId. The server's message is shown for every reply.
 */
package com.britevan.commonview.utils;

import android.content.Context;

import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.util.utils.ToastUtil;

/**
 * 发起一对一通话：type 0 语音，1 视频。后台按对方每分钟价格扣费，余额不足时返回 3。
 */
public class OOOLiveCallUtils {

    private static OOOLiveCallUtils sInstance;

    public static synchronized OOOLiveCallUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OOOLiveCallUtils();
        }
        return sInstance;
    }

    public void OneToOneCall(Context context, long toUid, int type) {
        // This overload passes role 1, so only the self-call check can stop the request.
        OneToOneCall(context, toUid, 1, type);
    }

    /**
     * @param role 对方角色，只有主播（1）可以接听一对一通话
     */
    public void OneToOneCall(Context context, long toUid, int role, int type) {
        if (toUid == HttpClient.getUid()) {
            ToastUtil.show("不能和自己通话哦");
            return;
        }
        if (role != 1) {
            ToastUtil.show("对方还不是主播，无法通话");
            return;
        }
        // The type value is passed through without any local check.
        HttpClient.getInstance().post("OOOLive/oneToOneCall", HttpClient.params("toUid", toUid, "type", type), OOOReturn.class, new HttpApiCallBack<OOOReturn>() {
            @Override
            public void onHttpRet(int code, String msg, OOOReturn info) {
                // The room id is stored only for code 1 with a body; the toast shows either way.
                if (code == 1 && info != null) {
                    LiveConstants.sRoomId = info.roomId;
                }
                ToastUtil.show(msg);
            }
        });
    }
}
