/*
 * Plain result of getUserInfo2: the user's ApiUserInfo, their interest tags and a list of medal
 * strings.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import java.util.List;

/**
 * 资料页信息
 */
public class UserInfo2VO {

    public ApiUserInfo userInfo;
    public List<UserInterestTabVO> myInterestList;
    public List<String> medalWall;
}
