package com.vellanex.xzyp.api;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseBean;
import com.vellanex.baselib.utils.LoadingUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one request of a presenter: shows a loading dialog unless told not to, hands the
 * envelope's data to onSuccess, and a failure's message (the server's own, unchanged) to the
 * view's showMessage, with the failure code if one is set; the view's hideLoading runs when the
 * request ends.
 */
public abstract class ApiSubscriber<T> implements Observer<BaseBean<T>> {
    private final Activity activity;
    private final BasePresenter<?> presenter;
    /**
     * True by default. Call setShowLoading(false) before subscribing to skip the dialog.
     */
    private boolean showLoading = true;
    private int failureCode;

    public ApiSubscriber(Activity activity, BasePresenter<?> presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * A failure is also handed to the view's showLayoutState with this code, as a list's empty
     * page is.
     */
    public void setFailureCode(int failureCode) {
        this.failureCode = failureCode;
    }

    protected abstract void onSuccess(T data);

    protected void onError(String msg) {
        // If the view detached before the response arrived, the message is dropped.
        if (presenter.isViewAttached()) {
            presenter.getView().showMessage(msg);
            // 0 means no failure code was set, so the layout state is left alone.
            if (failureCode != 0) {
                presenter.getView().showLayoutState(failureCode);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is skipped when there is no activity or it is finishing.
        if (showLoading && activity != null && !activity.isFinishing()) {
            LoadingUtils.showLoading(activity, "加载中...");
        }
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // Loading ends before the result is handled, on both success and failure.
        end();
        if (bean.isSuccess()) {
            onSuccess(bean.getData());
        } else {
            onError(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures show a fixed network message, never the exception's text.
        end();
        onError("网络连接失败，请稍后再试");
    }

    @Override
    public void onComplete() {
    }

    private void end() {
        if (showLoading) {
            LoadingUtils.dismissLoading();
        }
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
    }
}
