/* Part of the backend stand-in (see BackendServer): the calls of profile editing, report, tags. */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class HomeApi {
    /** The fields of userInfo a user may change with userUpdate (prices are set elsewhere). */
    private static final List<String> PROFILE = java.util.Arrays.asList("username", "avatar", "birthday", "city",
            "constellation", "height", "address", "portrait", "sanwei", "sex", "signature", "vocation", "perprofile",
            "identLabel", "weight");

    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-home.json");

        s.api("AppUser/getUsersReportClassifyList", c -> Reply.arr(c.store().table("report_classifies")));

        // a report names an existing category and an existing user other than the reporter
        s.api("AppUser/usersReport", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long classifyId = c.args.getLongValue("classifyId");
            long userId = c.args.getLongValue("userId");
            if (c.store().first("report_classifies", r -> r.getLongValue("id") == classifyId) == null) {
                return Reply.fail(0, "请选择举报类型");
            }
            if (c.store().user(userId) == null) return Reply.fail(0, "用户不存在");
            if (userId == c.uid()) return Reply.fail(0, "不能举报自己");
            JSONObject report = new JSONObject();
            report.put("uid", c.uid());
            report.put("userId", userId);
            report.put("classifyId", classifyId);
            report.put("content", c.args.getString("content"));
            report.put("images", c.args.getString("images"));
            report.put("time", System.currentTimeMillis());
            c.store().insert("reports", report);
            return Reply.ok("举报成功");
        });

        // every tag group with its tags; status 1 marks the signed-in user's interests
        s.api("AppUser/allTabs", c -> {
            List<Long> mine = interests(c.user);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject type : c.store().table("tab_types")) {
                JSONObject t = new JSONObject();
                t.put("id", type.getLongValue("id"));
                t.put("name", type.getString("name"));
                JSONArray list = new JSONArray();
                for (JSONObject tab : c.store().where("tabs", r -> r.getLongValue("typeId") == type.getLongValue("id"))) {
                    JSONObject info = new JSONObject();
                    info.put("id", tab.getLongValue("id"));
                    info.put("name", tab.getString("name"));
                    info.put("fontColor", tab.getString("fontColor"));
                    info.put("status", mine.contains(tab.getLongValue("id")) ? 1 : 0);
                    list.add(info);
                }
                t.put("tabInfoList", list);
                out.add(t);
            }
            return Reply.arr(out);
        });

        // "id:name,id:name," replaces the user's interests; every id must be a tag
        s.api("AppUser/updateInterest", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONArray ids = new JSONArray();
            for (String part : String.valueOf(c.args.getString("interest")).split(",")) {
                if (part.trim().isEmpty()) continue;
                long id;
                try {
                    id = Long.parseLong(part.split(":")[0].trim());
                } catch (NumberFormatException e) {
                    return Reply.fail(0, "标签格式错误");
                }
                if (c.store().first("tabs", r -> r.getLongValue("id") == id) == null) return Reply.fail(0, "标签不存在");
                if (!ids.contains(id)) ids.add(id);
            }
            if (ids.isEmpty()) return Reply.fail(0, "请选择业务标签");
            c.user.put("interests", ids);
            return Reply.ok("保存成功");
        });

        // each field given (not null, not -1) replaces the user's; portrait "-1" clears the wall
        s.api("AppUser/userUpdate", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject info = c.user.getJSONObject("userInfo");
            int changed = 0;
            for (String key : c.args.keySet()) {
                if (!PROFILE.contains(key)) continue;
                Object v = c.args.get(key);
                if (v == null) continue;
                if (v instanceof Number && ((Number) v).doubleValue() == -1) continue;
                if ("-1".equals(v)) {
                    if (!"portrait".equals(key)) continue;
                    v = "";
                }
                if ("username".equals(key) && String.valueOf(v).trim().isEmpty()) return Reply.fail(0, "昵称不能为空");
                info.put(key, v);
                changed++;
            }
            return changed == 0 ? Reply.fail(0, "没有修改的资料") : Reply.ok("修改成功");
        });

        s.api("AppUser/updatePerProFile", c -> {
            if (c.user == null) return Reply.notSignedIn();
            String text = c.args.getString("perprofile");
            if (text == null || text.trim().isEmpty()) return Reply.fail(0, "个人简介不能为空");
            c.user.getJSONObject("userInfo").put("perprofile", text);
            return Reply.ok("修改成功");
        });

        // a user's profile with the names and colours of their interests
        s.api("AppUser/getUserInfo2", c -> {
            JSONObject u = c.store().user(c.args.getLongValue("uid"));
            if (u == null) return Reply.fail(0, "用户不存在");
            JSONObject ret = new JSONObject();
            ret.put("userInfo", u.getJSONObject("userInfo"));
            JSONArray tabs = new JSONArray();
            for (Long id : interests(u)) {
                JSONObject tab = c.store().first("tabs", r -> r.getLongValue("id") == id);
                if (tab == null) continue;
                JSONObject vo = new JSONObject();
                vo.put("id", id);
                vo.put("name", tab.getString("name"));
                vo.put("fontColor", tab.getString("fontColor"));
                tabs.add(vo);
            }
            ret.put("myInterestList", tabs);
            JSONArray medals = new JSONArray();
            for (JSONObject m : c.store().where("medals", r -> r.getLongValue("uid") == u.getLongValue("uid"))) {
                medals.add(m.getString("icon"));
            }
            ret.put("medalWall", medals);
            return Reply.ok("成功", ret);
        });

        // the comments left on an anchor, newest first, with the commenter and the labels chosen
        s.api("OOOLive/anchorCommentList", c -> {
            long anchorId = c.args.getLongValue("anchorId");
            List<JSONObject> all = new ArrayList<>();
            List<JSONObject> rows = c.store().where("anchor_comments", r -> r.getLongValue("anchorId") == anchorId);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JSONObject row = rows.get(i);
                JSONObject author = c.store().user(row.getLongValue("uid"));
                JSONObject vo = new JSONObject();
                vo.put("avatar", author == null ? "" : author.getJSONObject("userInfo").getString("avatar"));
                vo.put("username", author == null ? "" : author.getJSONObject("userInfo").getString("username"));
                JSONArray labels = new JSONArray();
                for (Object id : row.getJSONArray("labelIds")) {
                    JSONObject l = c.store().first("comment_labels", r -> r.getLongValue("id") == ((Number) id).longValue());
                    if (l != null) labels.add(l);
                }
                vo.put("commentList", labels);
                all.add(vo);
            }
            return Reply.page(all, Math.max(1, c.args.getIntValue("page")), c.args.getIntValue("size"));
        });

        // the signed-in user's remark name for another user; an empty remark removes it
        s.api("AppUser/setUserRemarks", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long userId = c.args.getLongValue("userId");
            if (c.store().user(userId) == null) return Reply.fail(0, "用户不存在");
            String remarks = c.args.getString("remarks");
            c.store().table("remarks").removeIf(r -> r.getLongValue("uid") == c.uid() && r.getLongValue("userId") == userId);
            if (remarks != null && !remarks.trim().isEmpty()) {
                JSONObject r = new JSONObject();
                r.put("uid", c.uid());
                r.put("userId", userId);
                r.put("remarks", remarks.trim());
                c.store().insert("remarks", r);
            }
            return Reply.ok("设置成功");
        });
    }

    private static List<Long> interests(JSONObject user) {
        List<Long> ids = new ArrayList<>();
        JSONArray arr = user == null ? null : user.getJSONArray("interests");
        if (arr != null) {
            for (int i = 0; i < arr.size(); i++) ids.add(arr.getLongValue(i));
        }
        return ids;
    }
}
