/*
 * Requests one page of guard entries through postArr, sending page, size, type, kind and uid as
 * named params and reading each entry as GuardUserVO.
 */
package com.britevan.busgraderight.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;

public class HttpApiGuard {

    /** 守护列表: type 0 我的 1 TA的; kind 2 守护我的 1 我守护的 */
    public static void getMyGuardList(int page, int size, int type, int kind, long uid, HttpApiCallBackArr<GuardUserVO> callBack) {
        HttpClient.getInstance().postArr("Guard/getMyGuardList", HttpClient.params("page", page, "size", size, "type", type, "kind", kind, "uid", uid), GuardUserVO.class, callBack);
    }
}
