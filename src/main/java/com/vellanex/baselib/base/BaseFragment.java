/*
 * Gives each tab page the same setup and teardown as BaseActivity, tied to the fragment's view
 * instead of the screen. onCreateView inflates the layout, binds views and attaches a new
 * presenter before the two init hooks; onDestroyView detaches, unregisters and unbinds. The
 * status-bar hook runs whenever the page is visible and has a view, whichever of the two happens
 * last.
 */
package com.vellanex.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellanex.baselib.event.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab page of the main screen: views bound and presenter attached before initView and initData;
 * the status bar is set when the page becomes visible.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Both are set in onAttach and refer to the same host.
     */
    protected Activity activity;
    protected Context context;
    protected BasePresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each created view, so a page whose view is destroyed and
        // rebuilt, as a ViewPager can do, gets a fresh presenter.
        presenter = createPresenter();
        if (presenter != null) {
            // Requires the subclass to implement BaseView when it returns a presenter.
            presenter.attachView((BaseView) this);
        }
        initView();
        initData();
        // Covers a page that was already marked visible before its view existed, since
        // setUserVisibleHint skipped it then.
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager adapters can set the hint before onCreateView; the getView() check defers that
        // case to onCreateView.
        if (isVisibleToUser && getView() != null) {
            initImmersionBar();
        }
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected int getTitleBarId() {
        return 0;
    }

    protected int getTitleId() {
        return 0;
    }

    /**
     * An empty hook; a page overrides it to style the status bar whenever it becomes visible.
     */
    protected void initStatusBar() {
    }

    protected void initImmersionBar() {
        initStatusBar();
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        EventBusUtil.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
