package com.britevan.base.http;

/** A reply carrying one page of a list. */
public interface HttpRetArr {
    int getCode();

    String getMsg();

    Object getRetArr();

    PageInfo getPageInfo();
}
