/*
 * Plain result of getUserInfoHome: ApiUserInfo plus five numeric fields, with no logic.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * 主页信息
 */
public class UserInfoHomeVO {

    public ApiUserInfo userInfo;
    public int isAttentionUser;
    public int starGrade;
    public int nobleExpireDay;
    public int showStatus;
    public double distance;
}
