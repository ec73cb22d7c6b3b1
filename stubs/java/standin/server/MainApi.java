/* Part of the backend stand-in (see BackendServer): the calls of questions and answers, grab orders, feeds. */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Tables read: "questions" and "questionDos" (written by VideoCommonApi's publishQuestion and
 * replyQuestion, AppUsersQuestion's and QuestionDoDetail's fields), "users", "follows" (MeApi's: uid follows toUid) and "ads" (seeded from
 * seed-main.json: type, position, title, image, url).
 */
class MainApi {
    /** Minutes an anchor has to answer a grabbed question. */
    static final int ANSWER_MINUTES = 30;

    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-main.json");

        // uid 0 lists everybody's questions, any other uid that user's; newest first.
        s.api("AppSvip/getQuestionList", c -> {
            long uid = c.args.getLongValue("uid");
            List<JSONObject> rows = c.store().where("questions", q -> uid == 0 || q.getLongValue("uid") == uid);
            Collections.reverse(rows);
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // The answers the signed-in anchor has taken, newest first.
        s.api("AppSvip/getReplyQuestionList", c -> {
            if (c.user == null) return Reply.notSignedIn();
            keepTime(c.store());
            List<JSONObject> rows = c.store().where("questionDos", d -> d.getLongValue("anchorid") == c.uid());
            Collections.reverse(rows);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : rows) out.add(withAsker(c.store(), d));
            return Reply.page(out, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // Open questions of others that still want answers and that this anchor has not taken.
        s.api("AppSvip/getRobQuestionList", c -> {
            if (c.user == null) return Reply.notSignedIn();
            keepTime(c.store());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : c.store().where("questions", q -> grabbable(c, q))) {
                JSONObject row = new JSONObject();
                row.put("id", q.getLongValue("id"));
                row.put("questionid", q.getLongValue("id"));
                row.put("uid", q.getLongValue("uid"));
                row.put("content", q.getString("content"));
                row.put("coin", q.getDoubleValue("coin"));
                row.put("status", 0);
                out.add(withAsker(c.store(), row));
            }
            Collections.reverse(out);
            return Reply.page(out, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // Takes one answer of a question (the id of a grab-list row): a questionDos row in status 0.
        s.api("AppSvip/robQuestionExe", c -> {
            if (c.user == null) return Reply.notSignedIn();
            if (c.user.getJSONObject("userInfo").getIntValue("role") == 0) return Reply.fail(0, "只有心理咨询师可以抢单哦~");
            long questionId = c.args.getLongValue("questionDoId");
            synchronized (c.store()) {
                keepTime(c.store());
                JSONObject q = c.store().first("questions", r -> r.getLongValue("id") == questionId);
                if (q == null) return Reply.fail(0, "快问不存在");
                if (!grabbable(c, q)) return Reply.fail(0, "手慢了，该快问已被抢完");
                Date now = new Date(c.store().clock.millis());
                JSONObject d = new JSONObject();
                d.put("questionid", questionId);
                d.put("anchorid", c.uid());
                d.put("uid", q.getLongValue("uid"));
                d.put("content", q.getString("content"));
                d.put("coin", q.getDoubleValue("coin"));
                d.put("status", 0);
                d.put("wishFinishTime", now.getTime() + ANSWER_MINUTES * 60000L);
                d.put("leaveSecondNum", ANSWER_MINUTES * 60L);
                d.put("finishTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
                c.store().insert("questionDos", d);
                return Reply.ok("抢单成功", withAsker(c.store(), d));
            }
        });

        // The ads of one place of the app.
        s.api("AppLogin/adslist", c -> Reply.arr(c.store().where("ads", a ->
                a.getIntValue("type") == c.args.getIntValue("type") && a.getIntValue("position") == c.args.getIntValue("position"))));

        // The hall: the anchors (role 1), filtered by sex and keyword when given.
        s.api("Home/getHomeDataList", c -> {
            int sex = c.args.getIntValue("sex");
            String keyword = c.args.getString("keyword");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : c.store().table("users")) {
                JSONObject info = u.getJSONObject("userInfo");
                if (info == null || info.getIntValue("role") != 1) continue;
                if (sex >= 0 && info.getIntValue("sex") != sex) continue;
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(info.getString("username")).contains(keyword)) continue;
                out.add(hall(u));
            }
            int page = c.args.getIntValue("page");
            int size = c.args.getIntValue("size");
            List<JSONObject> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < out.size() && i < page * size; i++) rows.add(out.get(i));
            return Reply.arr(rows);
        });

        // The users the signed-in user follows.
        s.api("Home/lobbyAttention", c -> {
            if (c.user == null) return Reply.notSignedIn();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : c.store().where("follows", a -> a.getLongValue("uid") == c.uid())) {
                JSONObject u = c.store().user(a.getLongValue("toUid"));
                if (u != null) out.add(hall(u));
            }
            return Reply.page(out, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // Whether the user may post (type 2): anchors (role 1) may, others are not certified.
        s.api("APPAnchor/openAuth", c -> {
            if (c.user == null) return Reply.notSignedIn();
            if (c.user.getJSONObject("userInfo").getIntValue("role") == 1) return Reply.ok("成功", new JSONObject());
            return Reply.fail(Reply.NOT_CERTIFIED, "请先认证");
        });
    }

    /**
     * Sets the seconds each answer in progress has left until its wishFinishTime, and gives up
     * (status 2) those whose time has passed, which frees their place in the question.
     */
    static void keepTime(Store store) {
        long now = store.clock.millis();
        for (JSONObject d : store.where("questionDos", d -> d.getIntValue("status") == 0 && d.containsKey("wishFinishTime"))) {
            long left = d.getLongValue("wishFinishTime") - now;
            d.put("leaveSecondNum", Math.max(0, left / 1000));
            if (left <= 0) d.put("status", 2);
        }
    }

    private static boolean grabbable(Call c, JSONObject q) {
        long id = q.getLongValue("id");
        if (q.getIntValue("status") != 0 || q.getLongValue("uid") == c.uid()) return false;
        List<JSONObject> taken = c.store().where("questionDos", d -> d.getLongValue("questionid") == id && d.getIntValue("status") != 2);
        for (JSONObject d : taken) {
            if (d.getLongValue("anchorid") == c.uid()) return false;
        }
        return taken.size() < Math.max(1, q.getLongValue("num"));
    }

    /** A copy of an answer row with the asker's profile fields. */
    private static JSONObject withAsker(Store store, JSONObject d) {
        JSONObject row = (JSONObject) d.clone();
        JSONObject u = store.user(d.getLongValue("uid"));
        JSONObject info = u == null ? null : u.getJSONObject("userInfo");
        if (info != null) {
            row.put("userName", info.getString("username"));
            row.put("avatar", info.getString("avatar"));
            row.put("sex", info.getIntValue("sex"));
            row.put("age", info.getIntValue("age"));
            row.put("role", info.getIntValue("role"));
        }
        return row;
    }

    /** A user as a hall card (AppHomeHallDTO). */
    private static JSONObject hall(JSONObject u) {
        JSONObject info = u.getJSONObject("userInfo");
        JSONObject row = new JSONObject();
        row.put("uid", u.getLongValue("uid"));
        row.put("username", info.getString("username"));
        row.put("headImg", info.getString("avatar"));
        row.put("sourceCover", info.getString("avatar"));
        row.put("age", info.getIntValue("age"));
        row.put("sex", info.getIntValue("sex"));
        row.put("liveType", info.getIntValue("liveType"));
        row.put("roomId", info.getLongValue("roomId"));
        return row;
    }
}
