/*
 * Holds the RTC token string that is returned for a room and user.
 */
package com.britevan.buscommon.model;

/**
 * 声网token
 */
public class LiveRtcToken {

    public String rtcToken;
}
