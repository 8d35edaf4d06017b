/*
 * Reuses the post feed's rows for the member's own posts and adds a selection mode. setCheckMode
 * turns the mode on or off and rebinds every row. In that mode a tap flips the row bean's isCheck
 * between 1 and 0 and reports through CheckChangeListener, and setAllChecked writes the same flag
 * into every bean.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.view.View;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.SocialList;

import java.util.List;

/**
 * My posts: the feed's rows, with a tick on each row while in check mode.
 */
public class MPublishAdapter extends SocialDynamicListAdapter {
    private final CheckChangeListener checkListener;
    /**
     * Off by default; while false, rows keep the parent's tap behaviour.
     */
    private boolean checkMode;

    public MPublishAdapter(Context context, List<SocialList.SocialBean> list, CheckChangeListener checkListener) {
        super(context, list);
        this.checkListener = checkListener;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        notifyDataSetChanged();
    }

    /**
     * Changes every bean and rebinds, but does not call checkListener.
     */
    public void setAllChecked(boolean checked) {
        for (SocialList.SocialBean bean : list) {
            bean.setIsCheck(checked ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The parent binds first and sets its own item click listener. In check mode the listener
        // set below replaces it, and leaving check mode rebinds, so the parent's comes back.
        super.onBindViewHolder(holder, position);
        final SocialList.SocialBean bean = list.get(position);
        holder.ivCheck.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        holder.ivCheck.setImageResource(bean.getIsCheck() == 1 ? R.mipmap.ic_select_s : R.mipmap.ic_select_n);
        if (checkMode) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and redraws only this row, using the holder's current
                    // position rather than the bound one.
                    bean.setIsCheck(bean.getIsCheck() == 1 ? 0 : 1);
                    notifyItemChanged(holder.getAdapterPosition());
                    checkListener.onCheckChanged();
                }
            });
        }
    }

    public interface CheckChangeListener {
        void onCheckChanged();
    }
}
