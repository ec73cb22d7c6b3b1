/* Part of the backend stand-in (see BackendServer): the calls of personal settings, privilege switches, guard, follow and fans lists. */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Follow relations are rows {uid: follower, toUid: followed} of table "follows"; the fans and
 * follow lists are computed from them. Guards are rows {uid: guardian, toUid: guarded, endTimeStr}
 * of table "guards"; a user's time axis is the rows of table "trends" with its uid, newest first.
 * A user's privilege switches are its row {uid, devoteShow, joinRoomShow, chargeShow, broadCast}
 * of table "powerSettings" (0 closed, 1 open; broadCast -1 without the broadcast privilege); a
 * user without a row has them all closed and no broadcast privilege.
 */
class MeApi {
    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-me.json");

        // type 1 follows uid, 0 unfollows.
        s.api("AppUser/setAtten", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long to = c.args.getLongValue("uid");
            int type = c.args.getIntValue("type");
            if (c.store().user(to) == null) return Reply.fail(0, "用户不存在");
            if (to == c.uid()) return Reply.fail(0, "不能关注自己");
            boolean following = follows(c.store(), c.uid(), to);
            if (type == 1) {
                if (!following) {
                    JSONObject row = new JSONObject();
                    row.put("uid", c.uid());
                    row.put("toUid", to);
                    c.store().insert("follows", row);
                }
                return Reply.ok("关注成功");
            }
            c.store().table("follows").removeIf(r -> r.getLongValue("uid") == c.uid() && r.getLongValue("toUid") == to);
            return Reply.ok("已取消关注");
        });

        // Users who follow uid; status 1 where uid follows them back.
        s.api("AppUser/getFansList", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long uid = c.args.getLongValue("uid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : newestFirst(c.store().where("follows", r -> r.getLongValue("toUid") == uid))) {
                long fan = f.getLongValue("uid");
                rows.add(atten(c.store(), fan, follows(c.store(), uid, fan) ? 1 : 0));
            }
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // Users uid follows.
        s.api("AppUser/getAttenList", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long uid = c.args.getLongValue("uid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : newestFirst(c.store().where("follows", r -> r.getLongValue("uid") == uid))) {
                rows.add(atten(c.store(), f.getLongValue("toUid"), 1));
            }
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        s.api("AppUser/getPowerSetting", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject row = powerSetting(c.store(), c.uid());
            JSONObject invisible = new JSONObject();
            for (int i = 0; i < 3; i++) invisible.put(SWITCHES[i], row.getIntValue(SWITCHES[i]));
            JSONObject vip = new JSONObject();
            vip.put("broadCast", row.getIntValue("broadCast"));
            JSONObject ret = new JSONObject();
            ret.put("invisiblePrivilege", invisible);
            ret.put("vipPrivilege", vip);
            return Reply.ok("成功", ret);
        });

        // each switch given as 0 or 1 replaces the user's; -1 leaves it
        s.api("AppUser/setPowerSetting", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject row = powerSetting(c.store(), c.uid());
            int broadCast = c.args.getIntValue("broadCast");
            if (broadCast != -1 && row.getIntValue("broadCast") == -1) return Reply.fail(0, "暂无全站广播特权");
            for (String key : SWITCHES) {
                int v = c.args.getIntValue(key);
                if (v != -1 && v != 0 && v != 1) return Reply.fail(0, "参数错误");
            }
            for (String key : SWITCHES) {
                if (c.args.getIntValue(key) != -1) row.put(key, c.args.getIntValue(key));
            }
            return Reply.ok("设置成功");
        });

        s.api("AppUser/getMyTrendsTime", c -> {
            if (c.user == null) return Reply.notSignedIn();
            List<JSONObject> rows = newestFirst(c.store().where("trends", r -> r.getLongValue("uid") == c.uid()));
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // kind 2: who guards uid; kind 1: whom uid guards. The page base 0 or 1 gives the first page.
        s.api("Guard/getMyGuardList", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long uid = c.args.getLongValue("uid");
            boolean guardsOfUid = c.args.getIntValue("kind") == 2;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : newestFirst(c.store().where("guards", r -> r.getLongValue(guardsOfUid ? "toUid" : "uid") == uid))) {
                JSONObject info = c.store().user(g.getLongValue(guardsOfUid ? "uid" : "toUid")).getJSONObject("userInfo");
                JSONObject row = new JSONObject();
                row.put("uid", info.getLongValue("userId"));
                row.put("username", info.getString("username"));
                row.put("avatar", info.getString("avatar"));
                row.put("sex", info.getIntValue("sex"));
                row.put("guardType", g.getIntValue("guardType"));
                row.put("endTimeStr", g.getString("endTimeStr"));
                rows.add(row);
            }
            return Reply.page(rows, Math.max(1, c.args.getIntValue("page")), c.args.getIntValue("size"));
        });
    }

    /** The three invisibility switches, then the broadcast one. */
    private static final String[] SWITCHES = {"devoteShow", "joinRoomShow", "chargeShow", "broadCast"};

    /** The user's row of "powerSettings", added closed and without the broadcast privilege if missing. */
    private static JSONObject powerSetting(Store store, long uid) {
        JSONObject row = store.first("powerSettings", r -> r.getLongValue("uid") == uid);
        if (row != null) return row;
        row = new JSONObject();
        row.put("uid", uid);
        row.put("broadCast", -1);
        return store.insert("powerSettings", row);
    }

    static boolean follows(Store store, long uid, long toUid) {
        return store.first("follows", r -> r.getLongValue("uid") == uid && r.getLongValue("toUid") == toUid) != null;
    }

    private static JSONObject atten(Store store, long uid, int status) {
        JSONObject info = store.user(uid).getJSONObject("userInfo");
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("username", info.getString("username"));
        row.put("avatar", info.getString("avatar"));
        row.put("sex", info.getIntValue("sex"));
        row.put("age", info.getIntValue("age"));
        row.put("signature", info.getString("signature"));
        row.put("status", status);
        return row;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("id")).reversed());
        return rows;
    }
}
