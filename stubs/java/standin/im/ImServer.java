/*
 * Stand-in for the app's IM server, which cannot be had: a WebSocket server on loopback
 * (Java-WebSocket's WebSocketServer). A client connects at /<prefix>/<uid>::<token>; the server
 * reads uid and token from the last path segment, checks the token against the backend store's
 * user (when given a store) and keys the connection by uid. Each text frame with a "to" is
 * relayed unchanged to that user's connections (held until the user connects, when offline); a
 * group message goes to the members its targetInfo lists. Heartbeats are taken and not answered. A room's users (entered through
 * enterRoom) can be sent PublicLiveSend and VoicePresenter frames with pushToRoom.
 */
package standin.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.Store;

public class ImServer extends WebSocketServer {

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<Long, List<WebSocket>> users = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> rooms = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> held = new ConcurrentHashMap<>();
    /** Every frame a client sent, in order (heartbeats included). */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    private ImServer(int port, Store store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts a server on the port (a free one for 0); with a store, tokens are checked. */
    public static ImServer start(int port, Store store) throws InterruptedException {
        ImServer s = new ImServer(port, store);
        s.start();
        if (!s.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("IM stand-in did not start");
        }
        return s;
    }

    /** The prefix the app's "socketIp" setting holds: the uid and token follow it. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/im/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String last = path.substring(path.lastIndexOf('/') + 1);
        int sep = last.indexOf("::");
        long uid;
        try {
            uid = sep > 0 ? Long.parseLong(last.substring(0, sep)) : 0;
        } catch (NumberFormatException e) {
            uid = 0;
        }
        String token = sep > 0 ? last.substring(sep + 2) : "";
        JSONObject user = store == null ? null : store.user(uid);
        if (uid <= 0 || (store != null && (user == null || !token.equals(user.getString("token"))))) {
            conn.close(1008, "not signed in");
            return;
        }
        conn.setAttachment(uid);
        users.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(conn);
        List<String> waiting = held.remove(uid);
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            conn.send(waiting.get(i));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Long uid = conn.getAttachment();
        if (uid != null && users.containsKey(uid)) {
            users.get(uid).remove(conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject frame = JSON.parseObject(message);
        received.add(frame);
        Object to = frame.get("to");
        if (to == null) {
            return;
        }
        JSONObject content = frame.getJSONObject("content");
        if (content != null && "group".equals(content.getString("targetType"))) {
            JSONObject group = content.getJSONObject("targetInfo");
            JSONArray members = group == null ? null : group.getJSONArray("groupMemberInfos");
            Long from = conn.getAttachment();
            for (int i = 0; members != null && i < members.size(); i++) {
                long member = members.getJSONObject(i).getLongValue("uid");
                if (from == null || member != from) {
                    relay(member, message);
                }
            }
        } else {
            relay(Long.parseLong(to.toString()), message);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    private void relay(long uid, String text) {
        if (sendTo(uid, text) == 0) {
            held.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(text);
        }
    }

    /** Sends the text to every connection of the user; answers how many got it. */
    public int sendTo(long uid, String text) {
        int n = 0;
        for (WebSocket c : users.getOrDefault(uid, new ArrayList<>())) {
            if (c.isOpen()) {
                c.send(text);
                n++;
            }
        }
        return n;
    }

    public boolean isOnline(long uid) {
        for (WebSocket c : users.getOrDefault(uid, new ArrayList<>())) {
            if (c.isOpen()) return true;
        }
        return false;
    }

    /** Drops every connection of the user, as a server that ends the session. */
    public void drop(long uid) {
        for (WebSocket c : users.getOrDefault(uid, new ArrayList<>())) {
            c.close(1001, "dropped");
        }
    }

    public void enterRoom(long roomId, long uid) {
        rooms.computeIfAbsent(roomId, k -> ConcurrentHashMap.newKeySet()).add(uid);
    }

    public void leaveRoom(long roomId, long uid) {
        if (rooms.containsKey(roomId)) rooms.get(roomId).remove(uid);
    }

    /** Pushes {type, subType, content} (PublicLiveSend, VoicePresenter ...) to the room's users. */
    public int pushToRoom(long roomId, String type, String subType, JSONObject content) {
        JSONObject frame = new JSONObject();
        frame.put("type", type);
        frame.put("subType", subType);
        frame.put("content", content);
        int n = 0;
        for (long uid : rooms.getOrDefault(roomId, ConcurrentHashMap.newKeySet())) {
            n += sendTo(uid, frame.toJSONString());
        }
        return n;
    }

    public void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
