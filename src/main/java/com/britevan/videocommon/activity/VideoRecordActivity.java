/*
 * Records up to a minute of camera video into the cache directory, or takes one picture when the
 * caller allows it, and passes the result on. initData reads the launch extras, wires the clicks,
 * opens the camera and adds a SurfaceView, and that view's surfaceCreated callback starts the
 * preview. startRecord lends the camera to a MediaRecorder and posts mTick to update the time and
 * progress. stopRecord is reached from the record button, from mTick at the limit or from onPause,
 * and takes the camera back. mRecorder being non-null marks a recording in progress. A clip is
 * routed by handOn and a confirmed picture by the confirm branch of onClick: to trend publishing
 * through ARouter when mType is TYPE_TREND, otherwise back as this activity's result.
 */
package com.britevan.videocommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ActivityVideoRecordBinding;
import com.britevan.videocommon.viewmodel.TrendPublishViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Records a video (or, where allowed, takes a picture) with the camera. From the trends tab
 * (type 0) the result goes on to trend publishing through "/KlcVideoCommon/VideoPublish"; from
 * any other caller it comes back as "videoPath" (String) and "videoDuration" (long, ms).
 */
public class VideoRecordActivity extends BaseMVVMActivity<ActivityVideoRecordBinding, TrendPublishViewModel> implements View.OnClickListener {

    /**
     * Value of the "type" extra that routes results to trend publishing; initData also falls back
     * to it when the extra is missing.
     */
    public static final int TYPE_TREND = 0;
    /**
     * Length limit in milliseconds, 60000; mTick stops the recording at it and the chooser
     * receives it as "videoDuration".
     */
    private static final int MAX_DURATION = 60 * 1000;
    /**
     * Request code for the video chooser, matched again in onActivityResult.
     */
    private static final int REQUEST_CHOOSE = 100;

    private int mType;
    private boolean mCanPicture;
    /**
     * Pictures the caller already holds; the new picture's num is one past it.
     */
    private int mPictureNum;
    private int mMaxPictureNum;

    /**
     * Stays null when Camera.open failed, and every use outside a recording checks it first.
     */
    private Camera mCamera;
    /**
     * Camera index that flipping cycles modulo the device's camera count.
     */
    private int mCameraId = 0;
    private boolean mFlashOn;
    private SurfaceHolder mHolder;
    /**
     * Non-null only between a successful startRecord and stopRecord; onClick, flipping and onPause
     * use it as the recording flag.
     */
    private MediaRecorder mRecorder;
    /**
     * mVideoPath is set only after stop succeeds, while mRecordingPath names the file being
     * written.
     */
    private String mVideoPath;
    private String mRecordingPath;
    private long mStartTime;
    /**
     * Taken from elapsed clock time between start and stop, not read from the file.
     */
    private long mDuration;
    private String mPicturePath;
    /**
     * Bound to the main looper so mTick runs on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: 30500 ms elapsed shows "30s" and progress 30500*100/60000 = 50 in integer
            // maths; Math.min holds the bar at 100 if a tick lands past the limit.
            long time = SystemClock.elapsedRealtime() - mStartTime;
            binding.tvTime.setText(time / 1000 + "s");
            binding.dynamicProgressView.setProgress((int) Math.min(100, time * 100 / MAX_DURATION));
            // Ticks come about every 200 ms, so a clip can run slightly past 60 s before it is
            // stopped.
            if (time >= MAX_DURATION) {
                stopRecord();
            } else {
                // The runnable reposts itself; only removeCallbacks in stopRecord and onDestroy
                // end the loop.
                mHandler.postDelayed(this, 200);
            }
        }
    };

    /**
     * @param type          0: hand the result on to trend publishing; other: return it
     * @param onlyPicture   open on the picture tab
     * @param canPicture    whether pictures may be taken at all
     * @param pictureNum    pictures the caller already has
     * @param maxPictureNum pictures the caller may have
     */
    public static void forward(Activity activity, int requestCode, int type, boolean onlyPicture, boolean canPicture, int pictureNum, int maxPictureNum) {
        // The result arrives in the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent(activity, type, onlyPicture, canPicture, pictureNum, maxPictureNum), requestCode);
    }

    /**
     * The intent uses the fragment's host activity as context, and the result is delivered to the
     * fragment.
     */
    public static void forward(Fragment fragment, int requestCode, int type, boolean onlyPicture, boolean canPicture, int pictureNum, int maxPictureNum) {
        fragment.startActivityForResult(intent(fragment.getActivity(), type, onlyPicture, canPicture, pictureNum, maxPictureNum), requestCode);
    }

