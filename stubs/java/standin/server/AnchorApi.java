/* Part of the backend stand-in (see BackendServer): the calls of anchor centre, application, call settings. */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

class AnchorApi {
    /** The fields of an application the user edits; prices and call settings have their own calls. */
    private static final String[] AUTH_FIELDS = {"avatar", "portrait", "nickName", "signature", "birthday",
            "constellation", "vocation", "wechat", "realName", "cerNo", "idCardFrontView", "idCardHandView",
            "remarks", "height", "weight", "sanwei", "video"};

    static void register(BackendServer s) throws IOException {
        s.store.seed("/standin/seed-anchor.json");

        s.api("AppUser/getMyHeadInfo", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject info = (JSONObject) c.user.getJSONObject("userInfo").clone();
            info.putIfAbsent("anchorGradeImg", "");
            info.putIfAbsent("userGradeImg", "");
            JSONObject auth = c.store().first("anchorAuths", a -> a.getLongValue("uid") == c.uid());
            JSONObject ret = new JSONObject();
            ret.put("userInfo", info);
            ret.put("anchorAuditStatus", auth == null ? 0 : auth.getIntValue("anchorAuditStatus"));
            ret.put("anchorAuditReason", auth == null ? "" : auth.getString("anchorAuditReason"));
            return Reply.ok("成功", ret);
        });

