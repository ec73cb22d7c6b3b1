/*
 * Maps each key to a list of SimpleMsgListener and delivers a message to every listener of one key
 * through onMsg, in registration order. One lazily created instance is shared, and add, remove and
 * the map lookup in send all lock it. Delivery runs inline when the sender is on the main looper
 * and is posted to the main handler from any other thread.
 */
package com.britevan.base.utils;

import android.os.Handler;
import android.os.Looper;

import com.britevan.base.listener.MsgListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the messages of a live room to the parts that listen for their key, on the main thread.
 */
public class LiveBundle {

    private static LiveBundle sInstance;
    /**
     * A key's list stays in the map once it is created, even after its last listener is removed.
     */
    private final Map<String, List<MsgListener.SimpleMsgListener>> mListeners = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized LiveBundle getInstance() {
        if (sInstance == null) {
            sInstance = new LiveBundle();
        }
        return sInstance;
    }

    public synchronized void addSimpleMsgListener(String key, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> list = mListeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            mListeners.put(key, list);
        }
        // contains uses equals, so adding a listener that is already under this key changes
        // nothing.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void removeSimpleMsgListener(String key, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> list = mListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void sendSimpleMsg(String key, final Object object) {
        final List<MsgListener.SimpleMsgListener> targets;
        synchronized (this) {
            List<MsgListener.SimpleMsgListener> list = mListeners.get(key);
            if (list == null) {
                return;
            }
            // The list is copied under the lock so delivery can run unlocked, and listeners added
            // or removed during it do not change this round.
            targets = new ArrayList<>(list);
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                for (MsgListener.SimpleMsgListener listener : targets) {
                    listener.onMsg(object);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mHandler.post(deliver);
        }
    }
}
