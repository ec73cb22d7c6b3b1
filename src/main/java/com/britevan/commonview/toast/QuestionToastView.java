/*
 * Shows a custom-layout toast near the top-left of the screen and plays a notification sound with
 * it. Both show methods inflate the same layout, set its text view, call playMsgMusic, then
 * replace the shared static toast with a new long-duration one and show it. The media player is
 * static and created only on the first call, so later calls restart the same player rather than
 * loading the sound again.
 */
package com.britevan.commonview.toast;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.britevan.commonview.R;

public class QuestionToastView extends Toast {
    public QuestionToastView(Context context) {
        super(context);
    }
    /**
     * Shared by all calls; created lazily in playMsgMusic and not released here.
     */
    private static MediaPlayer mPlayer;
    /**
     * Holds the most recently shown toast; each show call overwrites it.
     */
    private static Toast mToast;

    public static void showToast(Context context, String data) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater
                .inflate(R.layout.new_question_dialog, null);
        TextView textContent = layout.findViewById(R.id.Task_Content);
        playMsgMusic(context);
        textContent.setText("有新情感问答");
        mToast = new Toast(context);
        mToast.setView(layout);
        mToast.setDuration(Toast.LENGTH_LONG);
        // Anchors the toast to the top-left corner, shifted 0 pixels right and 400 pixels down.
        mToast.setGravity(Gravity.TOP | Gravity.LEFT, 0 , 400);
        mToast.show();
    }

    public static void showToastMsg(Context context, String data) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater
                .inflate(R.layout.new_question_dialog, null);
        TextView textContent = layout.findViewById(R.id.Task_Content);
        playMsgMusic(context);
        // The caller's text comes first and the fixed message suffix follows.
        textContent.setText(data+"发来一条消息");
        mToast = new Toast(context);
        mToast.setView(layout);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.TOP | Gravity.LEFT, 0 , 400);
        mToast.show();
    }
    public static void playMsgMusic(Context context) {
        try {
            if(mPlayer == null) {
                // If create fails and returns null, the start call throws and the catch below
                // handles it, leaving mPlayer null so the next call tries again.
                mPlayer = MediaPlayer.create(context, R.raw.msg);
                mPlayer.start();
            }else {
                mPlayer.start();
            }
        }catch (Exception e) {
            // Playback errors are printed and swallowed, so the toast is still shown.
            e.printStackTrace();
        }
    }

}
