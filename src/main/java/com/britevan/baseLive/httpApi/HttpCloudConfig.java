/*
 * Static calls that post cloud storage requests for one file key through the shared HttpClient and
 * hand the parsed SingleString reply to the callback.
 */
package com.britevan.baseLive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.SingleString;

public class HttpCloudConfig {

    /** 删除云存储的文件 (key 为空时不删除), 返回新的上传token */
    public static void deleteByKey(String key, HttpApiCallBack<SingleString> callBack) {
        HttpClient.getInstance().post("CloudConfig/deleteByKey", HttpClient.params("key", key), SingleString.class, callBack);
    }

    /** 文件保存 days 天后删除 */
    public static void setDeleteAfterDays(String key, int days, HttpApiCallBack<SingleString> callBack) {
        // HttpClient.params is given name, value pairs, and days goes in as an int.
        HttpClient.getInstance().post("CloudConfig/setDeleteAfterDays", HttpClient.params("key", key, "days", days), SingleString.class, callBack);
    }
}
