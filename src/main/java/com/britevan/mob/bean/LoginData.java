/*
 * User data returned by a third-party login: nickname, avatar, open id and login type. The type is
 * set by the login code and read back through plain getters.
 */
package com.britevan.mob.bean;

/**
 * 第三方登录返回的用户信息
 */
public class LoginData {

    private String nickName;
    private String avatar;
    private String openID;
    private String type;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
