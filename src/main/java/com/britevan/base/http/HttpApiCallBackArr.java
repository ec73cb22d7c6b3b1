package com.britevan.base.http;

import java.util.List;

/** Reply of a call that returns a list; code 1 is success. */
public abstract class HttpApiCallBackArr<T> {
    public abstract void onHttpRet(int code, String msg, List<T> arr);
}
