package com.britevan.base.http;

/** Reply of a call that returns one object; code 1 is success. */
public abstract class HttpApiCallBack<T> {
    public abstract void onHttpRet(int code, String msg, T data);
}
