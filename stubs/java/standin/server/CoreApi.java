/* Part of the backend stand-in (see BackendServer): sign-in and the settings screens' calls. */
package standin.server;

import java.io.IOException;

import com.alibaba.fastjson.JSONObject;

class CoreApi {
    static void register(BackendServer s) throws IOException {
        // the sign-in stand-in's account: the first seeded user
        s.api("Login/signIn", c -> {
            JSONObject u = c.store().table("users").get(0);
            JSONObject ret = new JSONObject();
            ret.put("uid", u.getLongValue("uid"));
            ret.put("token", u.getString("token"));
            ret.put("userInfo", u.getJSONObject("userInfo"));
            return Reply.ok("登录成功", ret);
        });
        // a free flash lasts 30 minutes and may start again 30 minutes after the last one
        s.api("YunthModel/setFlashTime", c -> {
            if (c.user == null) return Reply.notSignedIn();
            long now = System.currentTimeMillis();
            JSONObject last = c.store().first("flashes", f -> f.getLongValue("uid") == c.uid()
                    && now - f.getLongValue("time") < 30 * 60 * 1000L);
            if (last != null) {
                return Reply.fail(0, "放电中，每30分钟可免费放电一次");
            }
            JSONObject f = new JSONObject();
            f.put("uid", c.uid());
            f.put("time", now);
            c.store().insert("flashes", f);
            return Reply.ok("放电成功，30分钟内提高排名");
        });
    }
}
