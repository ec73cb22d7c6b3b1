/*
 * Getter-only contract for the settings an upload needs, from URL and ids to tokens and a cloud
 * type.
 */
package com.britevan.livecloud.niuCloud;

public interface UploadConfigInter {

    String getUrl();

    String getApplicationId();

    String getVideoClipsKey();

    String getCloudDomain();

    long getUid();

    String getUserToken();

    String getUploadToken();

    int getCloudType();
}
