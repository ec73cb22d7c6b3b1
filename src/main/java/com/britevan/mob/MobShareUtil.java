package com.britevan.mob;

import android.content.Intent;

import com.britevan.base.http.HttpClient;
import com.uqu.com.App;

/**
 * Shares a page of the app to a platform ("qq", "qzone", "wx", "wchat"): the share link names what
 * is shared (type 1 a trend author's page, 3 a home page; id the user) and the sharer, and is
 * handed to the platform's client through the system share sheet.
 */
public class MobShareUtil {

    private static final MobShareUtil sInstance = new MobShareUtil();

    public static MobShareUtil getInstance() {
        return sInstance;
    }

    /** The share link of (type, id) for the signed-in sharer. */
    public String getShareUrl(int type, long id) {
        return HttpClient.getInstance().getUrl() + "/pub/h5page/index.html#/share?type=" + type
                + "&id=" + id + "&uid=" + HttpClient.getUid();
    }

    public void share(int shareType, int type, long id, String platform) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getShareUrl(type, id));
        send.putExtra("platform", platform);
        Intent chooser = Intent.createChooser(send, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.sInstance.startActivity(chooser);
    }
}
