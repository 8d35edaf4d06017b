/*
 * Ties each activity into AppManager, ButterKnife, ImmersionBar and its presenter for its whole
 * life: onCreate sets these up, and onDestroy undoes them in reverse. Subclasses supply the
 * layout, the presenter, the title-bar id and two setup hooks. The class also offers helpers to
 * start screens, to give a toolbar a back arrow that closes the screen, and to check or request
 * runtime permissions.
 */
package com.vellanex.baselib.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: layout, views bound, status bar, presenter attached, then initView and initData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Null when createPresenter returns null; every use in this class checks for that first.
     */
    protected P presenter;
    protected ImmersionBar immersionBar;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first here and removed last in onDestroy, so AppManager's list holds this activity
        // for the whole time between the two calls.
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks up the bound views in the content
        // that call has just inflated.
        unbinder = ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        // A subclass returns 0 when it has no title bar, and then ImmersionBar is given no view to
        // place.
        if (getTitleBarId() != 0) {
            immersionBar.titleBar(getTitleBarId());
        }
        // Dark font gives dark status-bar icons for light screens; nothing is applied to the
        // window until init().
        immersionBar.statusBarDarkFont(true).init();
        presenter = createPresenter();
        if (presenter != null) {
            // When a presenter exists, the subclass must implement BaseView, or this unchecked
            // cast throws ClassCastException.
            presenter.attachView((BaseView) this);
        }
        // initView runs before initData, so data loading can fill views that are already set up;
        // savedInstanceState is null on a first creation.
        initView();
        initData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** The id of the view under the status bar (a top bar), or 0 for none. */
    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Brings back the screen of that class already open, as it is, closing those above it. */
    protected void startActivityClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // With SINGLE_TOP as well, an existing instance gets the intent in onNewIntent instead of
        // being recreated; when no instance is open, a new one starts normally.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    protected void initBlackToolbar(Toolbar toolbar) {
        initToolbar(toolbar);
    }

    protected void initWhiteToolbar(Toolbar toolbar) {
        initToolbar(toolbar);
    }

    /**
     * A null toolbar is ignored, so layouts without one can still call the public wrappers.
     */
    private void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in title is hidden and the up arrow is shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The arrow only finishes this screen; it does not navigate to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** True if the camera may be used; otherwise asks for it and answers false. */
    protected boolean checkCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA);
    }

    protected boolean checkStoragePermission() {
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns true at once if the permission is already granted; otherwise it starts an
     * asynchronous request with code 273 and returns false, and the result arrives later in
     * onRequestPermissionsResult, so the caller has to act again after that.
     */
    private boolean checkPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, 273);
        return false;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, which clears its pending requests before the bound
        // views are released.
        if (presenter != null) {
            presenter.detachView();
        }
        // Safe for screens that never registered, because EventBusUtil checks registration first.
        EventBusUtil.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        immersionBar.destroy();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
