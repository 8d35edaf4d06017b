/*
 * Shows goods as item_goods_list rows, each with its first picture, its name and its lowest price.
 * createHolder inflates a row and binds a Holder. bindHolder reads the Goods at the position and
 * attaches the optional click and long-click listeners. It then either loads the first image
 * through ImageLoader or clears any Glide request on the view, and finally writes the name and
 * price.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CustomSquareImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter{

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Held by reference. A null list gives zero rows through getItemCount.
     */
    List<Goods> goodsList;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public GoodsListAdapter(Context context, List<Goods> goodsList){
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0: goodsList.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_list, viewGroup, false));
    }

    public void bindHolder(final Holder holder, final int position) {

        // The record is read before the holder check. bindHolder is only reached for positions
        // below getItemCount.
        Goods goods = goodsList.get(position);

        if (holder instanceof Holder){
            if (itemClickListener != null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
            if (itemLongClickListener != null){
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        itemLongClickListener.onItemLongClick(holder.itemView, position);
                        return true;
                    }
                });
            }

            // Only the first entry is loaded; goods without pictures show none.
            if (goods.getImage() != null && !goods.getImage().isEmpty())
                ImageLoader.with(context).load(goods.getImage().get(0)).into(holder.iv_img);
            else
                Glide.clear(holder.iv_img);

            holder.tv_name.setText(goods.getName());
            // The minimum price is scaled by 0.01 before formatting. A value of 1999 passes 19.99
            // to MoneyUtils.format, shown after the ¥ sign.
            holder.tv_price.setText("¥" + MoneyUtils.format(goods.getMinprice() * 0.01));

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener = listener;
    }

    /**
     * Holds the views for one goods row. ButterKnife.bind fills the three fields during
     * construction.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        CustomSquareImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
