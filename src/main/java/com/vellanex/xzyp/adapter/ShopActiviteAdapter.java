/*
 * Shows up to four goods' activity images inside one RecyclerView row rather than one row per
 * item. When bound, the single row chooses which containers and images are visible from the list
 * size, then loads each image with ImageLoader. Each image reports its own index, 0 to 3, to the
 * click listener; because the listener is read at tap time, it can be set before or after binding.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Goods;

import java.util.List;

public class ShopActiviteAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate the row and as the ImageLoader context.
     */
    Context context;
    List<Goods> goods;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ShopActiviteAdapter(Context context, List<Goods> goodsList) {
        this.context = context;
        this.goods = goodsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    // all activity images are shown inside a single item
    @Override
    public int getItemCount() {
        // A null list gives no row; an empty non-null list still gives one row, which bindHolder
        // leaves unfilled because no case matches 0.
        return goods == null ? 0 : 1;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home_activite2, parent, false));
    }

    public void bindHolder(final Holder holder, final int position) {
        if (holder instanceof Holder) {
            //初始化界面
            Logger.log("list.size()="+goods.size());
            // Sizes outside 1 to 4 match no case, so no visibility changes and no images load;
            // with five or more goods, none of them are shown.
            switch (goods.size()) {
                case 1:
                    // With one item the ll_2_4 container is hidden; INVISIBLE keeps its space in
                    // the layout, unlike GONE.
                    holder.ll_2_4.setVisibility(View.INVISIBLE);
                    ImageLoader.with(context).load(goods.get(0).getActivity_img()).into(holder.iv_img1);
                    break;
                case 2:
                    holder.ll_2_4.setVisibility(View.VISIBLE);
                    // Two items: ll_2_4 is shown again after any earlier one-item bind, and ll_3_4
                    // is hidden.
                    holder.ll_3_4.setVisibility(View.INVISIBLE);
                    ImageLoader.with(context).load(goods.get(0).getActivity_img()).into(holder.iv_img1);
                    ImageLoader.with(context).load(goods.get(1).getActivity_img()).into(holder.iv_img2);
                    break;
                case 3:
                    holder.ll_2_4.setVisibility(View.VISIBLE);
                    holder.ll_3_4.setVisibility(View.VISIBLE);
                    // Three items: both containers show and only the fourth image is hidden.
                    holder.iv_img4.setVisibility(View.INVISIBLE);
                    ImageLoader.with(context).load(goods.get(0).getActivity_img()).into(holder.iv_img1);
                    ImageLoader.with(context).load(goods.get(1).getActivity_img()).into(holder.iv_img2);
                    ImageLoader.with(context).load(goods.get(2).getActivity_img()).into(holder.iv_img3);
                    break;
                case 4:
                    // Four items set every container and iv_img4 back to visible, undoing whatever
                    // a bind with fewer items hid.
                    holder.ll_2_4.setVisibility(View.VISIBLE);
                    holder.ll_3_4.setVisibility(View.VISIBLE);
                    holder.iv_img4.setVisibility(View.VISIBLE);
                    ImageLoader.with(context).load(goods.get(0).getActivity_img()).into(holder.iv_img1);
                    ImageLoader.with(context).load(goods.get(1).getActivity_img()).into(holder.iv_img2);
                    ImageLoader.with(context).load(goods.get(2).getActivity_img()).into(holder.iv_img3);
                    ImageLoader.with(context).load(goods.get(3).getActivity_img()).into(holder.iv_img4);
                    break;
            }

            // The listeners are set every time and check itemClickListener only when tapped. They
            // pass holder.itemView with the image's index into goods, not the adapter position,
            // which is always 0 here.
            holder.iv_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.itemView, 0);
                    }
                }
            });
            holder.iv_img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.itemView, 1);
                    }
                }
            });
            holder.iv_img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.itemView, 2);
                    }
                }
            });
            holder.iv_img4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.itemView, 3);
                    }
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Its views are filled by ButterKnife.bind from the annotated ids when the holder is
     * constructed.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img1)
        ImageView iv_img1;
        @BindView(R.id.iv_img2)
        ImageView iv_img2;
        @BindView(R.id.iv_img3)
        ImageView iv_img3;
        @BindView(R.id.iv_img4)
        ImageView iv_img4;
        @BindView(R.id.ll_2_4)
        LinearLayout ll_2_4;
        @BindView(R.id.ll_3_4)
        LinearLayout ll_3_4;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
