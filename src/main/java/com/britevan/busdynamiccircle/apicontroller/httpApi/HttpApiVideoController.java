/*
 * Static wrappers for post calls that list, fetch, delete and publish posts, list topics and fetch
 * a profile's post previews. Each builds named params and passes a result class and a callback to
 * the shared HttpClient. post is paired with a single-object callback, postArr with an array
 * callback and postPage with a paged array callback.
 */
package com.britevan.busdynamiccircle.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.busdynamiccircle.apicontroller.model_fun.VideoController_setVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.entity.AppVideoTopic;

public class HttpApiVideoController {

    /** 动态列表 */
    public static void getVideoList(int hotId, int page, int size, int uid, int type, HttpApiCallBackPageArr<ApiUserVideo> callBack) {
        // uid is an int here, while getUserVideoInfo takes a long uid.
        HttpClient.getInstance().postPage("VideoController/getVideoList", HttpClient.params("hotId", hotId, "page", page, "size", size, "uid", uid, "type", type), ApiUserVideo.class, callBack);
    }

    /** 单条动态 */
    public static void getUserVideoInfo(int type, int hotId, long uid, HttpApiCallBack<ApiUserVideo> callBack) {
        HttpClient.getInstance().post("VideoController/getUserVideoInfo", HttpClient.params("type", type, "hotId", hotId, "uid", uid), ApiUserVideo.class, callBack);
    }

    /** 删除动态 */
    public static void videoDel(long id, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("VideoController/videoDel", HttpClient.params("id", id), HttpNone.class, callBack);
    }

    /** 话题 */
    public static void getTopicList(int page, int size, HttpApiCallBackArr<AppVideoTopic> callBack) {
        // Paging is sent as page and size, but the reply is read as a plain array through postArr,
        // not postPage.
        HttpClient.getInstance().postArr("VideoController/getTopicList", HttpClient.params("page", page, "size", size), AppVideoTopic.class, callBack);
    }

    /** 发布动态 */
    public static void setVideo(VideoController_setVideo video, HttpApiCallBack<HttpNone> callBack) {
        // The whole VideoController_setVideo object is passed as one param named video, and
        // HttpClient.params decides how it is encoded.
        HttpClient.getInstance().post("VideoController/setVideo", HttpClient.params("video", video), HttpNone.class, callBack);
    }

    /** 资料页动态 */
    public static void getNoTextDynamicCircle(long uid, HttpApiCallBackArr<MyInfoDynamicCircle> callBack) {
        HttpClient.getInstance().postArr("VideoController/getNoTextDynamicCircle", HttpClient.params("uid", uid), MyInfoDynamicCircle.class, callBack);
    }
}
