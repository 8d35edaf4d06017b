package com.vellanex.baselib.base;

import io.reactivex.disposables.Disposable;

/**
 * A presenter's lifetime: requests tied to it are disposed when its view detaches.
 */
public interface PresenterLifecycle {
    /**
     * Called on subscribe; each added Disposable is disposed at detachView.
     */
    void addDisposable(Disposable disposable);

    boolean isViewAttached();

    void detachView();
}
