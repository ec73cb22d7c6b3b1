package com.uqu.com;

import com.britevan.base.http.HttpClient;
import com.britevan.base.socket.IMUtil;
import com.britevan.base.socket.SocketUtils;
import com.britevan.base.utils.SpUtil;

import standin.im.ImServer;
import standin.server.BackendServer;

/** Starts the IM stand-in beside the backend and points the "socketIp" setting at it. */
public final class TestIm {

    public static ImServer start(BackendServer server) throws Exception {
        ImServer im = ImServer.start(0, server.store);
        SpUtil.getInstance().put("socketIp", im.url());
        return im;
    }

    /** Connects as the signed-in user and waits until the stand-in has the connection. */
    public static void connect(ImServer im) throws Exception {
        SocketUtils.startSocket(null, true);
        TestBackend.await(() -> im.isOnline(HttpClient.getUid()) && IMUtil.client != null && IMUtil.client.isOpen());
    }

    /** Ends the connection and its heartbeat, and the stand-in. */
    public static void stop(ImServer im) {
        IMUtil.mHandler.removeCallbacks(IMUtil.heartBeatRunnable);
        SocketUtils.stopSocket();
        IMUtil.isInit = false;
        im.shutdown();
    }
}
