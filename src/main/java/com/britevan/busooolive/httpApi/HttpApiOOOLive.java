/*
 * Static wrappers for the paid one-to-one call settings: they fetch the settings, choose prices,
 * set the answer state, upload the profile media and list anchor comments. Each call posts named
 * params, or null for the settings fetch, to the shared HttpClient.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.libbas.model.HttpNone;

public class HttpApiOOOLive {

    /** 一对一通话设置 */
    public static void getPayCallOneVsOneCfg(HttpApiCallBack<PayCallOneVsOneVO> callBack) {
        HttpClient.getInstance().post("OOOLive/getPayCallOneVsOneCfg", null, PayCallOneVsOneVO.class, callBack);
    }

    /** type 1 视频, 2 语音, 3 私信 */
    public static void setPayCallOneVsOnePrice(long priceId, int type, HttpApiCallBack<HttpNone> callBack) {
        // type picks which price is set, and the same priceId param serves every type.
        HttpClient.getInstance().post("OOOLive/setPayCallOneVsOnePrice", HttpClient.params("priceId", priceId, "type", type), HttpNone.class, callBack);
    }

    /** 接听状态 */
    public static void setPayCallOneVsOneStatus(int state, HttpApiCallBack<HttpNone> callBack) {
        // state is sent as a plain int, with no check on its range here.
        HttpClient.getInstance().post("OOOLive/setPayCallOneVsOneStatus", HttpClient.params("state", state), HttpNone.class, callBack);
    }

    /** 查看微信价格 */
    public static void setViewContactPrice(long priceId, HttpApiCallBack<HttpNone> callBack) {
        HttpClient.getInstance().post("OOOLive/setViewContactPrice", HttpClient.params("priceId", priceId), HttpNone.class, callBack);
    }

    /** 形象照片, 视频, 语音 */
    public static void setPayCallOneVsOne(String poster, String video, String videoImg, String voice, long voiceTime, HttpApiCallBack<HttpNone> callBack) {
        // All five media fields go in one request, and voiceTime is a long.
        HttpClient.getInstance().post("OOOLive/setPayCallOneVsOne", HttpClient.params("poster", poster, "video", video, "videoImg", videoImg, "voice", voice, "voiceTime", voiceTime), HttpNone.class, callBack);
    }

    /** 主播评价 */
    public static void anchorCommentList(long anchorId, int page, int size, HttpApiCallBackArr<AnchorCommentVO> callBack) {
        // Pages through comments with page and size, yet reads them as a plain AnchorCommentVO
        // array through postArr.
        HttpClient.getInstance().postArr("OOOLive/anchorCommentList", HttpClient.params("anchorId", anchorId, "page", page, "size", size), AnchorCommentVO.class, callBack);
    }
}
