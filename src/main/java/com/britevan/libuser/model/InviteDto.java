/*
 * Holds the invite link as a single public string, inviteUrl.
 */
package com.britevan.libuser.model;

/**
 * 邀请
 */
public class InviteDto {

    public String inviteUrl;
}
