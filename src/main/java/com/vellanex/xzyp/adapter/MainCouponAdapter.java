/*
 * Binds coupons to item_mcoupon rows. The threshold and the discount are converted from cents to
 * whole yuan, the start and end times are joined with "--", and a null list shows no rows.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

/**
 * The coupons just granted, shown on the shop home: amount off, threshold, name and validity.
 */
public class MainCouponAdapter extends RecyclerView.Adapter<MainCouponAdapter.Holder> {
    private final Context context;
    private final List<CouponList.Coupon> coupons;

    public MainCouponAdapter(Context context, List<CouponList.Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mcoupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CouponList.Coupon coupon = coupons.get(position);
        holder.tvName.setText(coupon.getName());
        // Reads "usable when the amount paid reaches N yuan". The cents value is scaled by 0.01
        // and the int cast drops any fraction, so 2050 becomes 20.5 and then 20.
        holder.tvInfo.setText("实付金额满" + (int) (coupon.getFullmoney() * 0.01d) + "元可用");
        holder.tvTime.setText(MoneyUtils.formatTime(coupon.getStart_time()) + "--" + MoneyUtils.formatTime(coupon.getEnd_time()));
        // Same truncation for the amount off: 500 gives "5" and 1999 gives "19". Appending ""
        // keeps setText from taking the int as a string resource id.
        holder.tvPrice.setText((int) (coupon.getReducemoney() * 0.01d) + "");
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvPrice;
        TextView tvInfo;
        TextView tvName;
        TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
