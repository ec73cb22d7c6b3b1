/*
 * Plain data holder for one tag: its id and name.
 */
package com.britevan.buscommon.entity;

/**
 * 标签
 */
public class AppTabInfo {

    public long id;
    public String name;
}
