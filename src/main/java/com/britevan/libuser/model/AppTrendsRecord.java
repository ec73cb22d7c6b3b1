/*
 * One timeline post: id, content, an images string and the add time as text.
 */
package com.britevan.libuser.model;

/**
 * 我的时间轴
 */
public class AppTrendsRecord {

    public long id;
    public String content;
    public String images;
    public String addtimeStr;
}
