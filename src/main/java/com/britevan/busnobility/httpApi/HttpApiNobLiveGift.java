/*
 * Fetches the gift wall of the user with the given uid and reads it as an array of GiftWallDto
 * through postArr.
 */
package com.britevan.busnobility.httpApi;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GiftWallDto;

public class HttpApiNobLiveGift {

    /** 礼物墙 */
    public static void getUserGift(long uid, HttpApiCallBackArr<GiftWallDto> callBack) {
        HttpClient.getInstance().postArr("NobLiveGift/getUserGift", HttpClient.params("uid", uid), GiftWallDto.class, callBack);
    }
}
