/*
 * Drives SplashActivity through ShopTestBase's start and next helpers on Robolectric's paused main
 * looper. The delayed move to MainActivity is reached only by idling that looper for a set span of
 * virtual time. One test answers the permission request with denials and checks the timing on both
 * sides of 3 s. The other grants the permissions on the application first and expects no request
 * at all.
 */
package com.vellanex.xzyp.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.ui.main.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The splash asks for its permissions and opens the main screen 3 s after the answer. */
public class SplashActivityTest extends ShopTestBase {

    @Test
    public void asksForPermissionsThenOpensMainEvenWhenDenied() {
        SplashActivity splash = start(SplashActivity.class);
        // Robolectric records the request instead of showing a system screen, so its code and
        // permission list can be read back here.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(4096, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)));

        // Taking this intent off the started-activity queue means the later next() call reads the
        // MainActivity intent and not this one.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(4096, request.requestedPermissions, denied);
        // 2900 ms and then 200 ms more bracket the 3 s delay: nothing may be queued at 2.9 s, and
        // the main screen must be queued by 3.1 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull("not before 3 s", shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withPermissionsGrantedItMovesOnWithoutAsking() {
        // Granting before start is why the test expects no request to be recorded.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        SplashActivity splash = start(SplashActivity.class);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // Not finishing yet shows that the hand-off still waits out the delay even when nothing
        // was asked.
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, MainActivity.class);
    }
}
