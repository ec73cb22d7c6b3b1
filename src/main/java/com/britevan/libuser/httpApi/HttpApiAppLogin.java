/*
 * Posts type and position to AppLogin/adslist through the shared HttpClient and hands the reply,
 * parsed as an array of AppAds, to the callback.
 */
package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.AppAds;

public class HttpApiAppLogin {

    /** 广告 */
    public static void adslist(int type, int position, HttpApiCallBackArr<AppAds> callBack) {
        HttpClient.getInstance().postArr("AppLogin/adslist", HttpClient.params("type", type, "position", position), AppAds.class, callBack);
    }
}
