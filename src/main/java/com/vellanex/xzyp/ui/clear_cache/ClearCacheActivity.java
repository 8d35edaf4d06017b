/*
 * Shows the app's cache size and clears the cache after the user confirms in a dialog. Clearing
 * runs synchronously. A loading overlay then stays up while a Handler counts countdown down once a
 * second, and at zero it dismisses the overlay and reads the size again. onDestroy removes pending
 * ticks so none reaches the view after the screen closes.
 */
package com.vellanex.xzyp.ui.clear_cache;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.utils.LoadingUtils;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.util.CacheUtils;

public class ClearCacheActivity extends BaseActivity {

    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * Number of one-second ticks before the overlay closes; it is reset to 5 on each confirm.
     */
    private int countdown = 5;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        showCacheSize();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_clear_cache;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_clear_cache_top;
    }

    @OnClick({R.id.ll_black, R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_bt:
                final SureCancelDialog dialog = new SureCancelDialog(this, "清除后一些数据需要重新加载哦~");
                dialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        try {
                            CacheUtils.clearAllCache(ClearCacheActivity.this);
                            // Example: countdown starts at 5 and the first tick, after 1000 ms,
                            // drops it to 4. The fifth tick, about 5 seconds after confirming,
                            // reaches 0, dismisses the overlay and refreshes the size.
                            countdown = 5;
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                            // If clearAllCache throws, the catch runs before any tick is queued or
                            // the overlay shown, so the size text stays as it was.
                            LoadingUtils.showLoading(ClearCacheActivity.this,"");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }


    private void showCacheSize() {
        try {
            // Any failure while measuring leaves the previous text in tvCache.
            String cache = CacheUtils.getTotalCacheSize(this);
            tvCache.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /** Ticks still pending when the screen goes are dropped, with the loading overlay. */
    @Override
    protected void onDestroy() {
        // A queued tick means the countdown has not reached zero and the overlay is still up. No
        // later tick will dismiss it, so it is dismissed here.
        if (handler.hasMessages(1)) {
            LoadingUtils.dismissLoading();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's Looper and
     * handleMessage may touch views directly.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    // 倒计时结束后关闭加载框并刷新缓存大小
                    countdown--;
                    // Each tick queues the next one until countdown reaches zero.
                    if (countdown > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        LoadingUtils.dismissLoading();
                        showCacheSize();
                    }

                    break;

            }

            super.handleMessage(msg);
        }
    };

}
