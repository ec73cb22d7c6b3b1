/*
 * One gift wall entry: gift id, name, icon and count.
 */
package com.britevan.buscommon.model;

/**
 * 礼物墙
 */
public class GiftWallDto {

    public long giftid;
    public String giftname;
    public String gifticon;
    public int num;
}
