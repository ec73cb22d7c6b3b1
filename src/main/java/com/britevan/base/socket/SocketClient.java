/*
 * Sending side of the socket: three ways to wrap content in a type/subType envelope, reporting the
 * outcome as a return value or through a callback.
 */
package com.britevan.base.socket;

import java.lang.reflect.Type;
import java.util.Map;

public interface SocketClient {

    boolean sendMsg(String type, String subType, Map<String, Object> content);

    void sendMsg(String type, String subType, Object content, BasicCallback callback);

    void sendMsg(String type, String subType, Object content, IMApiCallBack back, Type dataType);
}
