/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState.
 * The stand-in layout runs on the 2.x kernel, whose getState() answers the 2.x enum, so the
 * state the callers compare with is the 2.x constant itself.
 */
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {

    public static final com.scwang.smart.refresh.layout.constant.RefreshState None =
            com.scwang.smart.refresh.layout.constant.RefreshState.None;

    private RefreshState() {
    }
}
