/*
 * One tag with its id, name, font color and status.
 */
package com.britevan.buscommon.model;

/**
 * 标签
 */
public class TabInfoDto {

    public long id;
    public String name;
    public String fontColor;
    public int status;
}
