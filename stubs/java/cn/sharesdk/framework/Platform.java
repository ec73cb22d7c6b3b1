/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework): the sign-in of one platform, only the
 * members the app calls. showUser signs in with the account the platform's client holds on this
 * device (ShareSDK's account data, standin/sharesdk-accounts.json) and reports on a worker thread,
 * as the SDK does: onComplete with the account, onCancel when the client holds no account (the
 * user backs out), onError when the privacy policy was not granted.
 */
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Forgets the stored sign-in, so the next showUser signs in afresh. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Signs in (when not signed in yet) and reports the account's user info. */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        new Thread(() -> {
            if (!MobSDK.isPolicyGranted()) {
                if (l != null) l.onError(this, ACTION_USER_INFOR, new IllegalStateException("privacy policy not granted"));
                return;
            }
            if (!db.isValid()) {
                Map<String, String> held = ShareSDK.accountOf(name);
                if (held != null) db.putAll(held);
            }
            if (!db.isValid()) {
                if (l != null) l.onCancel(this, ACTION_USER_INFOR);
                return;
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("nickname", db.getUserName());
            data.put("icon", db.getUserIcon());
            data.put("id", db.getUserId());
            if (l != null) l.onComplete(this, ACTION_USER_INFOR, data);
        }, "sharesdk-" + name).start();
    }
}
