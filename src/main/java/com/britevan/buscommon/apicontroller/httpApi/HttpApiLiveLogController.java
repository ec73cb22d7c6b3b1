/*
 * Posts one step of entering a live room as a log entry, with its text, kind, room id and show id,
 * and parses the reply as HttpNone.
 */
package com.britevan.buscommon.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;

public class HttpApiLiveLogController {

    /** 进房日志 */
    public static void addRoomProcessLog(int step, String text, int kind, long roomId, String showid, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("LiveLogController/addRoomProcessLog", HttpClient.params("step", step, "text", text, "kind", kind, "roomId", roomId, "showid", showid), HttpNone.class, callBack);
    }
}
