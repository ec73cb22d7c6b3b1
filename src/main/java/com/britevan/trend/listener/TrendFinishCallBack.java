package com.britevan.trend.listener;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * What the trend player asks of its host: an item was deleted at a position of the player's list,
 * or the player has nothing more to show and the host may close.
 */
public interface TrendFinishCallBack {
    void deleteList(ApiUserVideo apiUserVideo, int position);

    void isFinish();
}
