package com.britevan.base.socket;

import com.alibaba.fastjson.JSONObject;

public interface IMReceiver {

    /**
     * 这个只是用来接收第一层的
     *
     * @param subType  接收的子类信息--就是接收消息体的第二层。来区分是什么消息
     * @param content 接收回来的数据
     */
    void onMsg(String subType, JSONObject content);

    /**
     *  消息类型第一层管理器
     * @return
     */
    String getMsgType();

    /**
     * IMUtil and QueueSocket dispatch never call this; they use only getMsgType and onMsg.
     */
    void onOtherMsg(Object errMsg);
}
