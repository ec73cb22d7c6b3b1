package com.britevan.buscommon.modeldo;

/**
 * 直播间普通消息
 */
public class ApiSimpleMsgRoom {

}
