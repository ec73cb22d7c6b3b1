/*
 * Groups the anchor-authentication requests as static calls on the shared HttpClient: authInfo
 * loads an AnchorAuthVO, and authUpdate and applyAuth send one back.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;

public class HttpApiAnchorAuthentication {

    /** 认证资料 */
    public static void authInfo(HttpApiCallBack<AnchorAuthVO> callBack) {
        // null is passed as the parameters because this request sends no fields.
        HttpClient.getInstance().post("AnchorAuthentication/authInfo", null, AnchorAuthVO.class, callBack);
    }

    /** 保存认证资料 */
    public static void authUpdate(AnchorAuthVO auth, HttpApiCallBack<HttpNone> callBack) {
        // Save and submit send the same whole AnchorAuthVO under the key auth; only the path
        // differs.
        HttpClient.getInstance().post("AnchorAuthentication/authUpdate", HttpClient.params("auth", auth), HttpNone.class, callBack);
    }

    /** 提交认证 */
    public static void applyAuth(AnchorAuthVO auth, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("AnchorAuthentication/applyAuth", HttpClient.params("auth", auth), HttpNone.class, callBack);
    }
}
