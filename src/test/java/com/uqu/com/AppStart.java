/*
 * Launches the app under Robolectric against a local BackendServer and IM server, and opens either
 * the launcher or a given ARouter route. It then dumps the screen that gets started: its visible
 * texts go to standard output and a picture of its window goes to a PNG file. The system
 * properties route, extras and png steer the run. The route path signs in first, while the
 * launcher path is left to sign in by itself.
 */
package com.uqu.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.uqu.com.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.server.BackendServer;
import standin.signin.SignIn;

/**
 * Starts the app under Robolectric with its stand-in servers on loopback (see README):
 * -Droute=/Group/Screen opens a route (else the launcher), -Dextras=name:int=1,name:string=x
 * gives its extras (int, long, boolean, string), -Dpng=file names the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = TestBackend.start();
        TestIm.start(backend);
        String route = System.getProperty("route", "");
        // An array, so that the sign-in callback, a lambda, can set it; await polls it while
        // idling the main looper.
        boolean[] signedIn = {false};
        if (route.isEmpty()) {
            Robolectric.buildActivity(LauncherActivity.class).setup();
        } else {
            SignIn.signIn((ok, msg) -> signedIn[0] = true);
            TestBackend.await(() -> signedIn[0]);
            Postcard postcard = ARouter.getInstance().build(route);
            String extras = System.getProperty("extras", "");
            // Each comma-separated entry is name:type=value, split at the first '=', so a value
            // may contain '=' but not ','. For uid:long=5 the name is uid, the type long and the
            // value 5. Any type other than int, long or boolean is put as a string.
            for (String extra : extras.isEmpty() ? new String[0] : extras.split(",")) {
                String[] nameType = extra.substring(0, extra.indexOf('=')).split(":");
                String value = extra.substring(extra.indexOf('=') + 1);
                switch (nameType[1]) {
                    case "int": postcard.withInt(nameType[0], Integer.parseInt(value)); break;
                    case "long": postcard.withLong(nameType[0], Long.parseLong(value)); break;
                    case "boolean": postcard.withBoolean(nameType[0], Boolean.parseBoolean(value)); break;
                    default: postcard.withString(nameType[0], value);
                }
            }
            postcard.navigation();
        }
        // Robolectric only records started activities, so the intent is taken here and the
        // activity is built and set up from it.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the main looper for two more seconds of wall time, so that replies and images
        // arriving after setup reach the screen before it is captured.
        long end = System.currentTimeMillis() + 2000;
        TestBackend.await(() -> System.currentTimeMillis() > end);

        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(root);
        // With the w360dp-h720dp-xhdpi qualifiers, where xhdpi is twice mdpi, the screen is 720 by
        // 1440 pixels. The NATIVE graphics mode is what makes draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png);
        backend.stop();
    }

    /**
     * Walks the view tree depth first and prints every non-empty text. A view that is not VISIBLE
     * is skipped together with all its children, even those that are visible themselves.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
