/*
 * Maps login-type keys "wx" and "qq" to ShareSDK platform names; any other key looks up null.
 */
package com.britevan.mob;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 登录类型 -> ShareSDK平台名
 */
public class MobConst {

    public static final Map<String, String> MAP = new HashMap<>();

    static {
        MAP.put("wx", Wechat.NAME);
        MAP.put("qq", QQ.NAME);
    }
}
