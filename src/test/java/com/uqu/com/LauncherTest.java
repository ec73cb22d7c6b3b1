/*
 * Runs LauncherActivity against a local BackendServer and checks both outcomes of its sign-in:
 * opening MainActivity as user 10001, or showing a network error and opening nothing.
 */
package com.uqu.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.britevan.base.http.HttpClient;
import com.britevan.main.activity.MainActivity;
import com.uqu.com.activity.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void launcherSignsInAndOpensTheMainScreen() throws Exception {
        server = TestBackend.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The sign-in replies arrive on other threads, so the test waits until some activity has
        // been started.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10001L, HttpClient.getUid());
        // The launcher is only expected to be finishing after MainActivity has been created from
        // the started intent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(true, launcher.isFinishing());
    }

    @Test
    public void launcherShowsAFailedSignInAndOpensNothing() throws Exception {
        server = TestBackend.start();
        // Stopping the server right after starting it leaves the app's settings pointing at a
        // closed port, so every request fails.
        server.stop();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestBackend.await(launcher::isFinishing);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