    /**
     * Each key is read back in initData; onlyPicture has an effect only when canPicture is also
     * true.
     */
    private static Intent intent(Activity activity, int type, boolean onlyPicture, boolean canPicture, int pictureNum, int maxPictureNum) {
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("onlyPicture", onlyPicture);
        intent.putExtra("canPicture", canPicture);
        intent.putExtra("pictureNum", pictureNum);
        intent.putExtra("maxPictureNum", maxPictureNum);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData() {
        mType = getIntent().getIntExtra("type", TYPE_TREND);
        mCanPicture = getIntent().getBooleanExtra("canPicture", false);
        mPictureNum = getIntent().getIntExtra("pictureNum", 0);
        mMaxPictureNum = getIntent().getIntExtra("maxPictureNum", 0);
        // The picture tab shows only when pictures are allowed and there is room: pictureNum 9
        // with maxPictureNum 9 hides it, and missing extras give 0 < 0, which hides it too.
        binding.rbPicture.setVisibility(mCanPicture && mPictureNum < mMaxPictureNum ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(this);
        binding.tvFlip.setOnClickListener(this);
        binding.tvFlash.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
        binding.viewStartRecord.setOnClickListener(this);
        binding.takePictureLayout.setOnClickListener(this);
        binding.tvTakePictureCancel.setOnClickListener(this);
        binding.tvTakePictureConfirm.setOnClickListener(this);
        // Picture mode shows the shutter layout in place of the record button and hides the upload
        // button; video mode does the reverse.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean picture = checkedId == R.id.rbPicture;
                binding.takePictureLayout.setVisibility(picture ? View.VISIBLE : View.GONE);
                binding.viewStartRecord.setVisibility(picture ? View.GONE : View.VISIBLE);
                binding.tvUpload.setVisibility(picture ? View.GONE : View.VISIBLE);
            }
        });
        // Registering the listener first matters: checking rbPicture fires it and switches the
        // layout into picture mode.
        if (mCanPicture && getIntent().getBooleanExtra("onlyPicture", false)) {
            binding.rbPicture.setChecked(true);
        }
        // The surface is built in code, and setPreviewDisplay needs it ready, so the preview
        // starts from surfaceCreated rather than right after openCamera.
        SurfaceView surfaceView = new SurfaceView(this);
        binding.txVideoView.addView(surfaceView);
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        openCamera();
    }

    /**
     * Camera.open throws a RuntimeException when the camera is busy or not permitted; mCamera is
     * then left null and a toast is shown.
     */
    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            mCamera = null;
            ToastUtil.show("无法打开相机");
        }
    }

    /**
     * Does nothing without a camera; errors are only logged, so the preview stays blank.
     */
    private void startPreview() {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview, frees the device camera and nulls the field so later null checks see it
     * gone; used by flipping and onDestroy.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.viewStartRecord) {
            // The same button starts and stops, choosing by whether a recorder exists.
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        } else if (id == R.id.tvDelete) {
            // Deletes the clip from the cache and resets the time, progress and Delete/Next
            // buttons to the state before recording.
            if (mVideoPath != null) {
                new File(mVideoPath).delete();
            }
            mVideoPath = null;
            showRecorded(false);
            binding.tvTime.setText("");
            binding.dynamicProgressView.setProgress(0);
        } else if (id == R.id.tvNext) {
            // Next is visible only after a successful stop, and handOn ignores a null path in any
            // case.
            handOn(mVideoPath, mDuration);
        } else if (id == R.id.tvUpload) {
            // Opens the chooser with the 60000 ms limit; its answer is handled in
            // onActivityResult.
            Intent intent = new Intent(this, VideoChooseActivity.class);
            intent.putExtra("videoDuration", MAX_DURATION);
            startActivityForResult(intent, REQUEST_CHOOSE);
        } else if (id == R.id.tvFlip) {
            // Flipping is refused during a recording or with one camera; with two cameras the id
            // goes 0 → 1 → 0. The held camera is released before the next is opened, and the
            // existing surface lets the preview start at once.
            if (mRecorder == null && Camera.getNumberOfCameras() > 1) {
                releaseCamera();
                mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
                openCamera();
                startPreview();
            }
        } else if (id == R.id.tvFlash) {
            if (mCamera != null) {
                // Torch mode keeps the light on continuously, which suits video; the stored flag
                // flips even though it is only applied here.
                mFlashOn = !mFlashOn;
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            }
        } else if (id == R.id.takePictureLayout) {
            takePicture();
        } else if (id == R.id.tvTakePictureCancel) {
            // Camera.takePicture stops the preview, so Cancel must restart it after hiding the
            // overlay.
            binding.layoutPicturePreview.setVisibility(View.GONE);
            startPreview();
        } else if (id == R.id.tvTakePictureConfirm) {
            List<PictureChooseBean> list = new ArrayList<>();
            PictureChooseBean bean = new PictureChooseBean();
            bean.path = mPicturePath;
            // Places the new picture after those the caller has: with 3 already held, num is 4.
            bean.num = mPictureNum + 1;
            list.add(bean);
            if (mType == TYPE_TREND) {
                ARouter.getInstance().build("/KlcVideoCommon/VideoPublish").withObject("pictureList", list).navigation();
            } else {
                Intent intent = new Intent();
                // PictureChooseBean is Parcelable, so the one-item list travels in the result
                // intent.
                intent.putParcelableArrayListExtra("pictureList", new ArrayList<>(list));
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    private void startRecord() {
        if (mCamera == null) {
            ToastUtil.show("无法打开相机");
            return;
        }
        // Named by the current time in milliseconds, inside the app cache directory.
        File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        mRecorder = new MediaRecorder();
        try {
            // The camera is unlocked so the recorder may use it. MediaRecorder requires this order
            // of calls: sources, then output format, then encoders, output file and preview
            // surface, then prepare and start; calls out of order throw IllegalStateException.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(file.getPath());
            mRecorder.setPreviewDisplay(mHolder.getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled so the recording flag stays clear,
            // and the camera is locked back for this activity's preview.
            mRecorder.release();
            mRecorder = null;
            mCamera.lock();
            ToastUtil.show("录制启动失败");
            return;
        }
        // State is set only after a successful start. Hiding the mode switcher keeps the mode
        // fixed while recording, and showRecorded(false) hides an earlier clip's buttons.
        mRecordingPath = file.getPath();
        mStartTime = SystemClock.elapsedRealtime();
        binding.rgType.setVisibility(View.INVISIBLE);
        showRecorded(false);
        mHandler.post(mTick);
    }

    private void stopRecord() {
        // The tick is removed first so it cannot fire stopRecord again. The duration is measured
        // before stop, covering start up to the stop request.
        mHandler.removeCallbacks(mTick);
        mDuration = SystemClock.elapsedRealtime() - mStartTime;
        try {
            mRecorder.stop();
            mVideoPath = mRecordingPath;
        } catch (RuntimeException e) {
            // stop() fails when no frame was recorded
            e.printStackTrace();
            // With no clip, showRecorded below keeps Delete and Next hidden.
            mVideoPath = null;
        }
        // The recorder is released and the camera relocked whatever stop did, so the preview is
        // back with this activity.
        mRecorder.release();
        mRecorder = null;
        mCamera.lock();
        binding.rgType.setVisibility(View.VISIBLE);
        showRecorded(mVideoPath != null);
    }

    private void showRecorded(boolean recorded) {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout.
        binding.tvDelete.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
        binding.tvNext.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
    }

    private void takePicture() {
        if (mCamera == null) {
            ToastUtil.show("无法打开相机");
            return;
        }
        // Only the JPEG callback is given. The bytes are written to a cache file and shown in the
        // preview overlay, and the camera preview stays stopped until Cancel restarts it.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // On a write failure a toast is shown and the overlay stays hidden.
                    ToastUtil.show("拍照失败");
                    return;
                }
                mPicturePath = file.getPath();
                binding.ivPicturePreview.setImageBitmap(BitmapFactory.decodeFile(mPicturePath));
                binding.layoutPicturePreview.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Passes the clip on: to trend publishing from the trends tab, else back to the caller. */
    private void handOn(String videoPath, long duration) {
        // A null path comes from a failed stop or a chooser result without "videoPath".
        if (videoPath == null) return;
        if (mType == TYPE_TREND) {
            // Publishing receives the duration under "videoTimeLong", not "videoDuration".
            ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                    .withString("videoPath", videoPath)
                    .withLong("videoTimeLong", duration)
                    .navigation();
        } else {
            Intent intent = new Intent();
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("videoDuration", duration);
            setResult(RESULT_OK, intent);
        }
        // Both routes end this screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chooser result with data is handed on; a missing duration becomes 0.
        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK && data != null) {
            handOn(data.getStringExtra("videoPath"), data.getLongExtra("videoDuration", 0L));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends an ongoing recording so the clip is kept and the camera
        // relocked; the camera itself is released only in onDestroy.
        if (mRecorder != null) {
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the tick keeps it from touching views after destruction.
        mHandler.removeCallbacks(mTick);
        releaseCamera();
        super.onDestroy();
    }
}
