/*
 * Plain data holder for one comment label: its text and font color.
 */
package com.britevan.buscommon.mode;

/**
 * 评价标签
 */
public class CommentLableVO {

    public String name;
    public String fontColor;
}
