/* Stand-in for Agora's video capture framework (io.agora.capture), which is not served: one camera frame (texture and NV21 bytes). */
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public int textureId;
    public int rotation;
    public byte[] image;

    public VideoCaptureFrame(VideoCaptureFormat format, int textureId, int rotation, byte[] image) {
        this.format = format;
        this.textureId = textureId;
        this.rotation = rotation;
        this.image = image;
    }
}
