/*
 * Shows the member's points total and a paged history of points changes, filtered by tab into all,
 * income or outlay. Loads go through IntegralListPresenter with the current token, listType and
 * pageNo, and results come back through showIntegralList, showLayoutState and hideLoading. pageNo
 * is shared state across these: refresh and tab taps reset it to 1 so the next result replaces the
 * list, load-more raises it so results are appended, and a failed load lowers it again. The
 * adapter reads the integrals list directly, so every change to that list is followed by
 * notifyDataSetChanged.
 */
package com.vellanex.xzyp.ui.mine_integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.IntegralList;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */
public class MineIntegralActivity extends BaseActivity implements IntegralContract.IntegralView {

  @BindView(R.id.view_top) View viewTop;
  @BindView(R.id.tv_rule) TextView tvRule;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_intergral_sum) TextView tvIntergralSum;
  @BindView(R.id.tv_all) TextView tvAll;
  @BindView(R.id.tv_all_line) TextView tvAllLine;
  @BindView(R.id.ll_all) LinearLayout llAll;
  @BindView(R.id.tv_income) TextView tvIncome;
  @BindView(R.id.tv_income_line) TextView tvIncomeLine;
  @BindView(R.id.ll_income) LinearLayout llIncome;
  @BindView(R.id.tv_outlay) TextView tvOutlay;
  @BindView(R.id.tv_outlay_line) TextView tvOutlayLine;
  @BindView(R.id.ll_outlay) LinearLayout llOutlay;
  @BindView(R.id.rv_info) RecyclerView rvInfo;
  @BindView(R.id.srl_info) SmartRefreshLayout srlInfo;

  /**
   * Set to this activity in initView; the adapter inflates its rows with it.
   */
  Context context;
  MIAdapter adapter;
  /**
   * Page number sent with each request, starting at 1.
   */
  int pageNo = 1;
  // 1 = all, 2 = income, 3 = outlay
  int listType = 1;
  /**
   * Rows shown by the adapter; filled by showIntegralList and emptied on page-1 results and page-1
   * failures.
   */
  private List<IntegralList.Integral> integrals = new ArrayList<>();

  /**
   * The presenter is built through createIntegralPresenter(), and several methods below cast
   * presenter back to IntegralListPresenter.
   */
  @Override protected BasePresenter createPresenter() {

    return createIntegralPresenter();
  }

  /**
   * The IntegralListPresenter return type keeps the casts elsewhere valid for any override.
   */
  protected IntegralListPresenter createIntegralPresenter() {
    return new IntegralListPresenter(this);
  }

  @Override protected void initView() {
    initBlackToolbar(toolbar);
    context = this;
    adapter = new MIAdapter();
    rvInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    rvInfo.setAdapter(adapter);
    srlInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        ((IntegralListPresenter) presenter).setPaused(true);
        // The page is raised before the request goes out; showLayoutState lowers it again if the load
        // fails.
        pageNo++;
        loadIntegrals();
      }

      // Refresh restarts at page 1, so the result clears the old rows before adding the new ones.
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        ((IntegralListPresenter) presenter).setPaused(true);
        pageNo = 1;
        loadIntegrals();
      }
    });
    // The total is read once from the cached member when the screen is built; later loads do not
    // update it.
    tvIntergralSum.setText("" + AppContext.getInstance().getMember().getIntegral());
  }

  /**
   * Every load uses the current listType and pageNo, so callers set both before calling.
   */
  private void loadIntegrals() {
    ((IntegralListPresenter) presenter).loadIntegralList(AppContext.getInstance().getToken(),
        listType, pageNo);
  }

  /**
   * The first load uses the defaults: all entries, page 1.
   */
  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    loadIntegrals();

  }

  @Override protected int getLayoutId() {
    return R.layout.ac_mintergral;
  }

  @Override protected int getTitleBarId() {
    return R.id.view_top;
  }

  /**
   * Each tab greys all three tabs, highlights its own label and underline, then reloads from page
   * 1 of its type; for example tapping income sets listType 2 and pageNo 1, so the result replaces
   * the rows from the previous tab.
   */
  @OnClick({ R.id.tv_rule, R.id.ll_all, R.id.ll_income, R.id.ll_outlay }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.tv_rule:
        // The rule link opens the shared web page activity with only a title extra.
        Intent intent = new Intent(this, BaseH5Activity.class);
        intent.putExtra("title", "积分规则");
        startActivity(intent);
        break;
      case R.id.ll_all:
        resetTabColors();
        tvAll.setTextColor(Color.parseColor("#fc1d5a"));
        tvAllLine.setVisibility(View.VISIBLE);
        listType = 1;
        pageNo = 1;
        loadIntegrals();
        break;
      case R.id.ll_income:
        resetTabColors();
        tvIncome.setTextColor(Color.parseColor("#fc1d5a"));
        tvIncomeLine.setVisibility(View.VISIBLE);
        listType = 2;
        pageNo = 1;
        loadIntegrals();
        break;
      case R.id.ll_outlay:
        resetTabColors();
        tvOutlay.setTextColor(Color.parseColor("#fc1d5a"));
        tvOutlayLine.setVisibility(View.VISIBLE);
        listType = 3;
        pageNo = 1;
        loadIntegrals();
        break;
    }
  }

  /**
   * Returns all three tabs to the unselected look so only the tapped one is highlighted
   * afterwards.
   */
  private void resetTabColors() {
    tvAll.setTextColor(Color.parseColor("#333333"));
    tvIncome.setTextColor(Color.parseColor("#333333"));
    tvOutlay.setTextColor(Color.parseColor("#333333"));
    tvAllLine.setVisibility(View.INVISIBLE);
    tvIncomeLine.setVisibility(View.INVISIBLE);
    tvOutlayLine.setVisibility(View.INVISIBLE);
  }

  @Override public void showIntegralList(IntegralList integralList) {
    // Load-more stays enabled only when this result has exactly 20 entries; a page of 13 turns it
    // off, and a later refresh or tab change that returns 20 turns it back on.
    srlInfo.setEnableLoadMore(integralList.getList().size() == 20);
    // Page 1 replaces the rows and later pages append; e.g. after pages 1 and 2 of 20 entries each
    // the list holds 40 rows.
    if (pageNo == 1){
      integrals.clear();
    }
    integrals.addAll(integralList.getList());
    adapter.notifyDataSetChanged();
  }

  @Override public void showMessage(String message) {
    ToastUtil.showText(message);
  }

  /**
   * A failure or empty result on page 1 empties the list; on a later page it only undoes the
   * increment from onLoadMore, e.g. a failed page 3 leaves pageNo at 2 so the next load-more asks
   * for page 3 again, and the rows already shown stay.
   */
  @Override public void showLayoutState(int flag) {
    if (pageNo == 1) {
      integrals.clear();
      if (adapter != null) adapter.notifyDataSetChanged();
    } else {
      pageNo--;
      // Keeps pageNo from dropping below 1.
      if (pageNo < 1){
        pageNo = 1;
      }
    }
  }

  /**
   * Which spinner stops depends on pageNo at the time of the call: 1 ends the pull-to-refresh,
   * anything higher ends load-more.
   */
  @Override public void hideLoading() {
    if (pageNo == 1) srlInfo.finishRefresh();
    else srlInfo.finishLoadMore();
  }

  /**
   * Binds rows straight from the activity's integrals list, so its item count and contents follow
   * that list.
   */
  class MIAdapter extends RecyclerView.Adapter {

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.item_mine_intergral, parent, false);
      return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      IntegralList.Integral integral = integrals.get(position);

      ViewHolder viewHolder = (ViewHolder) holder;

      viewHolder.tvInfo.setText(integral.getOrdername());
      viewHolder.tvOrdernum.setText(integral.getOrdernumber());
      viewHolder.tvTime.setText(MoneyUtils.formatTime(integral.getCreatetime()));
      // 1 = points earned, 2 = points spent
      if (integral.getChange_type() == 1){
        viewHolder.tvIntegral.setTextColor(Color.parseColor("#fc1d5a"));
        viewHolder.tvIntegral.setText("购物送" + integral.getIntegral_num() + "积分");
      } else if (integral.getChange_type() == 2){
        viewHolder.tvIntegral.setTextColor(Color.parseColor("#1dabfc"));
        viewHolder.tvIntegral.setText("购物抵扣" + integral.getIntegral_num() + "积分");
      }
    }

    @Override public int getItemCount() {
      return integrals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_ordernum) TextView tvOrdernum;
      @BindView(R.id.tv_info) TextView tvInfo;
      @BindView(R.id.tv_time) TextView tvTime;
      @BindView(R.id.tv_integral) TextView tvIntegral;

      /**
       * Binds the four row fields from the inflated item view as soon as the holder is created.
       */
      ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }
  }

}
