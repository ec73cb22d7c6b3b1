/*
 * Fetches the invite code info as InviteDto and sends null params, because the call takes no
 * arguments.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.InviteDto;

public class HttpApiSupport {

    /** 邀请 */
    public static void getInviteCodeInfo(HttpApiCallBack<InviteDto> callBack) {
        HttpClient.getInstance().post("Support/getInviteCodeInfo", null, InviteDto.class, callBack);
    }
}
