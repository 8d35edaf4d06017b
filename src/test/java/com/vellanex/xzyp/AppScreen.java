package com.vellanex.xzyp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.xzyp.ui.SplashActivity;
import com.vellanex.xzyp.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * The program as Android would run it: the Application from the manifest, SplashActivity (its
 * permission request answered, its 3 s passed), then MainActivity on the shop tab, against the
 * shop server on this machine. Each screen's text is printed and a PNG of it written to
 * target/screenshots. Not a surefire test (the name does not end in Test); RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreen {

    @Test
    public void start() throws Exception {
        // The server starts before the splash so MainActivity's first requests find it, and the
        // finally stops it even when a step throws.
        ShopServer server = new ShopServer(ShopServer.DEFAULT_PORT).start();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            // The grant below uses the permissions the splash really asked for, so the answer
            // matches whatever list it holds.
            String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
            System.out.println("SplashActivity asks for: " + String.join(", ", asked));
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Granted on the application as well, so later permission checks agree with the answer
            // delivered next.
            shadowOf(splash.getApplication()).grantPermissions(asked);
            // 4096 is the request code the splash uses (SplashActivityTest asserts it).
            splash.onRequestPermissionsResult(4096, asked, granted);
            // Moves the main looper's clock past the splash's 3 s delay, so it has started
            // MainActivity.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Started with the splash's own intent, as Android would.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Real time, not looper time: the shop requests run on real threads.
            settle(3000);
            show(main);
        } finally {
            server.stop();
        }
    }

    /** Lets the app's requests come back (they run on other threads and post to the main thread). */
    static void settle(long millis) throws InterruptedException {
        // Idles in rounds because answers arrive at any moment; the 20 ms sleep gives the request
        // threads time to post.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        dump(root, "");
        // Uses the size setup() laid out; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots", activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static void dump(View v, String indent) {
        // A hidden view's whole subtree is skipped, children included.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
        if (!text.isEmpty()) {
            System.out.println(indent + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
