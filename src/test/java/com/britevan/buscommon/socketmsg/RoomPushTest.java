/*
 * Pushes each subtype of two room message types through the IM server to registered
 * IMRcvPublicLiveSend and IMRcvVoicePresenter receivers, and checks each callback gets the decoded
 * fields. The test starts both servers, signs in, connects, registers both receivers and only then
 * enters the room, so every push reaches a live socket with a receiver in place. Teardown removes
 * both receivers by their keys before the servers stop, since add and remove act on IMUtil's
 * static registry.
 */
package com.britevan.buscommon.socketmsg;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.britevan.base.socket.IMUtil;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busvoicelive.socketmsg.IMRcvVoicePresenter;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.uqu.com.TestBackend;
import com.uqu.com.TestIm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.im.ImServer;
import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RoomPushTest {
    private BackendServer server;
    private ImServer im;
    /**
     * Each callback appends one string, so the list records both which callbacks ran and in what
     * order.
     */
    private final List<String> got = new ArrayList<>();

    @After
    public void stop() {
        IMUtil.removeReceiver("live");
        IMUtil.removeReceiver("voice");
        TestIm.stop(im);
        server.stop();
    }

    /**
     * Every push goes to room 7, the room the user enters, with content parsed from a JSON
     * literal.
     */
    private void push(String type, String subType, String content) {
        im.pushToRoom(7, type, subType, JSON.parseObject(content));
    }

    @Test
    public void roomPushesReachTheirReceiversDecoded() throws Exception {
        server = TestBackend.start();
        im = TestIm.start(server);
        TestBackend.signIn(server, 10001);
        TestIm.connect(im);
        // The key "live" must match the removeReceiver key in stop().
        IMUtil.addReceiver("live", new IMRcvPublicLiveSend() {
            public void onMsgAll(ApiGiftSender sender) {
                got.add("gift " + (sender != null));
            }
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom msg) {
                got.add("broadcast " + roomId + " " + (msg != null));
            }
            public void onSimpleMsgRoom(ApiSimpleMsgRoom msg) {
                got.add("room " + (msg != null));
            }
            public void onSimpleMsgAll(ApiSimpleMsgRoom msg) {
                got.add("all " + (msg != null));
            }
            public void onRoomBan(long roomId, String msg) {
                got.add("roomBan " + roomId + " " + msg);
            }
            public void onUserBan(long userId, String msg) {
                got.add("userBan " + userId + " " + msg);
            }
            public void onRoomVipSeats(String avatar, int needToBuy) {
                got.add("vip " + avatar + " " + needToBuy);
            }
            public void onOtherMsg(Object errMsg) {
            }
        });
        IMUtil.addReceiver("voice", new IMRcvVoicePresenter() {
            public void presenterChange(long up, long down, ApiUsersVoiceAssistan a) {
                got.add("presenter " + up + " " + down + " " + (a != null));
            }
            public void refreshPresenterAssistant(ApiUsersVoiceAssistan a) {
                got.add("assistant " + (a != null));
            }
            public void onOtherMsg(Object errMsg) {
            }
        });
        im.enterRoom(7, 10001);
        push("PublicLiveSend", "onMsgAll", "{\"apiGiftSender\":{}}");
        push("PublicLiveSend", "onMsgAllForBroadCast", "{\"roomId\":7,\"apiSimpleMsgRoom\":{}}");
        push("PublicLiveSend", "onSimpleMsgRoom", "{\"apiSimpleMsgRoom\":{}}");
        push("PublicLiveSend", "onSimpleMsgAll", "{\"apiSimpleMsgRoom\":{}}");
        // roomBan and userBan read their id from the sessionID field, so roomBan reports 7 and
        // userBan 10001.
        push("PublicLiveSend", "onRoomBan", "{\"sessionID\":7,\"banInfo\":\"房间已被封禁\"}");
        push("PublicLiveSend", "onUserBan", "{\"sessionID\":10001,\"banInfo\":\"你已被禁言\"}");
        push("PublicLiveSend", "onRoomVipSeats", "{\"vipSeatsAvatar\":\"a.png\",\"needToBuy\":1}");
        // An unknown subtype reaches none of the named callbacks; onOtherMsg adds nothing, so ten
        // pushes give nine entries.
        push("PublicLiveSend", "onSomethingElse", "{}");
        push("VoicePresenter", "presenterChange", "{\"upUserId\":10002,\"downUserId\":10003,\"assistantPresenter\":{}}");
        push("VoicePresenter", "refreshPresenterAssistant", "{\"assistantPresenter\":{}}");
        // Waiting for exactly nine entries and then comparing the whole list checks both that the
        // unknown subtype was dropped and that pushes are handled in send order.
        TestBackend.await(() -> got.size() == 9);
        assertEquals(List.of("gift true", "broadcast 7 true", "room true", "all true", "roomBan 7 房间已被封禁",
                "userBan 10001 你已被禁言", "vip a.png 1", "presenter 10002 10003 true", "assistant true"), got);
    }
}
