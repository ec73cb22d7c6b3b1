/*
 * Collects the user-profile requests as stateless static methods, each posting to one AppUser/
 * path through HttpClient.getInstance(). Single results use post with a result class and an
 * HttpApiCallBack, while list results use postArr with the element class and an
 * HttpApiCallBackArr. Parameters reach HttpClient.params as alternating name and value arguments,
 * or null when a request sends none. Every method returns void, so a result reaches the caller
 * only through the callback it passed in.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.entity.AppTabInfo;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buscommon.model.TabTypeDto;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.modelvo.OOORegisterCallVO;
import com.britevan.buspersonalcenter.modelvo.PowerSettingVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppTrendsRecord;

public class HttpApiAppUser {

    /** 我的头部信息 */
    public static void getMyHeadInfo(HttpApiCallBack<ApiUserInfoMyHead> callBack) {
        // No uid is passed, unlike getUserInfo2, so this request names no user.
        HttpClient.getInstance().post("AppUser/getMyHeadInfo", null, ApiUserInfoMyHead.class, callBack);
    }

    /** 用户资料 */
    public static void getUserInfo2(long uid, HttpApiCallBack<UserInfo2VO> callBack) {
        HttpClient.getInstance().post("AppUser/getUserInfo2", HttpClient.params("uid", uid), UserInfo2VO.class, callBack);
    }

    /** 主页信息 */
    public static void getUserInfoHome(long anchorId, HttpApiCallBack<UserInfoHomeVO> callBack) {
        // The id goes out under the key anchorId, while getUserInfo2 and getUserByregister send
        // uid; only the string key reaches the request, not the Java parameter name.
        HttpClient.getInstance().post("AppUser/getUserInfoHome", HttpClient.params("anchorId", anchorId), UserInfoHomeVO.class, callBack);
    }

    /** 注册免费通话 */
    public static void getUserByregister(long uid, HttpApiCallBack<OOORegisterCallVO> callBack) {
        HttpClient.getInstance().post("AppUser/getUserByregister", HttpClient.params("uid", uid), OOORegisterCallVO.class, callBack);
    }

    /** 关注 type 1, 取消关注 type 0 */
    public static void setAtten(int type, long uid, HttpApiCallBack<HttpNone> callBack) {
        // type is forwarded unchecked, so a value other than 1 or 0 is sent as is.
        HttpClient.getInstance().post("AppUser/setAtten", HttpClient.params("type", type, "uid", uid), HttpNone.class, callBack);
    }

    /** 粉丝列表 */
    public static void getFansList(int page, int size, long uid, HttpApiCallBackArr<ApiUserAtten> callBack) {
        // page and size are forwarded as given with no range check, and uid names whose fans are
        // listed.
        HttpClient.getInstance().postArr("AppUser/getFansList", HttpClient.params("page", page, "size", size, "uid", uid), ApiUserAtten.class, callBack);
    }

    /** 关注列表 */
    public static void getAttenList(int page, int size, long uid, HttpApiCallBackArr<ApiUserAtten> callBack) {
        // Takes the same parameters as getFansList but posts to getAttenList.
        HttpClient.getInstance().postArr("AppUser/getAttenList", HttpClient.params("page", page, "size", size, "uid", uid), ApiUserAtten.class, callBack);
    }

    /** 权限设置 */
    public static void getPowerSetting(HttpApiCallBack<PowerSettingVO> callBack) {
        HttpClient.getInstance().post("AppUser/getPowerSetting", null, PowerSettingVO.class, callBack);
    }

    /** 修改权限设置: 0 关闭 1 开启, -1 不修改 */
    public static void setPowerSetting(int devoteShow, int joinRoomShow, int chargeShow, int broadCast, HttpApiCallBack<HttpNone> callBack) {
        // Every flag is sent on each call, so to change one flag the caller passes -1 for the
        // rest. For example, turning only broadCast on means devoteShow -1, joinRoomShow -1,
        // chargeShow -1 and broadCast 1.
        HttpClient.getInstance().post("AppUser/setPowerSetting", HttpClient.params("devoteShow", devoteShow, "joinRoomShow", joinRoomShow, "chargeShow", chargeShow, "broadCast", broadCast), HttpNone.class, callBack);
    }

    /** 我的时间轴 */
    public static void getMyTrendsTime(int page, int size, HttpApiCallBackArr<AppTrendsRecord> callBack) {
        // No uid is sent, so only page and size shape this request.
        HttpClient.getInstance().postArr("AppUser/getMyTrendsTime", HttpClient.params("page", page, "size", size), AppTrendsRecord.class, callBack);
    }

    /** 举报分类 */
    public static void getUsersReportClassifyList(HttpApiCallBackArr<AppUsersVideoReportClassify> callBack) {
        HttpClient.getInstance().postArr("AppUser/getUsersReportClassifyList", null, AppUsersVideoReportClassify.class, callBack);
    }

    /** 举报 */
    public static void usersReport(long classifyId, String content, String images, long userId, HttpApiCallBack<HttpNone> callBack) {
        // images is one String, and nothing here joins or splits several image references, so the
        // caller must pass them already combined.
        HttpClient.getInstance().post("AppUser/usersReport", HttpClient.params("classifyId", classifyId, "content", content, "images", images, "userId", userId), HttpNone.class, callBack);
    }

    /** 标签 */
    public static void getlabels(int type, HttpApiCallBackArr<AppTabInfo> callBack) {
        HttpClient.getInstance().postArr("AppUser/getlabels", HttpClient.params("type", type), AppTabInfo.class, callBack);
    }

    /** 全部业务标签 */
    public static void allTabs(HttpApiCallBackArr<TabTypeDto> callBack) {
        HttpClient.getInstance().postArr("AppUser/allTabs", null, TabTypeDto.class, callBack);
    }

    /** 业务标签 "id:name,..." */
    public static void updateInterest(String interest, HttpApiCallBack<HttpNone> callBack) {
        // The caller joins the tags. For tags with id 3 named a and id 7 named b, interest is
        // "3:a,7:b".
        HttpClient.getInstance().post("AppUser/updateInterest", HttpClient.params("interest", interest), HttpNone.class, callBack);
    }

    /** 个人简介 */
    public static void updatePerProFile(String perprofile, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("AppUser/updatePerProFile", HttpClient.params("perprofile", perprofile), HttpNone.class, callBack);
    }

    /** 修改资料: null 或 -1 不修改 */
    public static void userUpdate(String username, String avatar, String birthday, String city, String constellation, int height, double videoCoin, String address, double voiceCoin, String portrait, String sanwei, int sex, String signature, String vocation, String perprofile, String identLabel, int weight, HttpApiCallBack<HttpNone> callBack) {
        // String fields may be null to stay unchanged, but height, weight, sex, videoCoin and
        // voiceCoin are primitives and cannot be null, so they need -1 instead. Changing only
        // username means every other String is null and each of those five numbers is -1. All
        // seventeen values are sent on every call, under literal keys in parameter order.
        HttpClient.getInstance().post("AppUser/userUpdate", HttpClient.params("username", username, "avatar", avatar, "birthday", birthday, "city", city, "constellation", constellation, "height", height, "videoCoin", videoCoin, "address", address, "voiceCoin", voiceCoin, "portrait", portrait, "sanwei", sanwei, "sex", sex, "signature", signature, "vocation", vocation, "perprofile", perprofile, "identLabel", identLabel, "weight", weight), HttpNone.class, callBack);
    }
}
