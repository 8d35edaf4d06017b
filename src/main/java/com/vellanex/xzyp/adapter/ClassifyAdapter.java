/*
 * Binds a list of any category type to grid cells with an icon and a name. Subclasses say how to
 * read the name and image URL from an item, and the adapter loads the image with Glide and reports
 * taps through an OnItemClickListener.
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

import java.util.List;

/**
 * A grid of categories: the icon and name of each.
 */
public abstract class ClassifyAdapter<T> extends RecyclerView.Adapter<ClassifyAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list is used as it is, so changes to it need a notify call on the adapter
     * before they show; a null list means no items.
     */
    private final List<T> categories;
    private OnItemClickListener clickListener;

    /**
     * Package-private, so subclasses must sit in this package.
     */
    ClassifyAdapter(Context context, List<T> categories) {
        this.context = context;
        this.categories = categories;
    }

    void setListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * The subclass says how to read a category's name and image URL.
     */
    abstract String name(T category);

    abstract String image(T category);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        T category = categories.get(position);
        holder.tvName.setText(name(category));
        // With a null image the Glide load is skipped, and the view keeps whatever it already
        // showed.
        if (image(category) != null) {
            ImageLoader.with(context).load(image(category)).into(holder.ivImg);
        }
        // The listener is read at tap time, so one set after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition gives the item's current position after inserts or
                    // removals, or -1 (NO_POSITION) while a removal is pending.
                    clickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Looks up both views once per cell, so binding does not search the view tree again.
     */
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
