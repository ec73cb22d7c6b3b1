/*
 * A serializable chat user with an id, a name that defaults to "" and an extras map. Other code
 * reads the avatar url from the "avatarUrlStr" key.
 */
package com.britevan.message.chatMsg;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A chat user: id, name and extras such as "avatarUrlStr".
 */
public class UserInfoChat implements Serializable {

    public long userID;
    public String userName = "";
    public HashMap<String, String> extras = new HashMap<>();

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
