package com.uqu.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.britevan.base.upload.UploadUtil;
import com.britevan.base.utils.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port and points the app's setting at it; opens
 * screens through their routes and finds their views by text.
 */
public final class TestBackend {

    public static BackendServer start() throws Exception {
        BackendServer server = BackendServer.start(0);
        SpUtil.getInstance().put("apiUrl", server.url());
        SpUtil.getInstance().put("uploadHost", server.url().substring("http://".length()) + "/upload");
        SpUtil.getInstance().put("cloudDomain", server.url() + "/files/");
        UploadUtil.sInstance = null; // it keeps the host and domain it was made with
        return server;
    }

    /** Signs in a seeded user the way the sign-in leaves it. */
    public static void signIn(BackendServer server, long uid) {
        SpUtil.getInstance().put("uid", uid);
        SpUtil.getInstance().put("token", server.store.user(uid).getString("token"));
        SpUtil.getInstance().put("UserInfo", server.store.user(uid).getJSONObject("userInfo").toJSONString());
    }

    /** The call the server answers under this name now, to hand on to or put back. */
    @SuppressWarnings("unchecked")
    public static BackendServer.Api api(BackendServer server, String name) throws ReflectiveOperationException {
        Field field = BackendServer.class.getDeclaredField("apis");
        field.setAccessible(true);
        return ((Map<String, BackendServer.Api>) field.get(server)).get(name);
    }

    /** Runs the main looper until the condition holds, as replies arrive from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Navigates the route as the app does and creates the screen it starts. */
    public static <T extends Activity> T open(Postcard postcard, Class<T> cls) {
        postcard.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The first view under root whose text is the text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
