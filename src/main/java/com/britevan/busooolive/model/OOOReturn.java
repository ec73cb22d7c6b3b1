/*
 * Holds the room id and show id of a one-to-one room.
 */
package com.britevan.busooolive.model;

/**
 * 一对一房间
 */
public class OOOReturn {

    public long roomId;
    public String showid;
}
