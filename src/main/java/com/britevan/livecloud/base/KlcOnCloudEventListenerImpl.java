package com.britevan.livecloud.base;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Wraps the Agora engine event handler passed in at construction.
 */
public class KlcOnCloudEventListenerImpl implements KlcOnCloudEventListener {

    IRtcEngineEventHandler listener;

    public KlcOnCloudEventListenerImpl(IRtcEngineEventHandler listener) {
        this.listener = listener;
    }
}