        s.api("APPFinance/anchorVotes", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject v = c.store().first("anchorVotes", r -> r.getLongValue("uid") == c.uid());
            JSONObject ret = new JSONObject();
            ret.put("anchorVotes", v == null ? 0 : v.getDoubleValue("anchorVotes"));
            return Reply.ok("成功", ret);
        });

        s.api("OOOLive/getPayCallOneVsOneCfg", c -> {
            if (c.user == null) return Reply.notSignedIn();
            return Reply.ok("成功", payCallCfg(c));
        });

        // type 1 video, 2 voice, 3 chat; chat is priced from the voice list
        s.api("OOOLive/setPayCallOneVsOnePrice", c -> {
            if (c.user == null) return Reply.notSignedIn();
            int type = c.args.getIntValue("type");
            long priceId = c.args.getLongValue("priceId");
            JSONObject price = c.store().first("callPrices", p -> p.getLongValue("id") == priceId
                    && p.getIntValue("type") == (type == 3 ? 2 : type));
            if (price == null || type < 1 || type > 3) return Reply.fail(0, "价格不存在");
            payCall(c).put(type == 1 ? "videoCoin" : type == 2 ? "voiceCoin" : "chatCoin", price.getDoubleValue("coin"));
            return Reply.ok("设置成功");
        });

        s.api("OOOLive/setPayCallOneVsOneStatus", c -> {
            if (c.user == null) return Reply.notSignedIn();
            int state = c.args.getIntValue("state");
            if (state < 0 || state > 2) return Reply.fail(0, "状态不存在");
            payCall(c).put("liveState", state);
            return Reply.ok("状态已修改");
        });

        s.api("OOOLive/setViewContactPrice", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long priceId = c.args.getLongValue("priceId");
            JSONObject price = c.store().first("wechatPrices", p -> p.getLongValue("id") == priceId);
            if (price == null) return Reply.fail(0, "价格不存在");
            auth(c).put("wechatPrice", price.getDoubleValue("coin"));
            return Reply.ok("设置成功");
        });

        s.api("OOOLive/setPayCallOneVsOne", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject pay = payCall(c);
            for (String k : new String[]{"poster", "video", "videoImg", "voice"}) {
                pay.put(k, c.args.getString(k) == null ? "" : c.args.getString(k));
            }
            pay.put("voiceTime", c.args.getLongValue("voiceTime"));
            return Reply.ok("保存成功");
        });

        s.api("AnchorAuthentication/authInfo", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject ret = (JSONObject) auth(c).clone();
            ret.put("auchorAuthShowList", c.store().table("anchorAuthFields"));
            ret.put("payCall", payCallCfg(c));
            ret.put("videoPriceList", prices(c, 1));
            ret.put("voicePriceList", prices(c, 2));
            ret.put("wechatPriceList", c.store().table("wechatPrices"));
            ret.putIfAbsent("myInterestList", new JSONArray());
            return Reply.ok("成功", ret);
        });

        s.api("AnchorAuthentication/authUpdate", c -> {
            if (c.user == null) return Reply.notSignedIn();
            save(c);
            return Reply.ok("保存成功");
        });

        // every shown required field and every call price must be set before review
        s.api("AnchorAuthentication/applyAuth", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject auth = save(c);
            for (JSONObject f : c.store().table("anchorAuthFields")) {
                if (f.getIntValue("isShow") != 1 || f.getIntValue("isRequired") != 1) continue;
                String id = f.getString("identification");
                boolean set = id.equals("IDPhoto") ? !empty(auth, "idCardFrontView") && !empty(auth, "idCardHandView")
                        : id.equals("nickname") ? !empty(auth, "nickName") : !empty(auth, id);
                if (!set) return Reply.fail(0, "资料不完整");
            }
            JSONObject pay = payCall(c);
            if (pay.getDoubleValue("videoCoin") <= 0 || pay.getDoubleValue("voiceCoin") <= 0
                    || pay.getDoubleValue("chatCoin") <= 0 || empty(pay, "poster")) {
                return Reply.fail(0, "请设置呼叫信息");
            }
            auth.put("anchorAuditStatus", 1);
            auth.put("anchorAuditReason", "");
            return Reply.ok("提交成功，请等待审核");
        });
    }

    private static boolean empty(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null || v.isEmpty();
    }

    /** The model arrives whole under one name, or as the call's own fields. */
    private static JSONObject save(Call c) {
        JSONObject model = c.args;
        if (c.args.size() == 1 && c.args.values().iterator().next() instanceof JSONObject) {
            model = (JSONObject) c.args.values().iterator().next();
        }
        JSONObject auth = auth(c);
        for (String k : AUTH_FIELDS) {
            if (model.containsKey(k)) auth.put(k, model.get(k));
        }
        return auth;
    }

    /** The user's application, made from the profile on first use. */
    private static JSONObject auth(Call c) {
        JSONObject a = c.store().first("anchorAuths", r -> r.getLongValue("uid") == c.uid());
        if (a == null) {
            JSONObject info = c.user.getJSONObject("userInfo");
            a = new JSONObject();
            a.put("uid", c.uid());
            a.put("nickName", info.getString("username"));
            a.put("avatar", info.getString("avatar"));
            a.put("signature", info.getString("signature"));
            a.put("portrait", "");
            a.put("wechatPrice", 0);
            a.put("anchorAuditStatus", 0);
            c.store().insert("anchorAuths", a);
        }
        return a;
    }

    private static JSONObject payCall(Call c) {
        JSONObject p = c.store().first("payCalls", r -> r.getLongValue("uid") == c.uid());
        if (p == null) {
            p = new JSONObject();
            p.put("uid", c.uid());
            p.put("liveState", 0);
            p.put("videoCoin", 0);
            p.put("voiceCoin", 0);
            p.put("chatCoin", 0);
            p.put("poster", "");
            p.put("video", "");
            p.put("videoImg", "");
            p.put("voice", "");
            p.put("voiceTime", 0);
            c.store().insert("payCalls", p);
        }
        return p;
    }

    private static JSONObject payCallCfg(Call c) {
        JSONObject ret = (JSONObject) payCall(c).clone();
        ret.put("videoPriceList", prices(c, 1));
        ret.put("voicePriceList", prices(c, 2));
        return ret;
    }

    private static List<JSONObject> prices(Call c, int type) {
        return c.store().where("callPrices", p -> p.getIntValue("type") == type);
    }
}
