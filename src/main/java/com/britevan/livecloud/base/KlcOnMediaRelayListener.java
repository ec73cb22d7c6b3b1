/*
 * Callbacks for the relay state: one for connecting, and one for failure carrying an int code.
 */
package com.britevan.livecloud.base;

/**
 * 跨频道转发状态：连接中、失败（带错误码）
 */
public interface KlcOnMediaRelayListener {
    void onStateConnecting();

    void onStateFailure(int error);
}
