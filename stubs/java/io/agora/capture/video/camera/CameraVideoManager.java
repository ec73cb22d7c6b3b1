/*
 * Stand-in for Agora's video capture framework (io.agora.capture), which is not served: the
 * camera manager. The app only hands it around through its live config.
 */
package io.agora.capture.video.camera;

public class CameraVideoManager {
}
