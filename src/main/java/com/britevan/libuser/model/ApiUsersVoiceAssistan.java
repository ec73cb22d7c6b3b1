package com.britevan.libuser.model;

/**
 * 语音房主持
 */
public class ApiUsersVoiceAssistan {

}
