/*
 * Chat group record whose JSON keys gid and name map through Gson onto groupID and groupName. The
 * defaults of -1 and an empty name stand when those keys are absent, and the member list starts
 * null.
 */
package com.britevan.message.chatMsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupInfoChat {

    @SerializedName("gid")
    public long groupID = -1;
    @SerializedName("name")
    public String groupName = "";
    public List<GroupMemberInfoChat> groupMemberInfos;

    public long getGroupID(){
        return this.groupID;
    }


    public String getGroupName(){
        return this.groupName;
    }


    public List<GroupMemberInfoChat> getGroupMemberInfos(){
        return this.groupMemberInfos;
    }

}
