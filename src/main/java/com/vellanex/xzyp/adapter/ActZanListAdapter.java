/*
 * Shows the users who liked, one row each with a head image and name, over a list the caller
 * holds. Item and long-click listeners are attached at bind time only if already set, and each
 * captures that bind's position. No other taps are handled.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.ZanList;

import java.util.List;

//赞列表
public class ActZanListAdapter extends RecyclerView.Adapter {

    Context context;
    List<ZanList.ZanBean> zanList;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ActZanListAdapter(Context context, List<ZanList.ZanBean> zanList) {
        this.context = context;
        this.zanList = zanList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return zanList == null ? 0 : zanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder always returns a Holder.
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_act_zan_list, parent, false));
    }

    public void bindHolder(Holder holder, int position) {
        // Only a null holder fails this check, which skips the bind.
        if (holder instanceof Holder) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, not the current adapter
                        // position.
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }

            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemLongClickListener.onItemLongClick(holder.itemView, position);
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        return true;
                    }
                });
            }

            // Throws if position is outside zanList.
            ZanList.ZanBean bean = zanList.get(position);
            // A missing head image shows the default head, not a recycled row's picture.
            if (!TextUtils.isEmpty(bean.getHead_img()))
                ImageLoader.with(context).load(bean.getHead_img())
                        .placeholder(R.mipmap.ic_mine_heading)
                        .error(R.mipmap.ic_mine_heading)
                        .into(holder.ivPerson);
            else
                ImageLoader.with(context).load(R.mipmap.ic_mine_heading).into(holder.ivPerson);
            holder.tvName.setText(bean.getName());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * ButterKnife.bind fills both fields through ActZanListAdapter$Holder_ViewBinding, so
     * item_act_zan_list must contain iv_person and tv_name.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_person)
        CircleImageView ivPerson;
        @BindView(R.id.tv_name)
        TextView tvName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
