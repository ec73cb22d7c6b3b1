package com.britevan.buscommon.modelvo;

/**
 * 礼物赠送消息
 */
public class ApiGiftSender {

}
