/*
 * Plain data holder for one hall list entry: user, images, age, sex and live room.
 */
package com.britevan.buscommon;

/**
 * 大厅列表项
 */
public class AppHomeHallDTO {

    public long uid;
    public String username;
    public String headImg;
    public String sourceCover;
    public String anchorGradeIcon;
    public int age;
    public int sex;
    public int liveType;
    public long roomId;
}
