/*
 * Sits between the Agora engine and a caller's event handler. It forwards four callbacks unchanged
 * to the handler given at construction. It also turns relay state changes into calls on an
 * optional relay listener.
 */
package com.britevan.livecloud.base;

import com.britevan.livecloud.agora.framework.OnMediaRelayListener;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Wraps the Agora engine event handler passed in at construction: the engine reports to this,
 * which hands each event on to that handler, and relay states to the relay listener set.
 */
public class KlcOnCloudEventListenerImpl extends IRtcEngineEventHandler implements KlcOnCloudEventListener {

    /**
     * May be null. Each override checks it first, so a null handler just drops that event.
     */
    IRtcEngineEventHandler listener;
    /**
     * Set after construction and may be null or be reset to null. Without it, relay state changes
     * go only to the inner handler.
     */
    OnMediaRelayListener mediaRelayListener;

    public KlcOnCloudEventListenerImpl(IRtcEngineEventHandler listener) {
        this.listener = listener;
    }

    public void setOnMediaRelayListener(OnMediaRelayListener mediaRelayListener) {
        this.mediaRelayListener = mediaRelayListener;
    }

    /**
     * Only this method and the next three are overridden. The engine's other callbacks use the
     * base class's own handling and never reach the inner handler.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (listener != null) listener.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        if (listener != null) listener.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        if (listener != null) listener.onTokenPrivilegeWillExpire(token);
    }

    /**
     * The inner handler sees every relay state. The relay listener only learns of connecting and
     * failure; other states, such as running, are not passed to it.
     */
    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        if (listener != null) listener.onChannelMediaRelayStateChanged(state, code);
        if (mediaRelayListener == null) return;
        if (state == Constants.RELAY_STATE_CONNECTING) {
            mediaRelayListener.onStateConnecting();
        } else if (state == Constants.RELAY_STATE_FAILURE) {
            // The engine's error code is passed through unchanged.
            mediaRelayListener.onStateFailure(code);
        }
    }
}
