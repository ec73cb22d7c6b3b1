/*
 * Routes each incoming socket message of one type by its method name to an abstract callback,
 * turning the JSON parameters into typed arguments first. Subclasses supply the callbacks and
 * receive only parsed values.
 */
package com.britevan.buscommon.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.socket.IMReceiver;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;

/**
 * Dispatches "PublicLiveSend" socket messages to the matching handler.
 */
public abstract class IMRcvPublicLiveSend implements IMReceiver {

    public abstract void onMsgAll(ApiGiftSender apiGiftSender);

    public abstract void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onRoomBan(long roomId, String msg);

    public abstract void onUserBan(long userId, String msg);

    public abstract void onRoomVipSeats(String vipSeatsAvatar, int needToBuy);

    /**
     * Fixed type key for this receiver.
     */
    public String getMsgType() {
        return "PublicLiveSend";
    }

    @Override
    public void onMsg(String method, JSONObject params) {
        // A null method makes the string switch throw NullPointerException.
        switch (method) {
            case "onMsgAll":
                onMsgAll(params.getObject("apiGiftSender", ApiGiftSender.class));
                break;
            case "onMsgAllForBroadCast":
                // getLong returns a boxed Long, so a missing "roomId" throws NullPointerException
                // when unboxed to long.
                onMsgAllForBroadCast(params.getLong("roomId"), params.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onSimpleMsgRoom":
                onSimpleMsgRoom(params.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onSimpleMsgAll":
                onSimpleMsgAll(params.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                break;
            case "onRoomBan":
                // The room id is read from the "sessionID" key and the message from "banInfo".
                onRoomBan(params.getLong("sessionID"), params.getString("banInfo"));
                break;
            case "onUserBan":
                onUserBan(params.getLong("sessionID"), params.getString("banInfo"));
                break;
            case "onRoomVipSeats":
                // A missing "needToBuy" yields a null Integer, which throws when unboxed to int.
                onRoomVipSeats(params.getString("vipSeatsAvatar"), params.getInteger("needToBuy"));
                break;
            // Unrecognised method names are ignored without error.
            default:
                break;
        }
    }
}
