package com.britevan.trend.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * Posted when a trend was deleted from the player, so the lists that show it drop its row.
 */
public class DeleteTrendItemEvent {
    public ApiUserVideo apiUserVideo;

    public DeleteTrendItemEvent(ApiUserVideo apiUserVideo) {
        this.apiUserVideo = apiUserVideo;
    }
}
