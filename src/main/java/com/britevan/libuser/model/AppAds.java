/*
 * An ad entry with id, title, image and url, as returned by adslist.
 */
package com.britevan.libuser.model;

/**
 * 广告
 */
public class AppAds {

    public long id;
    public String title;
    public String image;
    public String url;
}
