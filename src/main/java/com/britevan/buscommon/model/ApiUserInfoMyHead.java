/*
 * Wraps the user's profile together with the anchor audit status and reason.
 */
package com.britevan.buscommon.model;

/**
 * 我的头部信息
 */
public class ApiUserInfoMyHead {

    public ApiUserInfo userInfo;
    public int anchorAuditStatus;
    public String anchorAuditReason;
}
