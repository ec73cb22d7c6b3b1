/*
 * Uploads a local file to Qiniu storage through one shared instance and reports its public URL to
 * a callback. getInstance creates the instance once and reads the public domain from preferences,
 * while the upload manager targets a fixed host also read from preferences. upload sends the file
 * with a token, then joins the domain and the returned key into the URL; an error response or a
 * missing key calls onFailure instead.
 */
package com.britevan.base.upload;

import com.britevan.base.R;
import com.britevan.base.utils.SpUtil;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import com.uqu.com.App;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadUtil {

    public static UploadUtil sInstance;
    public String domain;
    // The upload host ("host:port/path", no scheme) comes from settings, not from the zone query.
    private UploadManager uploadManager = new UploadManager(new Configuration.Builder().useHttps(false)
            .zone(new FixedZone(new String[]{(String) SpUtil.getInstance().getSharedPreference("uploadHost", App.sInstance.getString(R.string.upload_host))})).build());

    public static UploadUtil getInstance() {
        if (null == sInstance) {
            synchronized (UploadUtil.class) {
                if (null == sInstance) {
                    sInstance = new UploadUtil();
                    // The domain is read once per process; it must end in "/" because upload
                    // appends the key with no separator.
                    sInstance.domain = (String) SpUtil.getInstance().getSharedPreference("cloudDomain", "http://images.example/");
                }
            }
        }
        return sInstance;
    }

    public void upload(File file, String token, CallbackInter callBack) {
        // Progress updates are received but ignored.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override public void progress(String key, double percent) {}
        }, null);

        // No key is passed here, so the stored name is read back from the response.
        uploadManager.put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    try {
                        // Public URL is the configured domain followed by the stored key
                        String url = domain + res.getString("key");
                        callBack.onSuccess(url);
                    } catch (JSONException e) {
                        callBack.onFailure();
                    }
                } else {
                    callBack.onFailure();
                }
            }
        }, options);
    }
}
