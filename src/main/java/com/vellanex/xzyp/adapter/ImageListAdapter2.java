/*
 * Fills RecyclerView rows from item_image_list with one fixed picture,
 * R.mipmap.delete_m_publish_pic1, whatever the URLs contain. The imageUrls list only decides how
 * many rows there are. createHolder inflates each row. bindHolder attaches the optional click and
 * long-click listeners and then loads the fixed drawable.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.xzyp.R;

import java.util.List;

public class ImageListAdapter2 extends RecyclerView.Adapter {

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * bindHolder never reads the contents. Only whether the list is null, and its size, matter.
     */
    List<String> imageUrls;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ImageListAdapter2(Context context, List<String> imageUrls){
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        // A null list gives three rows, an empty list gives zero, and any other list gives its
        // size.
        return imageUrls == null ? 3: imageUrls.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image_list, viewGroup, false));
    }

    public void bindHolder(final Holder holder, final int position) {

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

            // Every position loads the same drawable. The position reaches only the listeners.
            ImageLoader.with(context).load(R.mipmap.delete_m_publish_pic1).into(holder.ivImage);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener = listener;
    }

    /**
     * Holds the row's ImageView. ButterKnife.bind fills it in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
