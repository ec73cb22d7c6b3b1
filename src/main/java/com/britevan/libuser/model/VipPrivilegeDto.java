package com.britevan.libuser.model;

/**
 * VIP特权: 全站广播 -1 无特权, 0 关闭
 */
public class VipPrivilegeDto {

    public int broadCast;
}
