/*
 * Plain data holder for one report category: id and name.
 */
package com.britevan.buscommon.entity;

/**
 * 举报分类
 */
public class AppUsersVideoReportClassify {

    public long id;
    public String name;
}
