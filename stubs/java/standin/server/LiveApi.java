/*
 * Part of the backend stand-in (see BackendServer): the calls of live cloud: RTC tokens, room
 * logs and the start of a one-to-one call, paid by the minute at the anchor's price (the
 * "payCalls" rows the anchor's call settings keep).
 */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.UUID;

class LiveApi {
    static void register(BackendServer s) throws IOException {
        // a fresh token for the signed-in user in the room, kept with its room and user
        s.api("ConfigController/getRtcToken", c -> {
            if (c.user == null) return Reply.notSignedIn();
            String roomId = c.args.getString("roomId");
            if (roomId == null || roomId.isEmpty() || c.args.getLongValue("uid") != c.uid()) {
                return Reply.fail(0, "参数错误");
            }
            JSONObject t = new JSONObject();
            t.put("roomId", roomId);
            t.put("uid", c.uid());
            t.put("rtcToken", "rtc-" + roomId + "-" + c.uid() + "-" + UUID.randomUUID());
            t.put("time", System.currentTimeMillis());
            c.store().insert("rtcTokens", t);
            JSONObject ret = new JSONObject();
            ret.put("rtcToken", t.getString("rtcToken"));
            return Reply.ok("获取成功", ret);
        });
        // a call is refused unless the caller can pay the first minute; the room is then opened
        s.api("OOOLive/oneToOneCall", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long to = c.args.getLongValue("toUid");
            int type = c.args.getIntValue("type");
            JSONObject callee = c.store().user(to);
            if (callee == null || to == c.uid()) return Reply.fail(0, "用户不存在");
            JSONObject pay = c.store().first("payCalls", r -> r.getLongValue("uid") == to);
            double price = pay == null ? 0 : pay.getDoubleValue(type == 1 ? "videoCoin" : "voiceCoin");
            if (callee.getJSONObject("userInfo").getIntValue("role") != 1 || price <= 0) {
                return Reply.fail(0, "对方未开通" + (type == 1 ? "视频" : "语音") + "通话");
            }
            if (c.user.getDoubleValue("coin") < price) return Reply.fail(Reply.NO_BALANCE, "余额不足，请先充值");
            c.user.put("coin", c.user.getDoubleValue("coin") - price);
            JSONObject call = new JSONObject();
            call.put("roomId", 100000 + c.store().table("oooCalls").size() + 1);
            call.put("showid", UUID.randomUUID().toString());
            call.put("uid", c.uid());
            call.put("toUid", to);
            call.put("type", type);
            call.put("price", price);
            c.store().insert("oooCalls", call);
            JSONObject ret = new JSONObject();
            ret.put("roomId", call.getLongValue("roomId"));
            ret.put("showid", call.getString("showid"));
            return Reply.ok("呼叫中，等待对方接听", ret);
        });
        // the join steps a room logs
        s.api("LiveLogController/addRoomProcessLog", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject log = new JSONObject(c.args);
            log.put("uid", c.uid());
            c.store().insert("roomLogs", log);
            return Reply.ok("记录成功");
        });
    }
}
