package com.britevan.base.http;

import java.util.List;

/** Reply of a paged call; code 1 is success. */
public abstract class HttpApiCallBackPageArr<T> {
    public abstract void onHttpRet(int code, String msg, PageInfo pageInfo, List<T> arr);
}
