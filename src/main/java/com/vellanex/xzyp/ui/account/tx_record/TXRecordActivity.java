/*
 * Shows the user's withdrawal history with a total at the top, in pages of 20 rows.
 * Pull-to-refresh resets pageIndex to 1, and load-more advances it. Both call
 * TXRecordPresenterImpl, which answers with showRecords or, for an empty result, showLayoutState.
 * pageIndex is the state both paths share. showLayoutState steps it back after an empty later
 * page, and hideLoading reads it to decide which refresh animation to stop. Tapping a record other
 * than status 2 opens TXDetailActivity with that record.
 */
package com.vellanex.xzyp.ui.account.tx_record;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.TXRecordListAdapter;
import com.vellanex.xzyp.bean.TXList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.ui.account.tx_detail.TXDetailActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TXRecordActivity extends BaseActivity implements TXRecordContract.TXRecordView {
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_tx_record)
    RecyclerView rcvTxRecord;
    /**
     * Page number counted from 1. The presenter turns it into an offset of (pageIndex - 1) * 20.
     */
    private int pageIndex=1;
    /**
     * After a first-page load this is the response's own list object, and later pages are appended
     * to it.
     */
    private List<TXList.WithdrawBean> withdrawList = new ArrayList<>();
    /**
     * Null until the first showRecords and again on every first-page result, so a new adapter is
     * built then.
     */
    private TXRecordListAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected TXRecordPresenterImpl newPresenter() {
        return new TXRecordPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Plain vertical layout. Unlike the bank picker, this list scrolls.
        rcvTxRecord.setLayoutManager(new LinearLayoutManager(this));
        // Both callbacks set pageIndex before loading, so loadRecords always sends the page the
        // user asked for.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TXRecordPresenterImpl) presenter).setPaused(true);
                // pageIndex moves before the request is made. If the later page comes back empty,
                // showLayoutState steps it back.
                pageIndex++;
                loadRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((TXRecordPresenterImpl) presenter).setPaused(true);
                // A refresh always starts again from the first page, whatever was loaded before.
                pageIndex=1;
                loadRecords();
            }
        });
    }

    /**
     * Every load goes through here with the current token and pageIndex.
     */
    private void loadRecords(){
        ((TXRecordPresenterImpl) presenter).loadRecords(AppContext.getInstance().getToken(), pageIndex);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_tx_record;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_tx_record_top;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int code) {
        // WITHDRAWALS_EMPTY means the presenter got a null model or a zero count.
        if (code == EventCodes.WITHDRAWALS_EMPTY) {
            // An empty first page clears the list and redraws it if an adapter exists. An empty
            // later page only undoes the load-more step. For example, pageIndex goes from 3 back
            // to 2, and the rows already shown stay.
            if (pageIndex == 1) {
                withdrawList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ToastUtil.showText("暂无提现记录");
            } else {
                pageIndex--;
                // Keeps pageIndex at 1 or above, so later offsets never go negative.
                if (pageIndex < 1) pageIndex = 1;
                ToastUtil.showText("暂无更多提现记录");
            }
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh animation on page 1 and the load-more animation on later pages,
        // matching what started the request.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showRecords(TXList recordRes) {
        // total_money must be an integer string in hundredths, or parseInt throws. For example,
        // "12345" is shown as MoneyUtils.format(123.45).
        tvTotalPrice.setText("总提现" + "  ￥" + MoneyUtils.format(Integer.parseInt(recordRes.getTotal_money()) * 0.01));
        // A page shorter than the request size of 20 is taken as the last one and turns off
        // load-more. A full page of 20 turns it back on.
        if (recordRes.getWithdraw().size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // On page 1, the old list is cleared and then replaced by the response list. The adapter
        // is dropped so the block below binds a new one to the new list object.
        if (pageIndex == 1) {
            withdrawList.clear();
            withdrawList = recordRes.getWithdraw();
            adapter = null;
        } else {
            // Later pages append to the same list the adapter already holds, so
            // notifyDataSetChanged below shows them.
            withdrawList.addAll(recordRes.getWithdraw());
        }
        if (adapter == null) {
            adapter = new TXRecordListAdapter(this, withdrawList);
            rcvTxRecord.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Status 2 records do not open a detail screen. TXDetailActivity has no
                    // display for that status.
                    if(withdrawList.get(position).getStatus()!=2){
                        Intent intent = new Intent(TXRecordActivity.this,TXDetailActivity.class);
                        // The cast relies on WithdrawBean being Serializable. TXDetailActivity
                        // reads it back under the same "txBean" key.
                        intent.putExtra("txBean",(Serializable) withdrawList.get(position));
                        startActivity(intent);
                    }
                }
            });
        } else {

            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }
}
