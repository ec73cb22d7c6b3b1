/*
 * Entry points that start, check and stop the IM socket. startSocket with flag true always
 * reconnects. With flag false it goes through checkSocket, which connects only before the first
 * successful open and only with a non-empty token and a positive uid.
 */
package com.britevan.base.socket;

import android.app.Activity;

import com.britevan.base.http.HttpClient;

public class SocketUtils {

    /**
     * 启动socket
     * @param context
     */
    public static void startSocket(Activity context, boolean flag) {

        if (flag) {
            initSocket(context);
        } else {
            checkSocket(context);
        }

    }

    /**
     * 检查socket 状态
     */
    public static void checkSocket(Activity context) {
        // isStart turns true after the first successful open and nothing here clears it, so later
        // drops are left to the heartbeat.
        if(!IMUtil.isStart()) {

            String token = HttpClient.getToken();
            long uid = HttpClient.getUid();
            if (token != null && token.length() > 0 && uid > 0) {
                initSocket(context);
            }
        }
    }

    public static void initSocket(Activity context) {

        IMUtil.initSocketClient(new SocketConfig());
        // The first heartbeat runs 20 seconds later and then reposts itself; one chain only.
        IMUtil.mHandler.removeCallbacks(IMUtil.heartBeatRunnable);
        // Removing first keeps repeated initSocket calls from stacking several heartbeat chains.
        IMUtil.mHandler.postDelayed(IMUtil.heartBeatRunnable, IMUtil.HEART_BEAT_RATE);

    }

    /**
     * 关闭socket
     */
    public static void stopSocket(){

        // Only the client is closed. A heartbeat already scheduled still runs and, finding client
        // null, builds a new connection.
        IMUtil.disCconnect();
    }
}
