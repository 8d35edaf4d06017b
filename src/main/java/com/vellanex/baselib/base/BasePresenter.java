/*
 * Holds the view a presenter reports to and the Rx subscriptions of its requests, so detaching the
 * view also stops the requests. RequestTransformers adds each subscription through addDisposable.
 */
package com.vellanex.baselib.base;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> implements PresenterLifecycle {
    protected Activity activity;
    /**
     * Null before attachView and after detachView; callers check isViewAttached before using
     * getView().
     */
    private V view;
    private boolean paused;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // clear() disposes every request but keeps the container usable, so requests added after a
        // later attachView still run, which dispose() would prevent.
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Set by a list screen before a pull-to-refresh or load-more: no loading dialog then. */
    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
