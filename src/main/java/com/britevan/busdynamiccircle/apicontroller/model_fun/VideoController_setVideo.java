/*
 * Plain holder for the fields of a new post, sent whole as the video param of setVideo. lat and
 * lng are floats.
 */
package com.britevan.busdynamiccircle.apicontroller.model_fun;

/**
 * 发布动态参数
 */
public class VideoController_setVideo {

    public int type;
    public String title;
    public String images;
    public String thumb;
    public String href;
    public String videoTime;
    public long topicId;
    public long musicId;
    public String address;
    public String city;
    public float lat;
    public float lng;
    public int hidePublishingAddress;
}
