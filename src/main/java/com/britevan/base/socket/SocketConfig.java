/*
 * Builds the socket address from stored settings and login state. The saved socketIp, or the
 * bundled default, is followed directly by the uid, "::" and the token.
 */
package com.britevan.base.socket;

import com.britevan.base.R;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;

import com.uqu.com.App;

import java.net.URI;

public class SocketConfig {

    public String getToken(){
        return HttpClient.getToken();
    }

    public long getUID(){
        return HttpClient.getUid();
    }

    public String getIp(){
        return (String)SpUtil.getInstance().getSharedPreference("socketIp",App.sInstance.getString(R.string.socket_ip));
    }

    public int getPort(){
        return (Integer)SpUtil.getInstance().getSharedPreference("socketPort",0);
    }

    /**
     * 拼接socket连接url
     * @return
     */
    public URI getUrl(){
        String token = getToken();
        long UID = getUID();
        return URI.create(getIp()+UID+"::"+token);
    }
}
