/* Part of the backend stand-in (see BackendServer): the calls of live cloud: RTC tokens and room logs. */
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
