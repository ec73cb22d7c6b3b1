package com.britevan.buspersonalcenter.modelvo;

/**
 * 发布权限
 */
public class OpenAuthDataVO {

}
