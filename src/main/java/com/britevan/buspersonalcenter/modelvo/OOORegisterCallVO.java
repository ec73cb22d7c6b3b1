/*
 * Plain result of getUserByregister: two int fields with no logic.
 */
package com.britevan.buspersonalcenter.modelvo;

/**
 * 注册免费通话
 */
public class OOORegisterCallVO {

    public int registerCallSecond;
    public int registerCallTime;
}
