/*
 * Callback for media relay states: connecting, or failure with an error code.
 */
package com.britevan.livecloud.agora.framework;

public interface OnMediaRelayListener {
    void onStateConnecting();
    void onStateFailure(int error);
}
