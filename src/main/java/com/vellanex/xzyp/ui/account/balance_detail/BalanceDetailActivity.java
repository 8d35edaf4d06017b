/*
 * Shows the user's income or expense records in one list, twenty per page, with the matching total
 * above it. listType picks which endpoint the presenter calls, and pageIndex is the page being
 * loaded: refresh and tab clicks reset it to 1, and load-more advances it. Results come back
 * through showIncome or showOutcome, which replace the list on page 1 and append on later pages,
 * or through showLayoutState when a page is empty. Both tabs share incomeList and one adapter.
 */
package com.vellanex.xzyp.ui.account.balance_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.BalanceDetailListAdapter;
import com.vellanex.xzyp.bean.IncomeDetailList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity<BalanceDetailPresenter> implements BalanceDetailContract.BalanceDetailView{


    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_income)
    ImageView ivIncome;

    @BindView(R.id.tv_outcome)
    TextView tvOutcome;
    @BindView(R.id.iv_outcome)
    ImageView ivOutcome;



    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Recreated on every loaded page; it is null until the first page arrives, which is why
     * showLayoutState checks it before notifying.
     */
    private BalanceDetailListAdapter adapter;


    /**
     * Counts from 1. The presenter turns it into the offset (pageIndex - 1) * 20, and hideLoading
     * also reads it to decide which indicator to stop.
     */
    private int pageIndex = 1;

    // 1 = income, 2 = expense
    private int listType = 1;

    /**
     * Holds the records of whichever tab is showing; page 1 replaces this reference with the
     * server's list, and later pages append to it.
     */
    private List<IncomeDetailList.IncomeBean> incomeList = new ArrayList<>();


    private PageStatusHelper pageStatus;


    @Override
    protected BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The list never scrolls by itself, so further pages load only through refreshLayout's
        // load-more.
        rcvDetail.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The presenter reads this flag back through isPaused() when it builds its
                // subscriber.
                presenter.setPaused(true);
                // Advanced before loading; showLayoutState rolls it back if that page comes back
                // empty.
                pageIndex++;
                switch (listType) {
                    case 1:
                        loadIncome();
                        break;
                    case 2:
                        loadOutcome();
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.setPaused(true);
                pageIndex = 1;
                switch (listType){
                    case 1:
                        loadIncome();
                        break;
                    case 2:
                        loadOutcome();
                        break;
                }
            }
        });
    }

    private void loadIncome(){
        presenter.loadIncome(AppContext.getInstance().getToken(),pageIndex);
    }

    private void loadOutcome(){
        presenter.loadOutcome(AppContext.getInstance().getToken(),pageIndex);

    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        loadIncome();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_balance_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_balance_detail_top;
    }


    /**
     * Empty-result flags: INCOME_DETAILS_EMPTY for income and EXPENSE_DETAILS_EMPTY for expense.
     */
    @Override
    public void showLayoutState(int flag) {
      // no income records
      if(flag == EventCodes.INCOME_DETAILS_EMPTY){
          // On the first page, an empty result clears the list and shows a zero total. On a later
          // page it undoes the advance made in onLoadMore: if page 3 comes back empty, pageIndex
          // returns to 2, so the next load-more asks for page 3 again.
          if(pageIndex == 1){
              incomeList.clear();
              if(adapter != null){
                  adapter.notifyDataSetChanged();
              }
              tvTotalPrice.setText("总收入  ￥0.00");

              ToastUtil.showText("暂无收入明细");
          }else {
              pageIndex -= 1;
              // Keeps pageIndex at 1 or above, so the offset sent to the server never goes
              // negative.
              if(pageIndex < 1){
                  pageIndex = 1;
              }
              ToastUtil.showText("暂无更多收入明细");
          }
      }
      // no expense records
      if(flag == EventCodes.EXPENSE_DETAILS_EMPTY){
          if(pageIndex == 1){
              incomeList.clear();
              if(adapter != null){
                  adapter.notifyDataSetChanged();
              }
              tvTotalPrice.setText("总支出  ￥0.00");

              ToastUtil.showText("暂无支出明细");
          }else {
              pageIndex -= 1;
              if(pageIndex < 1){
                  pageIndex = 1;
              }
              ToastUtil.showText("暂无更多支出明细");
          }
      }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void hideLoading() {
        // Chooses the indicator from pageIndex: page 1 means a refresh or first load, and any
        // other page means a load-more.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showIncome(IncomeDetailList incomeDetailList) {

        // total_money must be an integer string in cents: "1234" becomes 12.34 before formatting,
        // and a string that is not an integer makes Integer.parseInt throw.
        tvTotalPrice.setText("总收入  ￥" + MoneyUtils.format(Integer.parseInt(incomeDetailList.getTotal_money()) * 0.01));

        // A page shorter than the page size of 20 is taken as the last one, so load-more is
        // switched off; a full page switches it back on.
        if(incomeDetailList.getList().size() < 20){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }

        // Page 1 clears the old list, which the old adapter still holds, and then takes the
        // server's list as incomeList; later pages append to it in place.
        if(pageIndex == 1){
            incomeList.clear();
            incomeList = incomeDetailList.getList();
            adapter = null;
        }else {
            incomeList.addAll(incomeDetailList.getList());
        }

        // A new adapter is attached for every page instead of notifying the old one, so the whole
        // list is rebuilt each time.
        rcvDetail.removeAllViews();
        rcvDetail.setAdapter(null);
        adapter = new BalanceDetailListAdapter(this, incomeList);
        rcvDetail.setAdapter(adapter);

    }

    @Override
    public void showOutcome(IncomeDetailList incomeDetailList) {

        // Handled the same way as showIncome, but for the expense tab and with the expense total
        // label.
        tvTotalPrice.setText("总支出  ￥" + MoneyUtils.format(Integer.parseInt(incomeDetailList.getTotal_money()) * 0.01));
        if(incomeDetailList.getList().size() < 20){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }

        if(pageIndex == 1){
            incomeList.clear();
            incomeList = incomeDetailList.getList();
            adapter = null;
        }else {
            incomeList.addAll(incomeDetailList.getList());
        }

        rcvDetail.removeAllViews();
        rcvDetail.setAdapter(null);
        adapter = new BalanceDetailListAdapter(this, incomeList);
        rcvDetail.setAdapter(adapter);


    }


    @OnClick({R.id.ll_black, R.id.ll_income, R.id.ll_outcome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_income:

                // Switching tabs resets to page 1, so the response replaces the list instead of
                // appending to the other tab's records.
                listType = 1;

                // The two tabs swap the same pair of text colors, and only the selected tab's
                // indicator is shown.
                tvIncome.setTextColor(-254629);
                ivIncome.setVisibility(View.VISIBLE);

                tvOutcome.setTextColor(-6710887);
                ivOutcome.setVisibility(View.INVISIBLE);

                pageIndex = 1;
                loadIncome();
                break;
            case R.id.ll_outcome:

                listType = 2;

                tvIncome.setTextColor(-6710887);
                ivIncome.setVisibility(View.INVISIBLE);

                tvOutcome.setTextColor(-254629);
                ivOutcome.setVisibility(View.VISIBLE);

                pageIndex = 1;
                loadOutcome();
                break;
        }
    }
}
