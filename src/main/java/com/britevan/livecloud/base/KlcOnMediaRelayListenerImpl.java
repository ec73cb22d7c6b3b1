/*
 * Adapts a KlcOnMediaRelayListener to the OnMediaRelayListener interface by passing both relay
 * events straight through.
 */
package com.britevan.livecloud.base;

import com.britevan.livecloud.agora.framework.OnMediaRelayListener;

public class KlcOnMediaRelayListenerImpl  implements OnMediaRelayListener {


    /**
     * Must not be null, because both callbacks call it without a check.
     */
    KlcOnMediaRelayListener listener;

    public KlcOnMediaRelayListenerImpl(KlcOnMediaRelayListener listener) {
        this.listener = listener;
    }


    @Override
    public void onStateConnecting() {
        listener.onStateConnecting();
    }

    @Override
    public void onStateFailure(int error) {
        listener.onStateFailure(error);
    }
}
