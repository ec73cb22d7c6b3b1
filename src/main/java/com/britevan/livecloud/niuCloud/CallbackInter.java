/*
 * Callback pair: a success that carries a message string, and a failure that carries nothing.
 */
package com.britevan.livecloud.niuCloud;

public interface CallbackInter {
    void onSuccess(String message);

    void onFailure();
}
