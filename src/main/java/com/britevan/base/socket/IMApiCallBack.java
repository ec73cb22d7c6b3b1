/*
 * Callback for IM requests that reports a numeric code, a message text and typed result data.
 */
package com.britevan.base.socket;

public interface IMApiCallBack<T> {
    void onImRet(int code, String msg, T data);
}
