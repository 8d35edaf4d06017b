/*
 * Binds team members to item_mine_team rows: the real name, the join date as given, the head image
 * or the default avatar, and total sales and rebate converted from cents to yuan. A row tap goes
 * to the optional OnItemClickListener with the holder's current position, and a null member list
 * shows no rows.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

/**
 * Team members, as in the team screen's list: name, join date, avatar, total sales and earnings.
 */
public class TeamPeopleAdapter extends RecyclerView.Adapter<TeamPeopleAdapter.Holder> {
    private final Context context;
    private final List<MyUser.User> members;
    private OnItemClickListener itemClickListener;

    public TeamPeopleAdapter(Context context, List<MyUser.User> members) {
        this.context = context;
        this.members = members;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_team, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MyUser.User user = members.get(position);
        holder.tvName.setText(user.getRealname());
        holder.tvTime.setText(user.getJoin_date());
        // Only null falls back to the default avatar; an empty string is passed to the loader as
        // it is.
        if (user.getHeadimg() != null) {
            ImageLoader.with(context).load(user.getHeadimg()).into(holder.civPic);
        } else {
            // Loading the resource explicitly replaces whatever a recycled holder showed before.
            ImageLoader.with(context).load(R.mipmap.ic_mine_heading).into(holder.civPic);
        }
        // total_money is in cents, so 123456 becomes 1234.56 before formatting.
        holder.tvTotal.setText(MoneyUtils.format(user.getTotal_money() * 0.01));
        // The rebate is the figure shown as earnings, scaled the same way from cents.
        holder.tvEarn.setText(MoneyUtils.format(user.getRebate() * 0.01));
        // The listener field is read at tap time, so one set after binding is still used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        CircleImageView civPic;
        TextView tvName;
        TextView tvTime;
        TextView tvTotal;
        TextView tvEarn;

        Holder(View itemView) {
            super(itemView);
            civPic = itemView.findViewById(R.id.civ_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvEarn = itemView.findViewById(R.id.tv_earn);
        }
    }
}
