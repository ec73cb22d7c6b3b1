/*
 * Requests the publish permission: openAuth posts the given type to APPAnchor/openAuth on the
 * shared HttpClient, with OpenAuthDataVO as the result type for the callback.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;

public class HttpApiAPPAnchor {

    /** 发布权限 */
    public static void openAuth(int type, HttpApiCallBack<OpenAuthDataVO> callBack) {
        HttpClient.getInstance().post("APPAnchor/openAuth", HttpClient.params("type", type), OpenAuthDataVO.class, callBack);
    }
}
