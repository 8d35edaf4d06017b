/*
 * Shows a list of comments. Each row has the commenter's head image, name, time, text, an image
 * tap hook and a nested list of reply previews. Every bind attaches listeners that capture that
 * bind's position and builds a new HFEvaListAdapter over the comment's replies. Tapping the last
 * preview row opens DynamicReplyListActivity. The adapter holds the caller's list itself, so the
 * caller must call a notify method after changing it. Item and long-click listeners are checked at
 * bind time, while the image listener is read at tap time.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.ui.social.dynamic_reply.DynamicReplyListActivity;

import java.util.List;

//评论条目
public class ActEvaListAdapter extends RecyclerView.Adapter {

    Context context;
    List<EvaList.EvaBean> evaList;
    /**
     * Sent to the reply list screen as the "id" extra.
     */
    int dynamicId;

    /**
     * Read when the image is tapped, so it can be set or changed at any time.
     */
    private ImageClickListener imageClickListener;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ActEvaListAdapter(Context context, List<EvaList.EvaBean> evaList, int dynamicId) {
        this.context = context;
        this.evaList = evaList;
        this.dynamicId = dynamicId;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return evaList == null ? 0 : evaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and always returns a
        // Holder.
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the RecyclerView's layout params, and RecyclerView
        // adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_act_eva_list, parent, false));
    }

    public void bindHolder(Holder holder, int position) {
        // holder is already typed Holder, so only a null holder fails this check, and then the
        // whole bind is skipped.
        if (holder instanceof Holder) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured at bind time, so it can differ from the
                        // current position after inserts or removals with no rebind.
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }

            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemLongClickListener.onItemLongClick(holder.itemView, position);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
            }

            // Attached on every bind regardless of the listener, so a later setImageClickListener
            // takes effect without a rebind. With no listener, the tap does nothing.
            holder.ivEva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null)
                        imageClickListener.onImageClick(position);
                }
            });

            // position must lie within evaList, or get throws.
            EvaList.EvaBean bean = evaList.get(position);
            // Without a head image the view shows the default head, not a recycled row's picture.
            if (!TextUtils.isEmpty(bean.getHead_img()))
                ImageLoader.with(context).load(bean.getHead_img())
                        .placeholder(R.mipmap.ic_mine_heading)
                        .error(R.mipmap.ic_mine_heading)
                        .into(holder.ivPerson);
            else
                ImageLoader.with(context).load(R.mipmap.ic_mine_heading).into(holder.ivPerson);
            // The text fields are set on every bind, so a recycled row never keeps the previous
            // comment's name, content or time.
            holder.tvName.setText(bean.getName());
            holder.tvContent.setText(bean.getContent());
            holder.tvTime.setText(bean.getComment_time());

            // Overrides canScrollVertically() on the nested manager to return false, and a new manager is made on
            // every bind.
            holder.rcvHf.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The nested adapter receives the comment's reply list and its reply count.
            HFEvaListAdapter hfAdapter = new HFEvaListAdapter(context, bean.getReply(), bean.getReply_count());
            holder.rcvHf.setAdapter(hfAdapter);
            hfAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only a tap on the preview's last row, the one that shows the reply count,
                    // opens the reply list, and it passes the comment id and dynamic id.
                    if (position == bean.getReply().size() - 1) {//查看更多
                        // With 3 replies, only position 2 launches the screen. An empty reply list
                        // gives -1, which no tap matches.
                        Intent intent = new Intent(context, DynamicReplyListActivity.class);
                        intent.putExtra("comment_id", bean.getComment_id());
                        intent.putExtra("id", dynamicId);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_person)
        CircleImageView ivPerson;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_eva)
        ImageView ivEva;
        @BindView(R.id.rcv_hf)
        RecyclerView rcvHf;
        @BindView(R.id.ll_hf)
        LinearLayout llHf;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position that was captured when the row was bound.
     */
    public interface ImageClickListener {
        void onImageClick(int position);
    }
}
