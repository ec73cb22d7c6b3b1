/*
 * Runs a ShareSDK third-party login and reports the result to a MobCallback on the handler's
 * thread. execute maps a type key through MobConst.MAP to a platform name, stores the callback and
 * asks the platform for user info. The listener turns completion, error or cancel into a message
 * for mHandler, which builds LoginData on success and then clears the callback. Only one callback
 * is held, so a second execute replaces the first, and release stops any further reports.
 */
package com.britevan.mob;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.britevan.mob.bean.LoginData;
import com.britevan.util.utils.ToastUtil;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * Mob登录工具类
 */
public class MobLoginUtil {

    /**
     * Codes sent from the listener to the handler; only success carries the Platform in obj.
     */
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_ERROR = 300;
    private static final int CODE_CANCEL = 400;

    private MobCallback mMobCallback;

    /**
     * Each callback only posts to mHandler, so results reach the caller on the handler's thread;
     * after release the handler is null and the result is dropped.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (mHandler != null) {
                Message message = Message.obtain();
                message.what = CODE_SUCCESS;
                message.obj = platform;
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.d("第三方登录失败" , throwable.toString());
            Log.d("第三方登录失败" , throwable.getStackTrace().toString());
            Log.d("第三方登录失败" , String.valueOf(throwable.getMessage()));
            if (mHandler != null) {
                mHandler.sendEmptyMessage(CODE_ERROR);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(CODE_CANCEL);
            }
        }
    };

    /**
     * Built without a Looper argument, so it uses the looper of the thread that constructs this
     * object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A null callback means the login already finished or was released, so nothing is
            // reported.
            if (mMobCallback == null) {
                return;
            }
            switch (msg.what) {
                case CODE_SUCCESS:
                    Platform platform = (Platform) msg.obj;
                    // These early returns skip onFinish and leave the callback set.
                    if (platform == null) {
                        return;
                    }
                    PlatformDb db = platform.getDb();
                    if (db == null) {
                        return;
                    }
                    LoginData loginData = new LoginData();
                    loginData.setNickName(db.getUserName());
                    loginData.setAvatar(db.getUserIcon());
                    String platformName = db.getPlatformNname();
                    // Wechat uses the stored unionid as the ID and QQ uses the user id; any other
                    // platform leaves ID and type unset.
                    if (platformName.equals(Wechat.NAME)) {
                        loginData.setOpenID(db.get("unionid"));
                        loginData.setType("wx");
                    } else if (platformName.equals(QQ.NAME)) {
                        loginData.setType("qq");
                        loginData.setOpenID(db.getUserId());
                    }
                    mMobCallback.onSuccess(loginData);
                    ToastUtil.show(R.string.login_auth_success);
                    break;
                case CODE_CANCEL:
                    mMobCallback.onCancel();
                    ToastUtil.show(R.string.login_auth_cancel);
                    break;
                case CODE_ERROR:
                    mMobCallback.onError();
                    Log.e("第三方登录失败" , mMobCallback.toString());
                    ToastUtil.show(R.string.login_auth_failure);
                    break;
            }
            // Runs after every handled code, and clearing the callback makes later messages a
            // no-op.
            mMobCallback.onFinish();
            mMobCallback = null;
        }
    };

    public void execute(String type, MobCallback callback) {
        // Sent before the argument checks, so it is submitted even when the call returns early.
        MobSDK.submitPolicyGrantResult(true, null);//提交用户隐私协议授权结果
        if (TextUtils.isEmpty(type) || callback == null) {
            return;
        }
        // An unknown key gives an empty name, and the method returns without storing the callback.
        String platformName = MobConst.MAP.get(type);
        if (TextUtils.isEmpty(platformName)) {
            return;
        }
        mMobCallback = callback;
        try {
            Platform platform = ShareSDK.getPlatform(platformName);
            platform.setPlatformActionListener(mPlatformActionListener);
            // Clears the stored account first so showUser authorizes again instead of reusing an
            // earlier login.
            platform.removeAccount(true);
            platform.showUser(null);
        } catch (Exception e) {
            e.printStackTrace();
            // Reported directly on the calling thread, without onFinish, and the callback stays
            // stored.
            callback.onError();
        }
    }

    /**
     * After this, results are never delivered, even if execute is called again.
     */
    public void release() {
        mMobCallback = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }
}
