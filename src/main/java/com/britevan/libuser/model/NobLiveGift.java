package com.britevan.libuser.model;

/**
 * 礼物
 */
public class NobLiveGift {

    public String giftname;
    public String gifticon;
}
