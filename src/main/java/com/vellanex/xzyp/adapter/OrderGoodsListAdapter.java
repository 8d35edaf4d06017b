/*
 * Binds an order's goods to item_order_goods rows: the first image, the name, the SKU text, the
 * unit price converted from cents to yuan through MoneyUtils.format, and the count as "x" plus the
 * number. A row tap goes to the optional OnItemClickListener with the row's current position;
 * OrderListParentAdapter uses this to pass the tap on to its order card.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

/**
 * The goods of an order: image, name, chosen SKU, unit price (cents shown as yuan) and count.
 */
public class OrderGoodsListAdapter extends RecyclerView.Adapter<OrderGoodsListAdapter.Holder> {
    private final Context context;
    private final List<Goods> goodsList;
    /**
     * Optional and read at tap time, so setting it after binding still takes effect.
     */
    private OnItemClickListener itemClickListener;

    public OrderGoodsListAdapter(Context context, List<Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Goods goods = goodsList.get(position);
        // Only the first image is shown, and the load is skipped when the image list is null or
        // empty.
        if (goods.getImage() != null && !goods.getImage().isEmpty()) {
            ImageLoader.with(context).load(goods.getImage().get(0)).into(holder.ivImg);
        }
        holder.tvName.setText(goods.getName());
        holder.tvSku.setText(goods.getSku());
        // goodsprice is in cents, so 1999 becomes 19.99 before formatting.
        holder.tvPrice.setText("¥" + MoneyUtils.format(goods.getGoodsprice() * 0.01));
        // A count of 2 shows as "x2".
        holder.tvCount.setText("x" + goods.getGoodscount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition gives the row's position at tap time, which stays correct
                    // after items above it move.
                    itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsList == null ? 0 : goodsList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSku;
        TextView tvPrice;
        TextView tvCount;

        Holder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSku = itemView.findViewById(R.id.tv_sku);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
