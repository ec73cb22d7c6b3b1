/*
 * Runs MobLoginUtil for each login type and records the callback methods in the order they fire.
 * Each recognised run ends with finish after either success with login data or cancel, while an
 * unknown type, or any run after release(), fires no callback.
 */
package com.britevan.mob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britevan.mob.bean.LoginData;
import com.uqu.com.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobLoginUtilTest {
    /**
     * Callback names in firing order, so the tests can check ordering as well as membership.
     */
    private final List<String> calls = new ArrayList<>();
    private LoginData data;

    private final MobCallback callback = new MobCallback() {
        @Override
        public void onSuccess(LoginData d) {
            // Keeps the login data from the last success for field checks.
            data = d;
            calls.add("success");
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }

        @Override
        public void onError() {
            calls.add("error");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    };

    @Test
    public void weChatSignInGivesTheAccountAndQqWithoutAnAccountIsCancelled() throws Exception {
        MobLoginUtil util = new MobLoginUtil();
        util.execute("wx", callback);
        TestBackend.await(() -> calls.contains("finish"));
        // Exactly success then finish, so no error or cancel came before.
        assertEquals("[success, finish]", calls.toString());
        assertEquals("wx", data.getType());
        assertEquals("uWx7f3a10001", data.getOpenID());
        assertEquals("微信用户小安", data.getNickName());
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());

        // Cleared so the next run's order is checked on its own; data keeps the earlier value.
        calls.clear();
        util.execute("qq", callback);
        TestBackend.await(() -> calls.contains("finish"));
        assertEquals("[cancel, finish]", calls.toString());
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTypesAndReleasedUtilsAnswerNothing() throws Exception {
        MobLoginUtil util = new MobLoginUtil();
        util.execute("weibo", callback);
        util.release();
        util.execute("wx", callback);
        // A fixed wait plus a looper idle gives any late callback a chance to arrive; none of the
        // three runs may produce one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", calls.toString());
    }
}
