/*
 * Sends an image for checking: imageMonitoring posts its url with type, roomId and showid to
 * MonitoringController/imageMonitoring, with HttpNone as the result type.
 */
package com.britevan.busplugin.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;

public class HttpApiMonitoringController {

    /** 图片审核 */
    public static void imageMonitoring(String url, int type, long roomId, String showid, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("MonitoringController/imageMonitoring", HttpClient.params("url", url, "type", type, "roomId", roomId, "showid", showid), HttpNone.class, callBack);
    }
}
