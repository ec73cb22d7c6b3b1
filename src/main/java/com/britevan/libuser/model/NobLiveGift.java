/*
 * A gift with its id, its coin price per unit, a name and an icon.
 */
package com.britevan.libuser.model;

/**
 * 礼物
 */
public class NobLiveGift {

    public long id;
    /** 单价（金币） */
    public int needcoin;
    public String giftname;
    public String gifticon;
}
