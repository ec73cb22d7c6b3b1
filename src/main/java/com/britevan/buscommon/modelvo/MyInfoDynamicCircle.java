/*
 * Data holder for a profile post: its id, type, images and thumbnail.
 */
package com.britevan.buscommon.modelvo;

/**
 * 资料页动态
 */
public class MyInfoDynamicCircle {

    public long id;
    public int type;
    public String images;
    public String thumb;
}
