package com.britevan.trend.bean;

/**
 * One comment under a trend, as the comment list returns it.
 */
public class TrendCommentBean {
    public long id;
    public long videoId;
    public long uid;
    public String userName;
    public String avatar;
    public String content;
    public String addtimeStr;
}
