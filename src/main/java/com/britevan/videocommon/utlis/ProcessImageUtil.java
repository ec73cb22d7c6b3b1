/*
 * Each public request goes through start, which finds or adds a headless ResultFragment under TAG
 * in the activity. start stores the util, the crop flag and the count on that fragment and
 * launches the system screen from it. The fragment's onActivityResult sends the answer back to
 * onResult. onResult turns the camera thumbnail or the picked URIs into cache files with save or
 * copy and reports them. A second start before the first result overwrites the fragment's crop and
 * count, and setImageResultCallback must come before the result arrives or the result is dropped.
 */
package com.britevan.videocommon.utlis;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.britevan.videocommon.listener.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a picture with the camera or picks pictures from the album, through the system's own
 * screens; the results come back as files in the app's cache to the ImageResultCallback. With
 * crop, each picture is cut to the square in its middle (the no-argument forms crop).
 */
public class ProcessImageUtil {

    private static final String TAG = "ProcessImageUtil";
    /**
     * The request codes tell onResult which screen answered: the camera gives a bitmap, the album
     * gives URIs.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private final FragmentActivity mActivity;
    private ImageResultCallback mImageResultCallback;

    public ProcessImageUtil(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setImageResultCallback(ImageResultCallback callback) {
        mImageResultCallback = callback;
    }

    public void getImageByCamera() {
        getImageByCamera(true);
    }

    public void getImageByCamera(boolean crop) {
        if (mImageResultCallback != null) {
            // Called before the capture screen is launched; the album paths do not call it.
            mImageResultCallback.beforeCamera();
        }
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, crop, 1);
    }

    public void getImageByAlbumCustom() {
        getImageByAlbumCustom(true);
    }

    public void getImageByAlbumCustom(boolean crop) {
        start(albumIntent(false), REQUEST_ALBUM, crop, 1);
    }

    /** Up to maxCount pictures, not cropped. */
    public void getImageByAlbumCustom(int maxCount) {
        // maxCount 1 asks for a single pick. Above 1 the picker may return several, of which
        // onResult keeps the first maxCount.
        start(albumIntent(maxCount > 1), REQUEST_ALBUM, false, maxCount);
    }

    private static Intent albumIntent(boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // This is only a hint that a picker may ignore, so onResult handles both one URI in
        // getData and several in ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    private void start(Intent intent, int requestCode, boolean crop, int maxCount) {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // Committed now rather than later, because Fragment.startActivityForResult throws if
            // the fragment is not yet attached. The state-loss form lets the commit run even after
            // onSaveInstanceState.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        // Overwritten on every call, so the settings of the latest request are the ones applied to
        // its result.
        fragment.util = this;
        fragment.crop = crop;
        fragment.maxCount = maxCount;
        fragment.startActivityForResult(intent, requestCode);
    }

    void onResult(int requestCode, int resultCode, Intent data, boolean crop, int maxCount) {
        // A cancelled screen or a missing callback ends quietly, and onFailure is not called.
        if (resultCode != Activity.RESULT_OK || mImageResultCallback == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAMERA) {
                Bundle extras = data == null ? null : data.getExtras();
                // Without EXTRA_OUTPUT the camera returns only a small bitmap under the data
                // extra.
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
                if (bitmap != null) {
                    files.add(save(bitmap, crop));
                }
            } else if (data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // Stops at maxCount. The boolean overloads pass maxCount 1, so only the first
                    // picked item is kept.
                    for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    files.add(copy(uri, crop));
                }
            }
        } catch (IOException | RuntimeException e) {
            // One unreadable item fails the whole request: the list is emptied and onFailure is
            // reported.
            files.clear();
        }
        if (files.isEmpty()) {
            mImageResultCallback.onFailure();
        } else {
            mImageResultCallback.onSuccess(files);
        }
    }

    private File copy(Uri uri, boolean crop) throws IOException {
        if (crop) {
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
                // Decoding is needed to crop. decodeStream returns null for a null stream or for
                // data that is not an image, and that null becomes the IOException below.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + uri);
                }
                return save(bitmap, true);
            }
        }
        File file = newFile();
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            // Without crop the bytes are copied unchanged through an 8 KB buffer. read returns -1
            // at the end of the stream, which stops the loop.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File save(Bitmap bitmap, boolean crop) throws IOException {
        if (crop) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Centre square: for 4000×3000, size is 3000, x starts at 500 and y at 0. When the
            // difference is odd, the extra pixel falls on the right or bottom side.
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private File newFile() {
        File dir = new File(mActivity.getCacheDir(), "images");
        dir.mkdirs();
        // Names come from System.nanoTime(), in an images folder under the cache directory.
        return new File(dir, "img_" + System.nanoTime() + ".jpg");
    }

    /** Receives the result of the system screen for the util. */
    public static class ResultFragment extends Fragment {
        /**
         * Set by start. After the framework recreates the fragment this is null, and the result is
         * ignored.
         */
        ProcessImageUtil util;
        boolean crop;
        int maxCount;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (util != null) {
                util.onResult(requestCode, resultCode, data, crop, maxCount);
            }
        }
    }
}
