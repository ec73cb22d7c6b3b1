package com.britevan.base.socket;

public abstract class BasicCallback {

    /**
     * Defaults to true; only the one-argument constructor can turn it off.
     */
    private boolean isRunInUIThread = true;

    public BasicCallback() {
    }

    public BasicCallback(boolean isRunInUIThread) {
        this.isRunInUIThread = isRunInUIThread;
    }

    /**
     * 监听是否在ui线程里
     * @return
     */
    public boolean isRunInUIThread() {
        return isRunInUIThread;
    }

    /**
     *
     * @param result 0 ok. 其它错误码。可查看{@link BasicCallback}
     */
    public void gotResult(int result, String msg, Object... o) {
        // The extra varargs are dropped here; a subclass that needs them must override this
        // overload.
        gotResult(result, msg);
    }

    /**
     *
     * @param result 0 ok. 0--发送成功  其它--发送失败
     * @param des 描述
     */
    public abstract void gotResult(int result, String des);
}
