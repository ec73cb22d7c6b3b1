/*
 * One follow or fan list entry: user profile fields plus a follow status.
 */
package com.britevan.buscommon.modelvo;

/**
 * 关注/粉丝; status 1 已关注
 */
public class ApiUserAtten {

    public long uid;
    public String username;
    public String avatar;
    public int sex;
    public int age;
    public String signature;
    public int status;
}
