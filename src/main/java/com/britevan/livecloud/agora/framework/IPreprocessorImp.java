/*
 * Implements the capture pipeline's preprocessing step: camera frames go through the TiSDK texture
 * renderer, and one frame can be written to disk as a JPEG. State lives in public static fields,
 * so every instance and any caller share one enabled flag, one camera-facing flag and one pending
 * snapshot. A caller arms a snapshot with saveSnapshot. The next onPreProcessFrame call consumes
 * it before any beauty rendering, so the picture comes from the frame's byte image. Rendering is
 * skipped when the beauty key is overdue or preprocessing is disabled.
 */
package com.britevan.livecloud.agora.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.opengl.GLES20;

import com.britevan.livecloud.config.KlcLiveConfigUtils;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiRotation;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IPreprocessorImp implements IPreprocessor {
    public static final String TAG = "j";
    public Context mContext;

    /**
     * Passed to the renderer with each frame, and set from outside this class, since the
     * constructor never assigns it.
     */
    public static boolean isFrontCamera;
    public static boolean mBeautyKeyOverdue; // 美颜key是否过期

    public IPreprocessorImp(Context context) {
        mContext = context;
        mEnabled = true;
        // Read on each construction, so a new instance refreshes this static flag for all
        // instances.
        mBeautyKeyOverdue = KlcLiveConfigUtils.getInstance().beautyKeyOverdue();
    }

    @Override
    public void initPreprocessor() {
    }

    public static boolean mEnabled;
    public static volatile boolean mSnapshot;
    public static String mSnapshotPicName;
    /**
     * Arms a one-shot snapshot, consumed by the next frame processed. The name is set before the
     * flag, so the frame thread that sees the flag also sees the name.
     */
    public static void saveSnapshot(String picName){
        mSnapshotPicName = picName;
        mSnapshot = true;
    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame videoCaptureFrame, VideoChannel.ChannelContext channelContext) {

        // Checked before the overdue and disabled returns, so a snapshot is still taken when
        // rendering is skipped.
        if(mSnapshot) {
            mSnapshot = false;
            saveImgBitmap(videoCaptureFrame, mSnapshotPicName);
        }

        if(mBeautyKeyOverdue) return videoCaptureFrame;

        if(!mEnabled) return videoCaptureFrame;

        // Only frames with a positive texture id are rendered; any other frame passes through
        // unchanged.
        if(videoCaptureFrame.textureId > 0) {

            try {
                videoCaptureFrame.textureId = TiSDKManager.getInstance().renderOESTexture(videoCaptureFrame.textureId,
                        videoCaptureFrame.format.getWidth(), videoCaptureFrame.format.getHeight(),
                        TiRotation.fromValue(videoCaptureFrame.rotation),
                        isFrontCamera);
                    // The renderer's output is marked as a plain 2D texture rather than the
                    // camera's external one. If rendering throws, neither assignment runs and the
                    // original texture goes on.
                    videoCaptureFrame.format.setTexFormat(GLES20.GL_TEXTURE_2D);
            } catch (Exception e) { e.printStackTrace(); }

        }
        return videoCaptureFrame;
    }

    @Override
    public void enablePreProcess(boolean enable) {
        mEnabled = enable;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext channelContext) {
        // Tears down the process-wide TiSDKManager instance.
        TiSDKManager.getInstance().destroy();
    }

    public void saveImgBitmap(VideoCaptureFrame videoCaptureFrame, String picName) {
        File file = new File(picName);
        int width = videoCaptureFrame.format.getWidth();
        int height = videoCaptureFrame.format.getHeight();
        // The frame's byte image is read as NV21 at the frame's width and height.
        byte[] data = videoCaptureFrame.image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height,null);
        // JPG图片的质量[0-100]，100最高
        int w = image.getWidth();
        int h = image.getHeight();
        image.compressToJpeg(new Rect(0, 0, w, h), 100, baos);
        Matrix matrix = new Matrix();
        // Rotating by the frame's rotation, for example 90 degrees, turns a 640x480 frame into a
        // 480x640 picture.
        matrix.postRotate(videoCaptureFrame.rotation);
        byte[] rawImage = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        // 按帧的旋转角度旋转图片
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dir = file.getParentFile();
        if(!dir.exists()) { dir.mkdirs(); }

        // Any existing file at the path is replaced.
        if (file.exists()) {  file.delete(); }
        try (FileOutputStream out = new FileOutputStream(file)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
