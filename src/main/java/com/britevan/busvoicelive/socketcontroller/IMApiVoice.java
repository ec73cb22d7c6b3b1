/*
 * Keeps the SocketClient given to init in a package-visible field.
 */
package com.britevan.busvoicelive.socketcontroller;

import com.britevan.base.socket.SocketClient;

public class IMApiVoice {
    SocketClient m_client;

    public void init(SocketClient client) {
        this.m_client = client;
    }
}
