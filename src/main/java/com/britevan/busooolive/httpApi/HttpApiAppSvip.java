/*
 * Static wrappers for the question feature: they list questions, answers and grab lists, grab a
 * question, publish, answer, mark an answer as timed out and comment on it. Each call posts named
 * params to the shared HttpClient with a result class. The four paged lists use postPage, the
 * price list uses postArr, and the rest use post.
 */
package com.britevan.busooolive.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.libuser.entity.CfgQuestion;
import com.britevan.libuser.entity.QuestionDoDetail;

public class HttpApiAppSvip {

    /** 提问列表, uid 0 全部 */
    public static void getQuestionList(long uid, int page, int size, HttpApiCallBackPageArr<AppUsersQuestion> callBack) {
        HttpClient.getInstance().postPage("AppSvip/getQuestionList", HttpClient.params("uid", uid, "page", page, "size", size), AppUsersQuestion.class, callBack);
    }

    /** 我的回答 */
    public static void getReplyQuestionList(int page, int size, HttpApiCallBackPageArr<QuestionDoDetail> callBack) {
        // Sends only page and size, with no user id.
        HttpClient.getInstance().postPage("AppSvip/getReplyQuestionList", HttpClient.params("page", page, "size", size), QuestionDoDetail.class, callBack);
    }

    /** 抢答列表 */
    public static void getRobQuestionList(long uid, int page, int size, HttpApiCallBackPageArr<QuestionDoDetail> callBack) {
        HttpClient.getInstance().postPage("AppSvip/getRobQuestionList", HttpClient.params("uid", uid, "page", page, "size", size), QuestionDoDetail.class, callBack);
    }

    /** 抢答 */
    public static void robQuestionExe(long questionDoId, HttpApiCallBack<QuestionDoDetail> callBack) {
        // Sends questionDoId and reads the reply as one QuestionDoDetail.
        HttpClient.getInstance().post("AppSvip/robQuestionExe", HttpClient.params("questionDoId", questionDoId), QuestionDoDetail.class, callBack);
    }

    /** 回答列表 */
    public static void getAnswerList(long questionId, int page, int size, HttpApiCallBackPageArr<QuestionDoDetail> callBack) {
        // Pages through the answers to one question, selected by questionId.
        HttpClient.getInstance().postPage("AppSvip/getAnswerList", HttpClient.params("questionId", questionId, "page", page, "size", size), QuestionDoDetail.class, callBack);
    }

    /** 提问价格 */
    public static void getCfgQuestion(HttpApiCallBackArr<CfgQuestion> callBack) {
        // Sends null params and reads the price options as an array of CfgQuestion.
        HttpClient.getInstance().postArr("AppSvip/getCfgQuestion", null, CfgQuestion.class, callBack);
    }

    /** 提问 */
    public static void publishQuestion(long cfgQuestionId, String content, HttpApiCallBack<HttpNone> callBack) {
        // Sends the chosen config id and the content string as two named params.
        HttpClient.getInstance().post("AppSvip/publishQuestion", HttpClient.params("cfgQuestionId", cfgQuestionId, "content", content), HttpNone.class, callBack);
    }

    /** 回答 */
    public static void replyQuestion(long questionDoId, long uid, double coin, String voiceKey, long voiceTime, long questionId, HttpApiCallBack<HttpNone> callBack) {
        // Sends six values in a fixed name order: questionDoId, uid, coin as a double, voiceKey,
        // voiceTime as a long and questionId. The reply is parsed as HttpNone.
        HttpClient.getInstance().post("AppSvip/replyQuestion", HttpClient.params("questionDoId", questionDoId, "uid", uid, "coin", coin, "voiceKey", voiceKey, "voiceTime", voiceTime, "questionId", questionId), HttpNone.class, callBack);
    }

    /** 回答超时 */
    public static void exeQuestionDoOvertime(long questionId, HttpApiCallBack<HttpNone> callBack) {
        // This call is keyed by questionId, while robQuestionExe and replyQuestion are keyed by
        // questionDoId.
        HttpClient.getInstance().post("AppSvip/exeQuestionDoOvertime", HttpClient.params("questionId", questionId), HttpNone.class, callBack);
    }

    /** 主播评价提问 */
    public static void addQuestionCommentByAnchor(long questionDoId, String label, HttpApiCallBack<SingleString> callBack) {
        // label goes as a single string, and the reply is read as SingleString.
        HttpClient.getInstance().post("AppSvip/addQuestionCommentByAnchor", HttpClient.params("questionDoId", questionDoId, "label", label), SingleString.class, callBack);
    }
}
