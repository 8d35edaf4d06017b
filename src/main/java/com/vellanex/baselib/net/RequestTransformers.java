package com.vellanex.baselib.net;

import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseBean;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestTransformers {

    /**
     * Runs the request on the io scheduler, delivers on the main thread, and ties it to the
     * presenter: it is disposed when the presenter's view detaches.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> transformer(final PresenterLifecycle lifecycle) {
        // doOnSubscribe hands the Disposable to the presenter, so detachView cancels it; results
        // and errors both arrive on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(lifecycle::addDisposable);
    }
}
