/*
 * Holds one process-wide websocket client and a registry of receivers grouped under caller-chosen
 * names. Each incoming text frame is parsed as JSON and posted to the main looper. There
 * doReceiver gives every receiver whose getMsgType equals the frame's "type" the frame's "subType"
 * and "content". initSocketClient closes the current client before building and connecting a new
 * one. heartBeatRunnable reposts itself on mHandler every HEART_BEAT_RATE. While the client is
 * open it sends a HeartBeat frame; when the client is closed it reconnects that same instance, and
 * when client is null it builds a new one.
 */
package com.britevan.base.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.http.HttpClient;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class IMUtil {

    /**
     * The current connection. initSocketClient replaces it, and closeConnect sets it to null;
     * JWebSocketClient's onClose and onError also call closeConnect.
     */
    public static JWebSocketClient client;

    /**
     * One name can hold several receivers, and removeReceiver drops all receivers under that name
     * at once.
     */
    public static ConcurrentHashMap<String, List<IMReceiver>> receiverMap = new ConcurrentHashMap<>();

    /**
     * Set to true only by onOpen; isStart reports it.
     */
    public static boolean isInit = false;

    /**
     * The map lock keeps two callers from each creating a list for the same new name. Duplicates
     * are kept, so a receiver added twice is called twice for each matching frame.
     */
    public static void addReceiver(String className, IMReceiver receiver) {
        synchronized (receiverMap) {
            if (!receiverMap.containsKey(className)) {
                List<IMReceiver> receivers = new ArrayList<>();
                receivers.add(receiver);
                receiverMap.put(className, receivers);
            } else {
                List<IMReceiver> receivers = receiverMap.get(className);
                receivers.add(receiver);
                receiverMap.put(className, receivers);
            }
        }
    }

    /**
     * Removing a name that was never added does nothing.
     */
    public static void removeReceiver(String className) {
        if (receiverMap.containsKey(className)) {
            receiverMap.remove(className);
        }
    }

    /**
     * Synchronized on IMUtil.class so two dispatches never overlap. For example,
     * {"type":"chat","subType":"text","content":{...}} reaches every receiver whose getMsgType
     * returns "chat" and passes it "text". A frame without "type" matches no receiver, because
     * String.equals(null) is false. A frame without "content" passes null content.
     */
    public static synchronized void doReceiver(JSONObject jObject) {
        Iterator<Map.Entry<String, List<IMReceiver>>> entries = receiverMap.entrySet().iterator();
        String type = jObject.getString ("type");
        String subType = jObject.getString ("subType");
        JSONObject jContent = jObject.getJSONObject ("content");
        while(entries.hasNext()){
            Map.Entry<String, List<IMReceiver>> entry = entries.next();
            // 从接收器里面回调
            for (IMReceiver receiver : entry.getValue()) {
                // 判断第一层
                if(receiver.getMsgType().equals(type)) {
                    receiver.onMsg(subType,jContent);
                }
            }
        }
    }

    /**
     * When client is null or not open, the message is dropped without any result or queueing.
     */
    public static void sendMsg(String msg) {

        if(null != client && client.isOpen()) {
            Log.e("IMUtil", "发送的消息：" + msg);
            client.send(msg);
        }
    }

    /**
     * URI.create inside getUrl throws IllegalArgumentException on bad syntax. In that case this
     * returns before closeConnect, so the previous client stays in place.
     */
    public static void initSocketClient(SocketConfig socketConfig) {

        URI url;
        try {
            url = socketConfig.getUrl();
        } catch (IllegalArgumentException e) {
            Log.e("IMUtil", "socket地址无效：" + socketConfig.getIp());
            return;
        }
        // Each call builds a new client from fresh config and starts connecting it; the one
        // before is closed so it no longer delivers frames.
        closeConnect();
        // Only onMessage and onOpen are overridden here; close and error handling comes from
        // JWebSocketClient.
        client = new JWebSocketClient(url) {
            @Override
            public void onMessage(String message) {
                Log.e("IMUtil", "收到的消息：" + message);
                // Parsing runs on the socket's reader thread, so malformed JSON fails here, before
                // anything is posted.
                JSONObject jObject = JSONObject.parseObject(message);
                // Posting to the main looper runs receivers on the UI thread, in the order the
                // frames arrived.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 这个方法是在主线程里面回调回去
                        doReceiver(jObject);
                    }
                });
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                isInit = true;
                Log.e("IMUtil", "websocket连接成功");
            }
        };
        // The connect attempt runs on a background thread, so this returns before the connection
        // is open.
        connect();
    }

    /**
     * The wrapper captures the client at call time. After initSocketClient replaces the client, an
     * older wrapper still points at the old one, so fetch a new wrapper for each send.
     */
    public static SocketClient getClient() {
        return new SocketClientImp(client);
    }
    public static boolean isStart() {
        return isInit;
    }

    public static void disCconnect() {
        closeConnect();
    }

    /**
     * connectBlocking would block the caller, so it runs on its own thread, and any failure is
     * only printed.
     */
    public static void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The finally block sets client to null even when close throws. The next heartbeat then sees
     * null and builds a new client.
     */
    public static void closeConnect() {

        try {
            if(null!=client){
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }

    /**
     * 20 * 1000 = 20000 ms between heartbeat runs.
     */
    public static final long HEART_BEAT_RATE = 20 * 1000;//每隔20秒进行一次对长连接的心跳检测
    /**
     * The no-argument Handler binds to the looper of whichever thread first initializes IMUtil, so
     * heartbeats run on that thread.
     */
    public static Handler mHandler = new Handler();
    public static void setHandler(SocketEventHandler handler) {}

    //开启重连
    public static void reconnectWs() {
        // Cancels any pending heartbeat. When this is called from the heartbeat itself, that run
        // reposts itself at its end.
        mHandler.removeCallbacks(heartBeatRunnable);
        // Captured so the thread keeps working on this instance even if the client field changes
        // meanwhile.
        final JWebSocketClient old = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("IMUtil", "开启重连");
                    // Makes this client's onClose and onError skip closeConnect, so the client
                    // field still points at the instance being reconnected.
                    old.reconnecting = true;
                    // Java-WebSocket 1.5.1's reset does not wait for the old session's read and
                    // write threads, which late close the new session. Close and wait for them first.
                    old.closeBlocking();
                    // If a field is missing, getDeclaredField throws NoSuchFieldException, and the
                    // reconnect is skipped.
                    for (String name : new String[] {"writeThread", "connectReadThread"}) {
                        Field field = WebSocketClient.class.getDeclaredField(name);
                        field.setAccessible(true);
                        Thread thread = (Thread) field.get(old);
                        if (thread != null) thread.join();
                    }
                    // Reconnects the same instance instead of building a new client from fresh
                    // config.
                    old.reconnectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared even after a failure, so later close events set client back to null.
                    old.reconnecting = false;
                }
            }
        }.start();
    }

    //心跳检测
    public static Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("IMUtil", "心跳包检测websocket连接状态");
            // Three cases: open sends a heartbeat, not open reconnects the same instance, and null
            // builds a new client.
            if (client != null) {
                if (client.isOpen()) {
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("from", HttpClient.getUid());
                        map.put("type", "HeartBeat");
                        client.send(JSON.toJSONString(map));
                    } catch (Exception e) {
                        // A failed send drops this client and builds a new one from fresh config.
                        closeConnect();
                        initSocketClient(new SocketConfig());
                    }
                } else {
                    reconnectWs();
                }
            } else {
                //如果client已为空，重新初始化连接
                client = null;
                // Reached after onClose or onError has cleared the client; the URL uses the
                // current token and uid.
                initSocketClient(new SocketConfig());
            }

            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public static void resetIdleTime() {

    }

    public static void channelClose(long fromId, long targetID, int chatType) {

    }
}
