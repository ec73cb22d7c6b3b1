/*
 * Process-wide holder for the app's KlcIGetLiveConfig. initConfig stores it in a static field, and
 * getConfig and getBeautyKey read it back. Readers such as KlcCommonLiveUtils.setLiveKey therefore
 * only see configured values after initConfig has run.
 */
package com.britevan.livecloud.config;

public class KlcLiveConfigUtils {

    private static KlcLiveConfigUtils sInstance = null;
    /**
     * Static, so it is shared by every caller no matter which instance they hold.
     */
    private static KlcIGetLiveConfig iGetLiveConfig = null;

    public static KlcLiveConfigUtils getInstance() {
        if (sInstance == null) {
            synchronized (KlcLiveConfigUtils.class) {
                if (sInstance == null) {
                    sInstance = new KlcLiveConfigUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存配置并用它创建 KlcIGetLiveConfigImpl
     */
    public void initConfig(KlcIGetLiveConfig config) {
        iGetLiveConfig = config;
        new KlcIGetLiveConfigImpl(iGetLiveConfig);
    }

    public KlcIGetLiveConfig getConfig() {
        return iGetLiveConfig;
    }

    /**
     * 获取美颜密钥
     */
    public String getBeautyKey() {
        // Before initConfig this returns an empty string instead of throwing.
        return iGetLiveConfig == null ? "" : iGetLiveConfig.getBeautyKey();
    }

    /**
     * 美颜转码参数密钥是否过期
     */
    public boolean beautyKeyOverdue() {
        // Returns a fixed result that does not depend on the stored config.
        return true;
    }


    /**
     * 拉流
     */
    public String getLivePull() {
        return "";
    }

    /**
     * 推流
     */
    public String getLivePush() {
        return "";
    }
}
