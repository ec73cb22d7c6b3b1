package com.britevan.videocommon.listener;

import java.io.File;
import java.util.List;

/** The pictures taken or chosen through ProcessImageUtil. */
public interface ImageResultCallback {

    /** Called just before the camera opens. */
    void beforeCamera();

    void onSuccess(List<File> files);

    /** The picture could not be read. */
    void onFailure();
}
