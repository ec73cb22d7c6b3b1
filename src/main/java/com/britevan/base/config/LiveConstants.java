package com.britevan.base.config;

/** Keys of the in-room messages sent through LiveBundle, and the room the user is in. */
public class LiveConstants {

    public static final String LM_ExitRoom = "LM_ExitRoom";
    public static final String LM_CloseLive = "LM_CloseLive";
    public static final String LM_OneVoiceVolume = "LM_OneVoiceVolume";
    public static final String LM_LIFT = "LM_LIFT";
    public static final String LM_RIGHT = "LM_RIGHT";
    public static final String LM_OOOLiveLinkOK = "LM_OOOLiveLinkOK";

    /** The id of the room the user is in. */
    public static long sRoomId;
}
