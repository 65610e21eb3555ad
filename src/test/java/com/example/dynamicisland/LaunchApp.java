/*
 * Starts the app from its launcher intent under Robolectric with native graphics on a 360 by 640
 * dp xhdpi screen, and lets posted work run for five seconds of looper time. It then prints each
 * visible text and writes a PNG of the window. main runs the single test through JUnitCore so it
 * can be started outside the test plugin, and turns the outcome into the process exit code.
 */
package com.example.dynamicisland;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would (its launcher intent) with Robolectric as the Android host,
 * prints the visible texts and saves a PNG of the window:
 *   mvn -q test-compile exec:exec@launch    [-Dscreenshot=target/screen.png]
 * (named so that Surefire does not run it)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * After printing each failure's stack trace to standard error and then the run time, the
     * process exits with 0 on success and 1 on any failure. For example, 2,500,000,000 ns elapsed
     * prints "launch ok in 2.5 s".
     */
    public static void main(String[] args) {
        long t0 = System.nanoTime();
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.printf("launch %s in %.1f s%n", result.wasSuccessful() ? "ok" : "FAILED", (System.nanoTime() - t0) / 1e9);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Fifty rounds of 100 ms move the looper clock five seconds; the short real sleep gives
        // other threads time to post their results back.
        for (int i = 0; i < 50; i++) {   // let coroutines and posted work finish
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("launched " + launcher.getName() + ", window " + root.getWidth() + "x" + root.getHeight());
        printTexts(root, "");

        // xhdpi scales by 2, so the configured screen is 720 by 1280 pixels; createBitmap throws
        // if the decor view was never laid out and has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }

    /**
     * Walks the view tree depth first, indenting two spaces per level. An invisible or gone view
     * is skipped along with its whole subtree, empty texts are not printed, and line breaks are
     * written as \n so each text stays on one line.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText().toString().replace("\n", "\\n"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent + "  ");
        }
    }
}
