/*
 * Wraps two home-feed calls on the shared HttpClient. getHomeDataList posts its filters with
 * postArr and returns a plain AppHomeHallDTO array, while lobbyAttention uses postPage with a
 * paged callback.
 */
package com.britevan.libuser.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.AppHomeHallDTO;

public class HttpApiHome {

    /** 首页列表 */
    public static void getHomeDataList(String keyword, int sex, int age, int role, int status, int liveType, int tabId, int page, int size, int isRecommend, String city, HttpApiCallBackArr<AppHomeHallDTO> callBack) {
        // HttpClient.params takes alternating key and value arguments, so every key must stay
        // directly before its value.
        HttpClient.getInstance().postArr("Home/getHomeDataList", HttpClient.params("keyword", keyword, "sex", sex, "age", age, "role", role, "status", status, "liveType", liveType, "tabId", tabId, "page", page, "size", size, "isRecommend", isRecommend, "city", city), AppHomeHallDTO.class, callBack);
    }

    /** 关注的直播 */
    public static void lobbyAttention(int liveType, int page, int size, HttpApiCallBackPageArr<AppHomeHallDTO> callBack) {
        HttpClient.getInstance().postPage("Home/lobbyAttention", HttpClient.params("liveType", liveType, "page", page, "size", size), AppHomeHallDTO.class, callBack);
    }
}
