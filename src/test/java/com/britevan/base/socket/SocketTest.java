/*
 * Exercises the IM socket layer against a local backend and an IM server that share one store.
 * Each test signs user 10001 in and stores the IM server's address as socketIp, the key
 * startSocket reads, as the empty-address test shows. It then drives SocketUtils and IMUtil and
 * checks which users the server sees online, which frames it received, and what registered
 * receivers get. IMUtil keeps its handler, client, init flag and receivers in static fields, so
 * teardown clears them before the servers stop.
 */
package com.britevan.base.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.main.activity.MainActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.im.ImServer;
import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SocketTest {
    private BackendServer server;
    private ImServer im;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Passing server.store lets the IM server know the users the backend signs in.
        im = ImServer.start(0, server.store);
        SpUtil.getInstance().put("socketIp", im.url());
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() throws Exception {
        // The heartbeat callback is removed before stopSocket so a pending beat cannot reopen the
        // socket that carries over into the next test's static state.
        IMUtil.mHandler.removeCallbacks(IMUtil.heartBeatRunnable);
        SocketUtils.stopSocket();
        IMUtil.isInit = false;
        IMUtil.removeReceiver("test");
        im.shutdown();
        server.stop();
    }

    private static void heartbeat() {
        // Advances the main looper's clock by one heartbeat interval, running whatever IMUtil
        // posted for that period; the tests use it both to send a beat and to trigger a reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IMUtil.HEART_BEAT_RATE));
    }

    @Test
    public void mainScreenConnectsBeatsAndReconnectsAfterTheServerDrops() throws Exception {
        // Setting up the main screen alone is expected to open the socket; no test code starts it
        // here.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.await(() -> im.isOnline(10001) && IMUtil.client != null && IMUtil.client.isOpen());

        heartbeat();
        TestBackend.await(() -> im.received.stream().anyMatch(f -> "HeartBeat".equals(f.getString("type"))
                && f.getLongValue("from") == 10001));

        // Dropping the user on the server side must clear IMUtil.client, and the next heartbeat
        // tick, not an immediate retry, is what reconnects it.
        im.drop(10001);
        TestBackend.await(() -> IMUtil.client == null);
        heartbeat();
        TestBackend.await(() -> im.isOnline(10001) && IMUtil.client != null && IMUtil.client.isOpen());

        // stopSocket clears the client before returning, while the server notices the closed
        // connection only later, hence assertNull before the await.
        SocketUtils.stopSocket();
        assertNull(IMUtil.client);
        TestBackend.await(() -> !im.isOnline(10001));
    }

    @Test
    public void framesGoToTheReceiversOfTheirTypeOnceOnTheMainThread() throws Exception {
        List<String> got = new ArrayList<>();
        IMUtil.addReceiver("test", new IMReceiver() {
            public void onMsg(String subType, JSONObject content) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                got.add(subType + ":" + content.getString("roomId"));
            }
            public String getMsgType() {
                return "PublicLiveSend";
            }
            public void onOtherMsg(Object errMsg) {
            }
        });
        // a second start replaces the client: the first one, closed, delivers nothing more
        SocketUtils.startSocket(null, true);
        TestBackend.await(() -> im.isOnline(10001));
        SocketUtils.startSocket(null, true);
        TestBackend.await(() -> IMUtil.client != null && IMUtil.client.isOpen());
        im.enterRoom(7, 10001);
        JSONObject content = new JSONObject();
        content.put("roomId", 7);
        // Pushed first and of another type, so the receiver's getMsgType filter keeps it out of
        // got and only the second push appears.
        im.pushToRoom(7, "VoicePresenter", "presenterChange", content);
        im.pushToRoom(7, "PublicLiveSend", "onMsgAllForBroadCast", content);
        TestBackend.await(() -> got.size() > 0);
        // The sleep and idle give any extra delivery, from the replaced client or the other push,
        // time to land, so the exact-list assertion proves a single delivery of a single type.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onMsgAllForBroadCast:7"), got);
        assertTrue(IMUtil.client.isOpen());
    }

    @Test
    public void aReconnectedClientStaysTheCurrentOneAndDeliversOnce() throws Exception {
        List<String> got = new ArrayList<>();
        IMUtil.addReceiver("test", new IMReceiver() {
            public void onMsg(String subType, JSONObject content) {
                got.add(subType);
            }
            public String getMsgType() {
                return "VoicePresenter";
            }
            public void onOtherMsg(Object errMsg) {
            }
        });
        SocketUtils.startSocket(null, true);
        TestBackend.await(() -> IMUtil.client != null && IMUtil.client.isOpen());
        // reconnectWs is expected to reopen this same JWebSocketClient, so the later == checks
        // compare identity, not equality.
        JWebSocketClient before = IMUtil.client;
        IMUtil.reconnectWs();
        Thread.sleep(300);
        TestBackend.await(() -> IMUtil.client != null && IMUtil.client.isOpen() && im.isOnline(10001));
        assertTrue(before == IMUtil.client);
        heartbeat();
        assertTrue(before == IMUtil.client);
        im.enterRoom(8, 10001);
        // The count of 1 here, together with the single entry in got, checks that the message is
        // delivered once after the reconnect.
        assertEquals(1, im.pushToRoom(8, "VoicePresenter", "refreshPresenterAssistant", new JSONObject()));
        TestBackend.await(() -> got.size() > 0);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("refreshPresenterAssistant"), got);
    }

    @Test
    public void sendingAnswersByWhetherTheSocketIsOpen() throws Exception {
        Map<String, Object> content = new HashMap<>();
        content.put("text", "hi");
        // codes[0] receives the BasicCallback result and codes[1] the IMApiCallBack code; an array
        // lets the callbacks write from inside their bodies.
        int[] codes = new int[2];
        BasicCallback basic = new BasicCallback() {
            public void gotResult(int result, String des) {
                codes[0] = result;
            }
        };
        IMApiCallBack<Object> api = (code, msg, data) -> codes[1] = code;

        // Before any startSocket, getClient still answers a client whose sends fail: sendMsg
        // returns false and both callbacks get code 2.
        SocketClient closed = IMUtil.getClient();
        assertFalse(closed.sendMsg("Chat", "text", content));
        closed.sendMsg("Chat", "text", content, basic);
        closed.sendMsg("Chat", "text", content, api, Object.class);
        assertEquals(2, codes[0]);
        assertEquals(2, codes[1]);

        SocketUtils.startSocket(null, false);
        TestBackend.await(() -> IMUtil.client != null && IMUtil.client.isOpen());
        SocketClient open = IMUtil.getClient();
        assertTrue(open.sendMsg("Chat", "text", content));
        open.sendMsg("Chat", "text", content, basic);
        open.sendMsg("Chat", "text", content, api, Object.class);
        IMUtil.sendMsg("{\"type\":\"Raw\"}");
        // On an open socket the two callback styles report success with different codes: 0 for
        // BasicCallback, 1 for IMApiCallBack.
        assertEquals(0, codes[0]);
        assertEquals(1, codes[1]);
        // Four frames, from the three sendMsg calls plus the raw string, in call order, so index 0
        // carries the first content and index 3 the raw type.
        TestBackend.await(() -> im.received.size() == 4);
        assertEquals("hi", im.received.get(0).getJSONObject("content").getString("text"));
        assertEquals("Raw", im.received.get(3).getString("type"));
    }

    @Test
    public void anEmptySocketAddressStartsNothingAndKeepsTheHeartbeat() throws Exception {
        // With an empty socketIp, startSocket opens nothing, yet the heartbeat keeps running and
        // connects once a real address is stored.
        SpUtil.getInstance().put("socketIp", "");
        SocketUtils.startSocket(null, true);
        assertNull(IMUtil.client);
        SpUtil.getInstance().put("socketIp", im.url());
        heartbeat();
        TestBackend.await(() -> im.isOnline(10001));
    }
}
