/*
 * A topic record made of a numeric id and a name.
 */
package com.britevan.libuser.entity;

/**
 * 话题
 */
public class AppVideoTopic {

    public long id;
    public String name;
}
