/*
 * Runs every backend call on a shared cached thread pool and delivers the reply on the main
 * thread. post, postArr and postPage all go through request. It builds the signed URL and JSON
 * body on the calling thread, sends them from the pool and parses the envelope. It then hands the
 * code, message and parsed object to an adapter for each reply shape, which pulls out retObj,
 * retArr or the paging fields. Any exception while sending or parsing becomes code -1 with a
 * generic failure message and no object.
 */
package com.britevan.base.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.R;
import com.britevan.base.utils.SpUtil;
import com.britevan.libbas.model.HttpNone;
import com.uqu.com.App;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend's HTTP client. Each call is a POST of its named arguments as JSON to
 * {url}/api/{controller}/{method}, signed with the user's uid and token; the reply is
 * {"code":1,"msg":"...","retObj":{...}} or, for lists, {"code":1,"msg":"...","retArr":[...],
 * "pageIndex":..}. Callbacks run on the main thread.
 */
public class HttpClient {

    /** Code given to a callback when no reply could be had. */
    public static final int CODE_NETWORK_ERROR = -1;

    private static final HttpClient sInstance = new HttpClient();
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever pool thread
     * fetched the reply.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return sInstance;
    }

    /** The API base URL, held in the "apiUrl" setting. */
    public String getUrl() {
        // Falls back to the api_url string resource when the setting is absent.
        return (String) SpUtil.getInstance().getSharedPreference("apiUrl", App.sInstance.getString(R.string.api_url));
    }

    public static long getUid() {
        return (Long) SpUtil.getInstance().getSharedPreference("uid", 0L);
    }

    public static String getToken() {
        return (String) SpUtil.getInstance().getSharedPreference("token", "");
    }

    /** Builds the arguments of a call from name, value pairs. */
    public static Map<String, Object> params(Object... nameValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads pairs only while both members exist, so an odd trailing name is dropped:
        // params("page", 1, "size") yields only page=1. Names must be Strings or the cast throws,
        // and LinkedHashMap keeps their order in the JSON.
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            map.put((String) nameValues[i], nameValues[i + 1]);
        }
        return map;
    }

    public <T> void post(String api, Map<String, Object> params, Class<T> type, HttpApiCallBack<T> callBack) {
        request(api, params, (code, msg, ret) -> {
            // A missing retObj gives null. For the HttpNone type, a successful empty reply gets a
            // fresh HttpNone, so the callback sees non-null data on success.
            T data = ret == null ? null : ret.getObject("retObj", type);
            if (data == null && code == 1 && type == HttpNone.class) {
                data = (T) new HttpNone();
            }
            if (callBack != null) callBack.onHttpRet(code, msg, data);
        });
    }

    public <T> void postArr(String api, Map<String, Object> params, Class<T> type, HttpApiCallBackArr<T> callBack) {
        request(api, params, (code, msg, ret) -> {
            if (callBack != null) callBack.onHttpRet(code, msg, list(ret, type));
        });
    }

    public <T> void postPage(String api, Map<String, Object> params, Class<T> type, HttpApiCallBackPageArr<T> callBack) {
        request(api, params, (code, msg, ret) -> {
            // Always created, so on network failure the callback still gets a PageInfo with every
            // field at 0.
            PageInfo pageInfo = new PageInfo();
            if (ret != null) {
                pageInfo.pageIndex = ret.getIntValue("pageIndex");
                pageInfo.pageSize = ret.getIntValue("pageSize");
                pageInfo.outTotalPage = ret.getIntValue("outTotalPage");
                pageInfo.outTotalCount = ret.getIntValue("outTotalCount");
            }
            if (callBack != null) callBack.onHttpRet(code, msg, pageInfo, list(ret, type));
        });
    }

    /**
     * Never returns null: a missing reply or a missing retArr yields an empty list.
     */
    private static <T> List<T> list(JSONObject ret, Class<T> type) {
        JSONArray arr = ret == null ? null : ret.getJSONArray("retArr");
        return arr == null ? new ArrayList<>() : arr.toJavaList(type);
    }

    private interface Reply {
        void onReply(int code, String msg, JSONObject ret);
    }

    private void request(String api, Map<String, Object> params, Reply reply) {
        // Uid and token are read when the call is made and go in the query string; only the token
        // is URL-encoded.
        String url = getUrl() + "/api/" + api + "?_uid_=" + getUid() + "&_token_=" + encode(getToken());
        // Null params send an empty JSON object; serialising here, before the hand-off, means the
        // map is read on the caller's thread.
        String body = JSON.toJSONString(params == null ? new LinkedHashMap<>() : params);
        sExecutor.execute(() -> {
            int code;
            String msg;
            JSONObject ret = null;
            try {
                // An HTTP error status, a timeout or an unparsable body ends in the catch with
                // code -1.
                ret = JSON.parseObject(send(url, body));
                code = ret.getIntValue("code");
                msg = ret.getString("msg");
            } catch (Exception e) {
                code = CODE_NETWORK_ERROR;
                msg = "网络请求失败";
            }
            // Final copies let the main-thread lambda capture values assigned inside the try.
            int c = code;
            String m = msg;
            JSONObject r = ret;
            sHandler.post(() -> reply.onReply(c, m, r));
        });
    }

    private static String send(String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Times are in milliseconds: 10 s to connect and 20 s to read.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole body in 8 KB chunks; the finally block disconnects even when reading
        // throws.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            // If encoding throws, the raw token is used as it is.
            return s;
        }
    }
}
