/* Part of the backend stand-in (see BackendServer): the calls of question publishing and reply, trend publishing. */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tables: "cfgQuestions" (the answer-count options, seeded), "questions" (one row per published
 * question, AppUsersQuestion's fields), "questionDos" (one row per answer, QuestionDoDetail's
 * fields), "videoTopics" (seeded) and "videos" (one row per published trend, ApiUserVideo's fields).
 */
class VideoCommonApi {
    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-videocommon.json");

        s.api("AppSvip/getCfgQuestion", c -> Reply.arr(c.store().table("cfgQuestions")));

        // The asker pays the option's coins; the question asks for the option's number of answers.
        s.api("AppSvip/publishQuestion", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject cfg = c.store().first("cfgQuestions", r -> r.getLongValue("id") == c.args.getLongValue("cfgQuestionId"));
            String content = c.args.getString("content");
            if (cfg == null) return Reply.fail(0, "请选择期望获得解答的数量");
            if (content == null || content.trim().isEmpty()) return Reply.fail(0, "快问内容不能为空");
            synchronized (c.store()) {
                double coin = cfg.getDoubleValue("coin");
                if (c.user.getDoubleValue("coin") < coin) return Reply.fail(Reply.NO_BALANCE, "余额不足");
                c.user.put("coin", c.user.getDoubleValue("coin") - coin);
                Date now = new Date();
                JSONObject q = new JSONObject();
                q.put("uid", c.uid());
                q.put("addtime", now.getTime());
                q.put("addtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
                q.put("content", content.trim());
                q.put("status", 0);
                q.put("num", cfg.getLongValue("num"));
                q.put("finishNum", 0);
                q.put("coin", coin);
                c.store().insert("questions", q);
            }
            return Reply.ok("发布成功，请耐心等待解答");
        });

        // The answer row of an anchor: taken by grabbing (questionDos) or, when none is stored,
        // made here for the question it names.
        s.api("AppSvip/replyQuestion", c -> {
            if (c.user == null) return Reply.notSignedIn();
            String voice = c.args.getString("voiceKey");
            if (voice == null || voice.isEmpty()) return Reply.fail(0, "音频不能为空");
            long questionId = c.args.getLongValue("questionId");
            JSONObject q = c.store().first("questions", r -> r.getLongValue("id") == questionId);
            if (q == null) return Reply.fail(0, "快问不存在");
            synchronized (c.store()) {
                MainApi.keepTime(c.store());
                JSONObject answer = c.store().first("questionDos", r -> r.getLongValue("id") == c.args.getLongValue("questionDoId"));
                if (answer == null) {
                    answer = new JSONObject();
                    answer.put("questionid", questionId);
                    answer.put("anchorid", c.uid());
                    answer.put("uid", q.getLongValue("uid"));
                    answer.put("content", q.getString("content"));
                    answer.put("coin", q.getDoubleValue("coin"));
                    c.store().insert("questionDos", answer);
                } else if (answer.getIntValue("status") != 0) {
                    return Reply.fail(0, "该快问已结束");
                }
                answer.put("voiceurl", voice);
                answer.put("timeLong", String.valueOf(c.args.getLongValue("voiceTime")));
                answer.put("status", 1);
                answer.put("finishTime", System.currentTimeMillis());
                q.put("finishNum", q.getLongValue("finishNum") + 1);
                if (q.getLongValue("finishNum") >= q.getLongValue("num")) q.put("status", 1);
            }
            return Reply.ok("解答成功");
        });

        // An answer not given in time is given up: its row ends with status 2. The app sends the
        // answer row's id as "questionId".
        s.api("AppSvip/exeQuestionDoOvertime", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject answer = c.store().first("questionDos", r -> r.getLongValue("id") == c.args.getLongValue("questionId"));
            if (answer == null) return Reply.fail(0, "快问不存在");
            synchronized (c.store()) {
                if (answer.getIntValue("status") != 0) return Reply.fail(0, "该快问已结束");
                answer.put("status", 2);
            }
            return Reply.ok("已放弃");
        });

        s.api("VideoController/getTopicList", c -> {
            List<JSONObject> all = c.store().table("videoTopics");
            int page = c.args.getIntValue("page");
            int size = c.args.getIntValue("size");
            List<JSONObject> rows = new ArrayList<>();
            for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) rows.add(all.get(i));
            return Reply.arr(rows);
        });

        // type 0 text, 1 video (href, thumb), 2 pictures (images), 3 voice (href).
        s.api("VideoController/setVideo", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject a = c.args.getJSONObject("video");
            int type = a.getIntValue("type");
            if (type == 0 && isEmpty(a.getString("title"))) return Reply.fail(0, "发布内容不能为空");
            if ((type == 1 || type == 3) && isEmpty(a.getString("href"))) return Reply.fail(0, "发布文件不能为空");
            if (type == 2 && isEmpty(a.getString("images"))) return Reply.fail(0, "发布图片不能为空");
            JSONObject info = c.user.getJSONObject("userInfo");
            Date now = new Date();
            JSONObject v = new JSONObject();
            for (String f : new String[]{"title", "href", "thumb", "images", "videoTime", "city", "address"}) {
                v.put(f, a.getString(f) == null ? "" : a.getString(f));
            }
            v.put("type", type);
            v.put("poster", v.getString("thumb"));
            v.put("topicId", a.getLongValue("topicId"));
            v.put("lat", a.getFloatValue("lat"));
            v.put("lng", a.getFloatValue("lng"));
            v.put("hidePublishingAddress", a.getIntValue("hidePublishingAddress"));
            v.put("uid", c.uid());
            v.put("userName", info.getString("username"));
            v.put("avatar", info.getString("avatar"));
            v.put("sex", info.getIntValue("sex"));
            v.put("age", info.getIntValue("age"));
            v.put("comments", 0);
            v.put("isAtt", 0);
            v.put("addtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            c.store().insert("videos", v);
            return Reply.ok("发布成功");
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
