/* Part of the backend stand-in (see BackendServer): the calls of home page, question detail, trend player. */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class HomePageApi {
    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-homepage.json");

        // A user's home page: the profile with the call prices, whether the caller follows them,
        // the distance between the two when both have a position.
        s.api("AppUser/getUserInfoHome", c -> {
            JSONObject u = c.store().user(c.args.getLongValue("anchorId"));
            if (u == null) return Reply.fail(0, "用户不存在");
            JSONObject info = (JSONObject) u.getJSONObject("userInfo").clone();
            // the call prices the user set for one-to-one calls
            JSONObject pay = c.store().first("payCalls", r -> r.getLongValue("uid") == u.getLongValue("uid"));
            if (pay != null) {
                info.put("voiceCoin", pay.getDoubleValue("voiceCoin"));
                info.put("videoCoin", pay.getDoubleValue("videoCoin"));
            }
            JSONObject vo = new JSONObject();
            vo.put("userInfo", info);
            vo.put("isAttentionUser", c.user != null && follows(c.store(), c.uid(), u.getLongValue("uid")) ? 1 : 0);
            vo.put("starGrade", u.getIntValue("starGrade"));
            vo.put("nobleExpireDay", u.getIntValue("nobleExpireDay"));
            vo.put("showStatus", u.getIntValue("showStatus"));
            vo.put("distance", c.user == null ? 0 : distance(c.user, u));
            return Reply.ok("成功", vo);
        });

        // The free minutes offered to a user who has not made a call yet.
        s.api("AppUser/getUserByregister", c -> {
            long uid = c.args.getLongValue("uid");
            boolean called = !c.store().where("oooCalls", r -> r.getLongValue("uid") == uid).isEmpty();
            JSONObject vo = new JSONObject();
            vo.put("registerCallSecond", called ? 0 : 180);
            vo.put("registerCallTime", called ? 0 : 3);
            return Reply.ok("成功", vo);
        });

        // The labels an asker may give an answer (type 5).
        s.api("AppUser/getlabels", c -> {
            int type = c.args.getIntValue("type");
            return Reply.arr(c.store().where("answer_labels", r -> r.getIntValue("type") == type));
        });

        // The answers given to a question, oldest first, with the answerer's profile. Only the
        // asker gets the voice: listening in is closed to others.
        s.api("AppSvip/getAnswerList", c -> {
            long qid = c.args.getLongValue("questionId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : c.store().where("questionDos", r -> r.getLongValue("questionid") == qid && r.getIntValue("status") == 1)) {
                JSONObject row = (JSONObject) d.clone();
                JSONObject u = c.store().user(d.getLongValue("anchorid"));
                JSONObject info = u == null ? new JSONObject() : u.getJSONObject("userInfo");
                row.put("avatar", info.getString("avatar"));
                row.put("userName", info.getString("username"));
                row.put("sex", info.getIntValue("sex"));
                row.put("age", info.getIntValue("age"));
                row.put("signature", info.getString("signature"));
                row.put("identLabel", info.getString("identLabel"));
                row.put("gradeImg", info.getString("anchorGradeImg"));
                row.put("nobleAvatarFrame", info.getString("nobleAvatarFrame"));
                row.put("finishTimeStr", time(d.getLongValue("finishTime")));
                if (d.getLongValue("uid") != c.uid()) row.remove("voiceurl");
                rows.add(row);
            }
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // The asker rates an answer once with labels ("1,2"); the reply is the labels' names.
        s.api("AppSvip/addQuestionCommentByAnchor", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject d = c.store().first("questionDos", r -> r.getLongValue("id") == c.args.getLongValue("questionDoId"));
            if (d == null) return Reply.fail(0, "回答不存在");
            if (d.getLongValue("uid") != c.uid()) return Reply.fail(0, "只有提问者可以评价");
            if (d.getString("appraisename") != null && !d.getString("appraisename").isEmpty()) return Reply.fail(0, "已评价");
            List<String> names = new ArrayList<>();
            String label = c.args.getString("label");
            for (String id : label == null ? new String[0] : label.split(",")) {
                JSONObject l = c.store().first("answer_labels", r -> String.valueOf(r.getLongValue("id")).equals(id.trim()));
                if (l != null) names.add(l.getString("name"));
            }
            if (names.isEmpty()) return Reply.fail(0, "请选择评价标签");
            d.put("appraisename", String.join(",", names));
            JSONObject ret = new JSONObject();
            ret.put("value", d.getString("appraisename"));
            return Reply.ok("评价成功", ret);
        });

        // The newest trend of a user, of a kind (type, -1 any) and topic (hotId, -1 any).
        s.api("VideoController/getUserVideoInfo", c -> {
            long uid = c.args.getLongValue("uid");
            int type = c.args.getIntValue("type");
            long hotId = c.args.getLongValue("hotId");
            List<JSONObject> rows = c.store().where("videos", v -> v.getLongValue("uid") == uid
                    && (type == -1 || v.getIntValue("type") == type) && (hotId == -1 || v.getLongValue("topicId") == hotId));
            if (rows.isEmpty()) return Reply.fail(0, "暂无动态");
            return Reply.ok("成功", viewed(c, rows.get(rows.size() - 1)));
        });

        // Trends newest first, of a kind (type, -1 any), user (uid, -1 anyone) and topic (hotId, -1 any).
        s.api("VideoController/getVideoList", c -> {
            int type = c.args.getIntValue("type");
            long uid = c.args.getLongValue("uid");
            long hotId = c.args.getLongValue("hotId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : c.store().where("videos", v -> (type == -1 || v.getIntValue("type") == type)
                    && (uid == -1 || v.getLongValue("uid") == uid) && (hotId == -1 || v.getLongValue("topicId") == hotId))) {
                JSONObject row = viewed(c, v);
                JSONObject author = c.store().user(v.getLongValue("uid"));
                row.put("distance", c.user == null || author == null ? 0 : distance(c.user, author));
                rows.add(row);
            }
            Collections.reverse(rows);
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // Only the author deletes a trend; its comments go with it.
        s.api("VideoController/videoDel", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long id = c.args.getLongValue("id");
            JSONObject v = c.store().first("videos", r -> r.getLongValue("id") == id);
            if (v == null) return Reply.fail(0, "动态不存在");
            if (v.getLongValue("uid") != c.uid()) return Reply.fail(0, "只能删除自己的动态");
            c.store().table("videos").remove(v);
            c.store().table("videoComments").removeIf(r -> r.getLongValue("videoId") == id);
            return Reply.ok("删除成功");
        });

        s.api("VideoController/getCommentList", c -> {
            long id = c.args.getLongValue("videoId");
            List<JSONObject> rows = new ArrayList<>(c.store().where("videoComments", r -> r.getLongValue("videoId") == id));
            Collections.reverse(rows);
            return Reply.page(rows, c.args.getIntValue("page"), c.args.getIntValue("size"));
        });

        // A comment on a trend; the reply is the trend with its new comment count.
        s.api("VideoController/addComment", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long id = c.args.getLongValue("videoId");
            String content = c.args.getString("content");
            if (content == null || content.trim().isEmpty()) return Reply.fail(0, "请输入评论内容");
            JSONObject v = c.store().first("videos", r -> r.getLongValue("id") == id);
            if (v == null) return Reply.fail(0, "动态不存在");
            JSONObject info = c.user.getJSONObject("userInfo");
            JSONObject row = new JSONObject();
            row.put("videoId", id);
            row.put("uid", c.uid());
            row.put("userName", info.getString("username"));
            row.put("avatar", info.getString("avatar"));
            row.put("content", content.trim());
            row.put("addtimeStr", time(System.currentTimeMillis()));
            c.store().insert("videoComments", row);
            v.put("comments", c.store().where("videoComments", r -> r.getLongValue("videoId") == id).size());
            return Reply.ok("评论成功", viewed(c, v));
        });

        // The caller's invite link, from their invite code.
        s.api("Support/getInviteCodeInfo", c -> {
            if (c.user == null) return Reply.notSignedIn();
            String code = Long.toString(c.uid(), 36).toUpperCase();
            JSONObject ret = new JSONObject();
            ret.put("inviteCode", code);
            ret.put("inviteUrl", c.server.url() + "/pub/h5page/index.html#/invite?code=" + code);
            return Reply.ok("成功", ret);
        });

        s.api("NobLiveGift/getGiftList", c -> Reply.arr(c.store().table("gifts")));

        // A gift costs its price times the count from the sender's coins, which go to the receiver.
        s.api("NobLiveGift/sendGift", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject gift = c.store().first("gifts", r -> r.getLongValue("id") == c.args.getLongValue("giftId"));
            if (gift == null) return Reply.fail(0, "礼物不存在");
            JSONObject to = c.store().user(c.args.getLongValue("toUid"));
            if (to == null) return Reply.fail(0, "用户不存在");
            int count = Math.max(1, c.args.getIntValue("count"));
            double cost = gift.getDoubleValue("needcoin") * count;
            if (c.user.getDoubleValue("coin") < cost) return Reply.fail(Reply.NO_BALANCE, "余额不足");
            c.user.put("coin", c.user.getDoubleValue("coin") - cost);
            to.put("votes", to.getDoubleValue("votes") + cost);
            JSONObject row = new JSONObject();
            row.put("uid", c.uid());
            row.put("toUid", to.getLongValue("uid"));
            row.put("giftId", gift.getLongValue("id"));
            row.put("count", count);
            c.store().insert("giftRecords", row);
            return Reply.ok("赠送成功");
        });

        // The gift wall: each gift the user has received, with the count of all its records.
        s.api("NobLiveGift/getUserGift", c -> {
            long uid = c.args.getLongValue("uid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject gift : c.store().table("gifts")) {
                int num = 0;
                for (JSONObject sent : c.store().where("giftRecords", r -> r.getLongValue("toUid") == uid && r.getLongValue("giftId") == gift.getLongValue("id"))) {
                    num += sent.getIntValue("count");
                }
                if (num == 0) continue;
                JSONObject row = new JSONObject();
                row.put("giftid", gift.getLongValue("id"));
                row.put("giftname", gift.getString("giftname"));
                row.put("gifticon", gift.getString("gifticon"));
                row.put("num", num);
                rows.add(row);
            }
            return Reply.arr(rows);
        });

        // A user's latest four trends with a picture to show (videos and pictures), newest first.
        s.api("VideoController/getNoTextDynamicCircle", c -> {
            long uid = c.args.getLongValue("uid");
            List<JSONObject> rows = c.store().where("videos", v -> v.getLongValue("uid") == uid && (v.getIntValue("type") == 1 || v.getIntValue("type") == 2));
            Collections.reverse(rows);
            return Reply.arr(rows.subList(0, Math.min(4, rows.size())));
        });
    }

    static boolean follows(Store store, long uid, long toUid) {
        return store.first("follows", r -> r.getLongValue("uid") == uid && r.getLongValue("toUid") == toUid) != null;
    }

    /** A trend as the caller sees it: whether they follow its author. */
    private static JSONObject viewed(Call c, JSONObject v) {
        JSONObject row = (JSONObject) v.clone();
        row.put("isAtt", c.user != null && follows(c.store(), c.uid(), v.getLongValue("uid")) ? 1 : 0);
        return row;
    }

    /** Kilometres between two users' positions (lat, lng in their userInfo), to one decimal; 0 when one has none. */
    private static double distance(JSONObject a, JSONObject b) {
        JSONObject ia = a.getJSONObject("userInfo");
        JSONObject ib = b.getJSONObject("userInfo");
        if (!ia.containsKey("lat") || !ib.containsKey("lat")) return 0;
        double lat1 = Math.toRadians(ia.getDoubleValue("lat")), lat2 = Math.toRadians(ib.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(ib.getDoubleValue("lng") - ia.getDoubleValue("lng"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    private static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
