/*
 * Declares the settings a live-streaming session reads: service keys, user and anchor ids, video
 * and screen sizes, dp conversion, the camera manager, and default beauty levels.
 */
package com.britevan.livecloud.agora.framework;

import io.agora.capture.video.camera.CameraVideoManager;

public interface IGetLiveConfig {

    String getLiveKey();

    String getBeautyKey();

    long getUid();

    long getAnchorID();

    int getVideoHeight();

    int getScreenHeight();

    int getScreenWidth();

    int dp2px(int dpVal);

    CameraVideoManager getCameraVideoManager();

    int getDefaultBeautyLevel();
    int getDefaultBrightLevel();
    int getDefaultRednessLevel();

    String getCdnKey();

    int getBeautySwitch();
}
