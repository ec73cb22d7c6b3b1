package com.britevan.util.listener;

/** Hands a value back from a view to its screen. */
public interface OnBeanCallback<T> {

    void onClick(T bean);
}
