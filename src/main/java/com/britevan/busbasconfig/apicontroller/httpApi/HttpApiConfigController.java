/*
 * Asks the backend, through the shared HttpClient, for an RTC token for one room id and user id,
 * and parses the reply as LiveRtcToken.
 */
package com.britevan.busbasconfig.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.LiveRtcToken;

public class HttpApiConfigController {

    /** 声网token */
    public static void getRtcToken(String roomId, long uid, HttpApiCallBack<LiveRtcToken> callBack) {
        HttpClient.getInstance().post("ConfigController/getRtcToken", HttpClient.params("roomId", roomId, "uid", uid), LiveRtcToken.class, callBack);
    }
}
