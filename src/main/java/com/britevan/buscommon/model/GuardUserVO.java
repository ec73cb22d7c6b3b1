/*
 * One guard list entry: user, guard type and end time text.
 */
package com.britevan.buscommon.model;

/**
 * 守护用户
 */
public class GuardUserVO {

    public long uid;
    public String username;
    public String avatar;
    public int sex;
    public int guardType;
    public String endTimeStr;
}
