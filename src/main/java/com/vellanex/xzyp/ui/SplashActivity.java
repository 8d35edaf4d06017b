/*
 * Shows the splash layout, makes sure the location, storage-read and camera permissions have been
 * asked for, then opens the main screen after a three-second delay and closes itself. On API 23
 * and above, missing permissions trigger a runtime request, and the request callback starts the
 * delay. Earlier versions, and cases where everything is already granted, start the delay at once.
 * The handler and the navigated flag are shared by the delay, the navigation and onDestroy, which
 * drops a pending post so a destroyed splash opens nothing.
 */
package com.vellanex.xzyp.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ui.main.MainActivity;

public class SplashActivity extends BaseActivity {
    /**
     * Set by navigateToMain so a second delayed run returns without opening another main screen or
     * finishing again.
     */
    boolean navigated = false;
    private Handler handler;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_splash;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        requestPermissionsOrNavigate();
    }

    @Override
    protected void initView() {

    }

    private void requestPermissionsOrNavigate() {
        // Runtime permission checks exist only from API 23 (M); below that, permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All four must already be granted to skip the request; if any one is missing, all
            // four are requested together.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                scheduleNavigation();
            } else {
                // Request code 4096 must match the one checked in onRequestPermissionsResult, or
                // the delay never starts.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 4096);
            }
        } else {
            scheduleNavigation();
        }
    }

    private void scheduleNavigation() {
        // The Handler posts to the creating thread's looper, here the UI thread, so navigateToMain
        // runs there.
        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToMain();
            }
        }, 3000);
    }

    private void navigateToMain() {
        if (navigated)
            return;
        navigated = true;
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // no handler exists yet while the permission request is still pending
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        handler = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The delay is scheduled for this request code whatever grantResults holds, so a denial
        // still leads to the main screen.
        if (requestCode == 4096) {
            scheduleNavigation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
