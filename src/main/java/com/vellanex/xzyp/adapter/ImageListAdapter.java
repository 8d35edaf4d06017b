/*
 * Shows a list of image URLs as item_image_list rows, one ImageView per URL. createHolder inflates
 * the rows. bindHolder attaches the optional click and long-click listeners, then has ImageLoader
 * load the URL with a placeholder and an error drawable, or load that drawable directly when the
 * URL is null or empty. A null list gives no rows.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ImageListAdapter extends RecyclerView.Adapter {

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * One entry per row. Entries may be null or empty, and such rows show the fallback drawable.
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

    public ImageListAdapter(Context context, List<String> imageUrls){
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0: imageUrls.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image_list, viewGroup, false));
    }

    public void bindHolder(final Holder holder, final int position) {

        if (holder instanceof Holder){
            if (itemClickListener != null){
                // The listener reports the position captured when the row was bound.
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

            // An empty or null URL shows the placeholder, not a recycled cell's picture. Failed
            // loads show the same drawable as the placeholder.
            if(!TextUtils.isEmpty(imageUrls.get(position)))
            ImageLoader.with(context).load(imageUrls.get(position)).placeholder(R.mipmap.delete_social_image).error(R.mipmap.delete_social_image).into(holder.ivImage);
            else
            ImageLoader.with(context).load(R.mipmap.delete_social_image).into(holder.ivImage);
        }
    }

    /**
     * Affects only rows bound after this call, because listeners are attached in bindHolder.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener = listener;
    }

    /**
     * Holds the row's ImageView. ButterKnife.bind fills it during construction.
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
