/*
 * Serializable record of one chat group member, holding uid, nickname, group id, linked
 * UserInfoChat and a Type of member, owner or keeper. Each getter returns its public field
 * directly. nickname starts empty, while type and userInfo start null until they are set.
 */
package com.britevan.message.chatMsg;

import java.io.Serializable;

public class GroupMemberInfoChat implements Serializable {

    public enum Type {
        group_member,
        group_owner,
        group_keeper
    }

    public long uid;
    public String nickname = "";
    public Type type;
    public long groupID;
    public UserInfoChat userInfo;

    public long getUid(){
        return this.uid;
    }

    public Type getType(){
        return this.type;
    }


    public UserInfoChat getUserInfo(){
        return this.userInfo;
    }


    public String getNickName(){
        return this.nickname;
    }


    public long getGroupID(){
        return this.groupID;
    }


}
