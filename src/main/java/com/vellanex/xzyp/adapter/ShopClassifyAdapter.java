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
import com.vellanex.xzyp.bean.GoodsCategoryList;

import java.util.List;

/**
 * The shop home's category grid: icon and name of each category.
 */
public class ShopClassifyAdapter extends RecyclerView.Adapter<ShopClassifyAdapter.Holder> {
    private final Context context;
    private final List<GoodsCategoryList.GoodsCategory> categories;
    private OnItemClickListener clickListener;

    public ShopClassifyAdapter(Context context, List<GoodsCategoryList.GoodsCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GoodsCategoryList.GoodsCategory category = categories.get(position);
        holder.tvName.setText(category.getName());
        if (category.getImage() != null) {
            ImageLoader.with(context).load(category.getImage()).into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;

        Holder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
