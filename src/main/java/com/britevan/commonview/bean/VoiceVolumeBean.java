package com.britevan.commonview.bean;

/**
 * 语音音量：说话人 uid 与音量
 */
public class VoiceVolumeBean {

    public int uid;
    public int audioLevel;
}
