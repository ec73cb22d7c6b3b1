/*
 * Routes socket messages to two abstract handlers. getMsgType reports this receiver's type. onMsg
 * switches on the sub-type string, reads user ids and an assistant object from the JSON, and calls
 * presenterChange or refreshPresenterAssistant.
 */
package com.britevan.busvoicelive.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.socket.IMReceiver;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;

public abstract class IMRcvVoicePresenter implements IMReceiver {

    @Override
    public void onMsg(String type, JSONObject jsonObject) {
        // A sub-type matching neither case falls through the switch and is ignored.
        switch (type) {
            case "presenterChange":
                // getLong returns a boxed Long, so a missing upUserId or downUserId throws when it
                // is unboxed into the long parameters.
                presenterChange(jsonObject.getLong("upUserId"), jsonObject.getLong("downUserId"), jsonObject.getObject("assistantPresenter", ApiUsersVoiceAssistan.class));
                break;
            case "refreshPresenterAssistant":
                refreshPresenterAssistant(jsonObject.getObject("assistantPresenter", ApiUsersVoiceAssistan.class));
                break;
        }
    }

    @Override
    public String getMsgType() {
        return "VoicePresenter";
    }

    /**
     * 切换主播以及助理信息
     */
    public abstract void presenterChange(long upUserId, long downUserId, ApiUsersVoiceAssistan assistan);

    /**
     * 刷新助理信息
     */
    public abstract void refreshPresenterAssistant(ApiUsersVoiceAssistan assistan);

}
