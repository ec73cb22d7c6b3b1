package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;

public class HttpApiYunthModel {

    /** Starts a free flash for the signed-in user; the reply's message says how it went. */
    public static void setFlashTime(HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("YunthModel/setFlashTime", null, HttpNone.class, callBack);
    }
}
