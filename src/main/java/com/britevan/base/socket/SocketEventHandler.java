package com.britevan.base.socket;

/**
 * Listener for connection state; each method reports one kind of state or failure with a reason
 * string.
 */
public interface SocketEventHandler {

    /**
     * 连接是否成功，如果不成功，则socket不可用
     * @param isOK
     */
    void onConnect(boolean isOK);

    /**
     * 数据格式不正确
     * @param data
     */
    void onDataErr(String data);

    /**
     * uid下线
     * @param reason
     */
    void onDisConnect(String reason);

    /**
     * key过期
     * @param reason
     */
    void onKeyExpire(String reason);

    /**
     * token异常
     * @param reason
     */
    void onTokenInvalid(String reason);

    void onIOConnect(String msgFromCoin);

    /**
     * 会话空闲
     * @param reading
     * @param writing
     * @param idleTime
     */
    void onSessionIdle(boolean reading, boolean writing, long idleTime);

}
