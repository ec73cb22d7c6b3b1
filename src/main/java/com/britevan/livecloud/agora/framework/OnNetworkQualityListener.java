/*
 * Callback for network quality in three levels: good, down and bad.
 */
package com.britevan.livecloud.agora.framework;

public interface OnNetworkQualityListener {
    void onQualityGood();
    void onQualityDown();
    void onQualityBad();
}
