package com.britevan.base.listener;

/** Receivers of the messages that LiveBundle hands around. */
public interface MsgListener {

    abstract class SimpleMsgListener {

        public abstract void onMsg(Object object);

        public abstract void onTagMsg(String tag, Object object);
    }
}
