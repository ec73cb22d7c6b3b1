package com.britevan.livecloud.config;

import io.agora.capture.video.camera.CameraVideoManager;

/**
 * The live config the app hands to KlcLiveConfigUtils.initConfig: keys, ids, sizes, the camera
 * manager and the default beauty levels.
 */
public interface KlcIGetLiveConfig {

    long getUid();

    int getBeautySwitch();

    String getBeautyKey();

    String getLiveKey();

    String getCdnKey();

    long getAnchorID();

    int getScreenWidth();

    int getScreenHeight();

    int dp2px(int dpVal);

    int getVideoHeight();

    CameraVideoManager getCameraVideoManager();

    int getDefaultBeautyLevel();

    int getDefaultBrightLevel();

    int getDefaultRednessLevel();
}
