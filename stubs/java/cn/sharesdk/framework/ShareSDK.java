/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which Maven Central does not serve: only
 * getPlatform. The platforms it knows are the ones whose stand-in class exists (Wechat, QQ); the
 * accounts their clients hold on this device are read from standin/sharesdk-accounts.json.
 */
package cn.sharesdk.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    /** The platform of that name, or null for a platform ShareSDK does not have. */
    public static synchronized Platform getPlatform(String name) {
        if (!"Wechat".equals(name) && !"QQ".equals(name)) {
            return null;
        }
        Platform p = sPlatforms.get(name);
        if (p == null) {
            p = new Platform(name);
            sPlatforms.put(name, p);
        }
        return p;
    }

    /** The account the platform's client holds, or null when it holds none. */
    static Map<String, String> accountOf(String name) {
        try (InputStream in = ShareSDK.class.getResourceAsStream("/standin/sharesdk-accounts.json")) {
            if (in == null) return null;
            JSONObject all = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject account = all.getJSONObject(name);
            if (account == null) return null;
            Map<String, String> map = new HashMap<>();
            for (String k : account.keySet()) map.put(k, account.getString(k));
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
