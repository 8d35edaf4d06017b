/*
 * Shows the coupons available for an order and marks which one is selected. A row is dimmed and
 * its selection icon hidden when the order amount is below the coupon's minimum spend; otherwise
 * the icon shows selected or unselected. The selection starts from the coupon id passed to the
 * constructor, and once setSelectedPosition is called it follows that position instead, redrawing
 * all rows. Click and long-click listeners are attached only during binding, so they must be set
 * before rows are bound.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

public class SelectCouponAdapter extends RecyclerView.Adapter {

    Context context;
    List<CouponList.Coupon> coupons;
    /**
     * Compared directly with each coupon's fullmoney, so both must be in the same hundredths unit
     * that the display code divides by 100.
     */
    int orderAmount;
    /**
     * Decides the selected row only while selectedPosition is still -1.
     */
    int selectedCouponId;
    /**
     * -1 means no row has been picked on this screen yet; any other value is an adapter position.
     */
    int selectedPosition= -1;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public SelectCouponAdapter(Context context, List<CouponList.Coupon> coupons, int orderAmount, int selectedCouponId) {
        this.context = context;
        this.coupons = coupons;
        this.orderAmount=orderAmount;
        this.selectedCouponId=selectedCouponId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of failing.
        return coupons == null ? 0 : coupons.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_select_coupon, parent, false));
    }

    public void bindHolder(final Holder holder, final int position) {
        final CouponList.Coupon coupon=coupons.get(position);
        if (holder instanceof Holder) {

            // The click reports the position captured when this row was bound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        itemLongClickListener.onItemLongClick(holder.itemView, position);
                        return true;
                    }
                });
            }
            // Example: orderAmount 5000 and fullmoney 10000 takes this branch, so the background
            // switches and the text colors get a low alpha; INVISIBLE hides the icon but keeps its
            // space.
            if (orderAmount <coupon.getFullmoney()){
                holder.llBg.setBackground(context.getResources().getDrawable(R.mipmap.ic_use_coupon_n));
                holder.tvName.setTextColor(Color.parseColor("#40333333"));
                holder.tvTime.setTextColor(Color.parseColor("#40666666"));
                holder.iv_select.setVisibility(View.INVISIBLE);
            }else {
                // Every view touched in the dimmed branch is reset here, because a recycled row
                // may still carry the dimmed look.
                holder.llBg.setBackground(context.getResources().getDrawable(R.mipmap.ic_mcoupon_s));
                holder.tvName.setTextColor(Color.parseColor("#333333"));
                holder.tvTime.setTextColor(Color.parseColor("#666666"));
                holder.iv_select.setVisibility(View.VISIBLE);

                // Before any explicit pick, the row whose coupon id equals selectedCouponId is
                // marked; after setSelectedPosition, only the row at that position is.
                if (selectedPosition==-1){
                    if (selectedCouponId==coupon.getMycouponid()){
                        holder.iv_select.setImageResource(R.mipmap.ic_select_coupon_s);
                    }else {
                        holder.iv_select.setImageResource(R.mipmap.ic_select_coupon_n);
                    }
                }else {
                    if (selectedPosition==position){
                        holder.iv_select.setImageResource(R.mipmap.ic_select_coupon_s);
                    }else {
                        holder.iv_select.setImageResource(R.mipmap.ic_select_coupon_n);
                    }
                }

            }
            holder.tvName.setText(coupon.getName());
            // Money values are in hundredths: reducemoney 500 becomes 0.01 * 500 = 5.0 before
            // MoneyUtils.format.
            holder.tvPrice.setText(MoneyUtils.format(0.01*coupon.getReducemoney()));
            // The minimum-spend line uses fullmoney scaled the same way, so 10000 is shown as the
            // formatted value of 100.0.
            holder.tvInfo.setText("实付金额满"+MoneyUtils.format(0.01*coupon.getFullmoney())+"元可用");
            // Start and end times are each formatted by MoneyUtils.formatTime and joined by a
            // hyphen.
            holder.tvTime.setText(MoneyUtils.formatTime(coupon.getStart_time())+"-"+MoneyUtils.formatTime(coupon.getEnd_time()));


        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Takes precedence over selectedCouponId for all later binds; notifyDataSetChanged rebinds
     * every row so the old mark is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Row views are filled by ButterKnife.bind from the annotated ids when the holder is
     * constructed.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
