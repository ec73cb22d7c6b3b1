/*
 * Keeps one process-wide MediaPlayer for video previews. playMedia releases any previous player,
 * builds a new one that loops on the given surface and starts it once asynchronous preparation
 * ends. stopMedia releases it, and callers use it when the surface goes away.
 */
package com.britevan.videocommon.camera;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * One looping player for video previews, drawn onto the surface it is given.
 */
public class MediaPlayerManager {

    private static MediaPlayerManager sInstance;
    private final Application mApplication;
    private MediaPlayer mMediaPlayer;

    private MediaPlayerManager(Application application) {
        mApplication = application;
    }

    /**
     * Created on the first call; the application passed on later calls is ignored.
     */
    public static synchronized MediaPlayerManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new MediaPlayerManager(application);
        }
        return sInstance;
    }

    public void playMedia(Surface surface, String path) {
        // The old player is released first, so two clips never play at once.
        stopMedia();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setSurface(surface);
        mMediaPlayer.setLooping(true);
        // prepareAsync returns before the player is ready, so playback starts from this callback.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A bad path or state leaves no player behind.
            stopMedia();
        }
    }

    public void stopMedia() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
