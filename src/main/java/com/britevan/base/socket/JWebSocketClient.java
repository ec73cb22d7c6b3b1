package com.britevan.base.socket;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    /** Set while reconnectWs closes the old session of this same client and reconnects it. */
    volatile boolean reconnecting;

    public JWebSocketClient(URI serverUri) {
        // Draft_6455 selects the RFC 6455 WebSocket protocol.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // This nulls IMUtil.client, so the next heartbeat builds a new client instead of
        // reconnecting this one; only while this is the current client and not reconnecting.
        if (IMUtil.client == this && !reconnecting) {
            IMUtil.closeConnect();
        }
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        // The same reset on error; recovery is left to the heartbeat.
        if (IMUtil.client == this && !reconnecting) {
            IMUtil.closeConnect();
        }
        Log.e("JWebSocketClient", "onError()");
    }

}
