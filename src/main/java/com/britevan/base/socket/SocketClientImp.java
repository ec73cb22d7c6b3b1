/*
 * Wraps the JWebSocketClient passed to the constructor and serializes each outgoing message as a
 * JSON object with "type", "subType" and "content". Every overload sends only when that client is
 * non-null and open. Otherwise nothing is sent, and failure is reported as false or through the
 * callback.
 */
package com.britevan.base.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocketClientImp implements SocketClient {

    public JWebSocketClient client;
    public SocketClientImp(JWebSocketClient client) {
        this.client = client;
    }

    @Override
    public boolean sendMsg(String type, String subType, Map<String, Object> content) {

        // ConcurrentHashMap rejects null values, so type, subType and content must all be non-null
        // or this throws before sending.
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("type",type);
        map.put("subType",subType);
        map.put("content",content);

        if(null != client && client.isOpen()) {
            client.send(JSON.toJSONString(map));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void sendMsg(String type, String subType, Object content, BasicCallback callback) {

        // Round-trips content through JSON to read fromID and targetID into top-level "from" and
        // "to". fastjson leaves out null values by default, so keys that are absent are omitted
        // from the frame.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(content));
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("subType", subType);
        map.put("from", json.get("fromID"));
        map.put("to", json.get("targetID"));
        map.put("content", content);

        if (null != client && client.isOpen()) {
            client.send(JSON.toJSONString(map));
            json.put("status", "send_success");
            JSON.parseObject(JSON.toJSONString(json), Object.class);
            // Called synchronously on the caller's thread with 0 on success and 2 on failure.
            // Success means the frame was handed to the socket, not that it was delivered.
            callback.gotResult(0, "发送成功");
        } else {
            callback.gotResult(2, "发送失败");
        }

    }
    /**
     * 发送消息--这里是getIM状态数据
     *
     * @param type    第一层消息层。聊天message
     * @param subType 第二层消息类
     * @param content 具体的内容
     */
    @Override
    public void sendMsg(String type, String subType, Object content, IMApiCallBack back,Type dataType) {

        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("type", type);
        map.put("subType", subType);
        map.put("content", content);
        if (null != client && client.isOpen()) {
            client.send(JSON.toJSONString(map));
            // This overload reports success as 1, unlike the BasicCallback overload, and always
            // passes null data.
            back.onImRet(1,"发送成功",null);
        } else {
            back.onImRet(2,"发送失败",null);
        }
    }
}
