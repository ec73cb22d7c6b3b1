package com.britevan.base.http;

/** A reply carrying one object. */
public interface HttpRet {
    int getCode();

    String getMsg();

    Object getObj();
}
