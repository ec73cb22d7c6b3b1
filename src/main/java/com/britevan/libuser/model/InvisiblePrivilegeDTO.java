/*
 * Three int switches: devoteShow, joinRoomShow and chargeShow, all public fields.
 */
package com.britevan.libuser.model;

/**
 * 隐身特权: 0 关闭
 */
public class InvisiblePrivilegeDTO {

    public int devoteShow;
    public int joinRoomShow;
    public int chargeShow;
}
