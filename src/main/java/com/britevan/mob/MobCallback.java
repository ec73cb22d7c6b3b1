/*
 * Result callbacks of a third-party login attempt.
 */
package com.britevan.mob;

import com.britevan.mob.bean.LoginData;

/**
 * Mob第三方登录回调
 */
public interface MobCallback {

    void onSuccess(LoginData data);

    void onCancel();

    void onError();

    void onFinish();
}
