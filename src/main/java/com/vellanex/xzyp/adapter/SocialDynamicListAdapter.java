/*
 * Binds post beans to item_social_dynamic rows and reports taps on the row, the like area and the
 * comment area through three optional listeners. Each listener gets the holder's current adapter
 * position. A post with an empty video URL shows its images in a nested three-column grid;
 * otherwise the grid is hidden and the video player is set up, with a cover image when one is
 * given. The adapter never changes a bean itself, so a new like or comment shows only after the
 * caller updates the bean and notifies the adapter. MPublishAdapter extends this class and uses
 * the protected context and list.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.SocialList;

import java.util.List;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The rows of a post feed: author, title, text, category and time, the images or the video, the
 * like button (filled when liked) with its count, and the comment count.
 */
public class SocialDynamicListAdapter extends RecyclerView.Adapter<SocialDynamicListAdapter.Holder> {
    protected final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show after a notify
     * call.
     */
    protected final List<SocialList.SocialBean> list;
    protected OnItemClickListener itemClickListener;
    private LikeListener likeListener;
    private CommentListener commentListener;

    public SocialDynamicListAdapter(Context context, List<SocialList.SocialBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setLikeListener(LikeListener listener) {
        likeListener = listener;
    }

    public void setCommentListener(CommentListener listener) {
        commentListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_social_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final SocialList.SocialBean bean = list.get(position);
        // With no head image URL, the default avatar resource is loaded directly, so a recycled
        // holder does not keep the previous author's picture. With a URL, the same resource is the
        // placeholder while the image loads.
        if (!TextUtils.isEmpty(bean.getHead_img())) {
            ImageLoader.with(context).load(bean.getHead_img()).placeholder(R.mipmap.ic_mine_heading).into(holder.ivPerson);
        } else {
            ImageLoader.with(context).load(R.mipmap.ic_mine_heading).into(holder.ivPerson);
        }
        holder.tvName.setText(bean.getName());
        holder.tvTime.setText(bean.getRelease_time());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        holder.tvCategory.setText(bean.getCategory_name());
        // Appending "" turns the count into text; setText with a bare int would look it up as a
        // string resource id.
        holder.tvLoveNum.setText(bean.getLikenumber() + "");
        holder.tvEvaNum.setText(bean.getCommentnumber() + "");
        // Only islike equal to 1 counts as liked; any other value shows the empty heart.
        holder.ivLove.setImageResource(bean.getIslike() == 1 ? R.mipmap.ic_love_s : R.mipmap.ic_love_n);
        // Both branches set the visibility of both the grid and the video frame, because a
        // recycled holder may come from a row of the other kind.
        if (TextUtils.isEmpty(bean.getVideo())) {
            holder.flVideo.setVisibility(View.GONE);
            holder.rcvImage.setVisibility(View.VISIBLE);
            // A new layout manager and ImageListAdapter are built on each bind.
            holder.rcvImage.setLayoutManager(new GridLayoutManager(context, 3));
            holder.rcvImage.setAdapter(new ImageListAdapter(context, bean.getImage()));
        } else {
            holder.rcvImage.setVisibility(View.GONE);
            holder.flVideo.setVisibility(View.VISIBLE);
            holder.videoplayer.setUp(bean.getVideo(), 0, "");
            // The cover loads only when a URL is given.
            if (!TextUtils.isEmpty(bean.getVideo_face_url())) {
                ImageLoader.with(context).load(bean.getVideo_face_url()).into(holder.ivVideoImg);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.llLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; islike and likenumber on screen change only after the
                // caller updates the bean and rebinds.
                if (likeListener != null) {
                    likeListener.onLike(holder.getAdapterPosition());
                }
            }
        });
        holder.llEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onComment(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface LikeListener {
        void onLike(int position);
    }

    public interface CommentListener {
        void onComment(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        CircleImageView ivPerson;
        TextView tvName;
        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;
        TextView tvCategory;
        RecyclerView rcvImage;
        FrameLayout flVideo;
        JZVideoPlayerStandard videoplayer;
        ImageView ivVideoImg;
        View llLove;
        ImageView ivLove;
        TextView tvLoveNum;
        View llEva;
        TextView tvEvaNum;
        /**
         * Never bound by this class; MPublishAdapter sets its image and visibility.
         */
        ImageView ivCheck;

        Holder(View itemView) {
            super(itemView);
            ivPerson = itemView.findViewById(R.id.iv_person);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCategory = itemView.findViewById(R.id.tv_category);
            rcvImage = itemView.findViewById(R.id.rcv_image);
            flVideo = itemView.findViewById(R.id.fl_video);
            videoplayer = itemView.findViewById(R.id.videoplayer);
            ivVideoImg = itemView.findViewById(R.id.iv_video_img);
            llLove = itemView.findViewById(R.id.ll_love);
            ivLove = itemView.findViewById(R.id.iv_love);
            tvLoveNum = itemView.findViewById(R.id.tv_love_num);
            llEva = itemView.findViewById(R.id.ll_eva);
            tvEvaNum = itemView.findViewById(R.id.tv_eva_num);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
