package com.britevan.livecloud.config;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 声网视频默认参数
 */
public class Constants {

    /**
     * 默认美颜：正常对比度，美白 0.7，磨皮 0.5，红润 0.1
     */
    public static final BeautyOptions DEFAULT_BEAUTY_OPTIONS = new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f);

    /**
     * 镜像模式：自动、镜像、不镜像
     */
    public static final int[] VIDEO_MIRROR_MODES = new int[]{
            VideoEncoderConfiguration.MIRROR_MODE_AUTO,
            VideoEncoderConfiguration.MIRROR_MODE_ENABLED,
            VideoEncoderConfiguration.MIRROR_MODE_DISABLED,
    };
}
