/*
 * A recommended one-to-one user: uid, username and head image.
 */
package com.britevan.libuser.model;

/**
 * 一对一推荐
 */
public class HomeO2OData {

    public long uid;
    public String username;
    public String headImg;
}
