/*
 * Adapts a KlcIGetLiveConfig to the IGetLiveConfig interface. Each method delegates to the wrapped
 * object with no caching or conversion, so every call reads the wrapped object's value at that
 * moment.
 */
package com.britevan.livecloud.config;

import com.britevan.livecloud.agora.framework.IGetLiveConfig;

import io.agora.capture.video.camera.CameraVideoManager;

public class KlcIGetLiveConfigImpl implements IGetLiveConfig {
    /**
     * Not checked for null, so if null was passed to the constructor, every getter throws
     * NullPointerException.
     */
    KlcIGetLiveConfig iGetLiveConfig;

    public KlcIGetLiveConfigImpl(KlcIGetLiveConfig iGetLiveConfig) {
        this.iGetLiveConfig = iGetLiveConfig;
    }

    @Override
    public long getUid() {
        return iGetLiveConfig.getUid();
    }

    @Override
    public int getBeautySwitch() {
        return iGetLiveConfig.getBeautySwitch();
    }

    @Override
    public String getBeautyKey() {
        return iGetLiveConfig.getBeautyKey();
    }

    @Override
    public String getLiveKey() {
        return iGetLiveConfig.getLiveKey();
    }

    @Override
    public String getCdnKey() {
        return iGetLiveConfig.getCdnKey();
    }

    @Override
    public long getAnchorID() {
        return iGetLiveConfig.getAnchorID();
    }

    @Override
    public int getScreenWidth() {
        return iGetLiveConfig.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return iGetLiveConfig.getScreenHeight();
    }

    /**
     * The wrapped config does the whole conversion; no scaling or rounding happens here.
     */
    @Override
    public int dp2px(int dp) {
        return iGetLiveConfig.dp2px(dp);
    }

    /**
     * Unlike the screen size getters, this value comes from a separate method of the wrapped
     * config.
     */
    @Override
    public int getVideoHeight() {
        return iGetLiveConfig.getVideoHeight();
    }

    @Override
    public CameraVideoManager getCameraVideoManager() {
        return iGetLiveConfig.getCameraVideoManager();
    }

    /**
     * The default beauty, bright and redness levels are passed through with no range check.
     */
    @Override
    public int getDefaultBeautyLevel() {
        return iGetLiveConfig.getDefaultBeautyLevel();
    }

    @Override
    public int getDefaultBrightLevel() {
        return iGetLiveConfig.getDefaultBrightLevel();
    }

    @Override
    public int getDefaultRednessLevel() {
        return iGetLiveConfig.getDefaultRednessLevel();
    }
}
