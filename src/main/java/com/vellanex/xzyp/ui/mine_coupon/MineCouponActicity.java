/*
 * Lists the user's coupons under three tabs. initView sets up the list and requests status 1; each
 * tab click restyles the tabs, sets couponType and requests that tab's status with the user token.
 * Results arrive in showCoupons, which replaces couponList, or in showLayoutState, which empties
 * it for COUPONS_EMPTY. The inner MCAdapter draws rows from couponList and picks colors from
 * couponType, so both fields are shared between the activity and its adapter.
 */
package com.vellanex.xzyp.ui.mine_coupon;

import android.content.Context;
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
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCouponActicity extends BaseActivity implements CouponContract.CouponView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_expried)
    TextView tvExpried;
    @BindView(R.id.ll_expriedl)
    LinearLayout llExpriedl;
    @BindView(R.id.tv_expried_line)
    TextView tvExpriedLine;
    @BindView(R.id.tv_unuse)
    TextView tvUnuse;
    @BindView(R.id.tv_unuse_line)
    TextView tvUnuseLine;
    @BindView(R.id.ll_unuse)
    LinearLayout llUnuse;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_used_line)
    TextView tvUsedLine;
    @BindView(R.id.ll_used)
    LinearLayout llUsed;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Set to the activity in initView before the adapter is built; the adapter uses it for
     * inflating rows and loading drawables.
     */
    Context context;
    MCAdapter adapter;

    /**
     * Row style read by onBindViewHolder: 1 draws the normal coupon, any other value the greyed
     * one. The unused tab sets 1, the expired and used tabs set 2.
     */
    int couponType = 1;

    /**
     * Cleared and refilled in place, never replaced, because the adapter reads this same instance.
     */
    List<CouponList.Coupon> couponList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return createCouponPresenter();
    }

    protected MineCouponPresenter createCouponPresenter() {
        return new MineCouponPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mcoupon;
    }

    @Override
    protected void initData(@Nullable Bundle data) {

    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        context = this;
        // The first request sends status 1, as the unused tab does, matching couponType's starting
        // value of 1.
        adapter = new MCAdapter();
        rvInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvInfo.setAdapter(adapter);

        ((MineCouponPresenter) presenter).loadCoupons(AppContext.getInstance().getToken(), 1);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @OnClick({R.id.ll_expriedl, R.id.ll_unuse, R.id.ll_used})
    public void onViewClicked(View view) {
        // Every case resets all three tabs first, so only the tapped one stays highlighted. The
        // status sent differs from couponType: expired sends 3, unused 1, used 2.
        switch (view.getId()) {
            case R.id.ll_expriedl:
                resetTabs();
                tvExpried.setTextColor(Color.parseColor("#fc1d5a"));
                tvExpriedLine.setVisibility(View.VISIBLE);
                couponType = 2;
                ((MineCouponPresenter) presenter).loadCoupons(AppContext.getInstance().getToken(), 3);
                break;
            case R.id.ll_unuse:
                resetTabs();
                couponType = 1;
                tvUnuse.setTextColor(Color.parseColor("#fc1d5a"));
                tvUnuseLine.setVisibility(View.VISIBLE);
                ((MineCouponPresenter) presenter).loadCoupons(AppContext.getInstance().getToken(), 1);
                break;
            case R.id.ll_used:
                resetTabs();
                tvUsed.setTextColor(Color.parseColor("#fc1d5a"));
                tvUsedLine.setVisibility(View.VISIBLE);
                couponType = 2;
                ((MineCouponPresenter) presenter).loadCoupons(AppContext.getInstance().getToken(), 2);
                break;
        }
    }

    /**
     * Returns every tab to grey text and hides all underlines; INVISIBLE keeps each underline's
     * space, so the tabs do not shift.
     */
    private void resetTabs() {
        tvExpried.setTextColor(Color.parseColor("#333333"));
        tvUnuse.setTextColor(Color.parseColor("#333333"));
        tvUsed.setTextColor(Color.parseColor("#333333"));

        tvExpriedLine.setVisibility(View.INVISIBLE);
        tvUnuseLine.setVisibility(View.INVISIBLE);
        tvUsedLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCoupons(CouponList list) {
        // Replaces rather than appends, so each tab shows only its own result.
        couponList.clear();
        couponList.addAll(list.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLayoutState(int code) {
        // COUPONS_EMPTY: no coupons returned
        if (code == EventCodes.COUPONS_EMPTY) {
            // Emptying the list also drops the previous tab's rows, so a tab with no coupons shows
            // blank.
            couponList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Non-static inner adapter: it reads couponList, context and couponType straight from the
     * activity and keeps no copy of its own.
     */
    class MCAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mcoupon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CouponList.Coupon coupon = couponList.get(position);
            viewHolder.tvName.setText(coupon.getName());
            // fullmoney is scaled by 0.01 and cast to int, which drops the fraction, so 10000
            // shows 100 and 1999 shows 19.
            viewHolder.tvInfo.setText("实付金额满" + (int) (coupon.getFullmoney() * 0.01d) + "元可用");
            viewHolder.tvTime.setText(MoneyUtils.formatTime(coupon.getStart_time()) + "--" + MoneyUtils.formatTime(coupon.getEnd_time()));
            // reducemoney gets the same scaling and truncation, e.g. 500 shows 5.
            viewHolder.tvPrice.setText((int) (coupon.getReducemoney() * 0.01d) + "");
            // couponType is read at bind time, so the notifyDataSetChanged after a tab's result
            // restyles every row.
            if (couponType == 1) {
                viewHolder.llBg.setBackground(context.getResources().getDrawable(R.mipmap.ic_mcoupon_s));
                viewHolder.tvName.setTextColor(Color.parseColor("#333333"));
                viewHolder.tvTime.setTextColor(Color.parseColor("#666666"));
            } else {
                viewHolder.llBg.setBackground(context.getResources().getDrawable(R.mipmap.ic_mcoupon_n));
                viewHolder.tvName.setTextColor(Color.parseColor("#999999"));
                // The leading 40 of this eight-digit color is the alpha byte, about a quarter
                // opacity over #666666.
                viewHolder.tvTime.setTextColor(Color.parseColor("#40666666"));
            }

        }

        @Override
        public int getItemCount() {
            return couponList.size();
        }


        /**
         * Its fields are filled by ButterKnife.bind through
         * MineCouponActicity$MCAdapter$ViewHolder_ViewBinding, which throws if the row lacks any
         * of the five ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_price)
            TextView tvPrice;
            @BindView(R.id.tv_info)
            TextView tvInfo;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.ll_bg)
            LinearLayout llBg;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
