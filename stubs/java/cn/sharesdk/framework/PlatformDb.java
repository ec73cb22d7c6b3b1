/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account of one
 * platform, as the sign-in left it. getPlatformNname keeps the SDK's own spelling.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final String platformName;
    private final Map<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void putAll(Map<String, String> account) {
        values.putAll(account);
    }

    void clear() {
        values.clear();
    }

    boolean isValid() {
        return values.containsKey("userId");
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userId");
    }

    public String getUserName() {
        return values.get("userName");
    }

    public String getUserIcon() {
        return values.get("userIcon");
    }

    public String getPlatformNname() {
        return platformName;
    }
}
