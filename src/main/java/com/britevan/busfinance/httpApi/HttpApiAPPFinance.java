/*
 * Fetches the anchor income summary as AnchorVotesDTO and sends null in place of params.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libuser.model.AnchorVotesDTO;

public class HttpApiAPPFinance {

    /** 主播收益 */
    public static void anchorVotes(HttpApiCallBack<AnchorVotesDTO> callBack) {
        HttpClient.getInstance().post("APPFinance/anchorVotes", null, AnchorVotesDTO.class, callBack);
    }
}
