/*
 * Lists replies to an evaluation as item_hf_eva_list rows, each showing a name with a colon
 * appended and then the reply text. replyCount is fixed at construction and only affects the last
 * row. When it is 3 or more, the last row gets a count suffix, and the part of the suffix after
 * its two spaces is colored through a ForegroundColorSpan. Rows are inflated in createHolder and
 * filled in bindHolder, which also attaches the optional click and long-click listeners.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.EvaList;

import java.util.List;

public class HFEvaListAdapter extends RecyclerView.Adapter {

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    List<EvaList.EvaBean.EvaResponseBean> evaList;
    /**
     * Independent of evaList.size(). getItemCount uses the list, and this value only feeds the
     * suffix on the last row.
     */
    int replyCount;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public HFEvaListAdapter(Context context, List<EvaList.EvaBean.EvaResponseBean> evaList, int replyCount){
        this.context = context;
        this.evaList = evaList;
        this.replyCount = replyCount;
    }

    @Override
    public int getItemCount() {
        return evaList == null ? 0: evaList.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_hf_eva_list, viewGroup, false));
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

            EvaList.EvaBean.EvaResponseBean evaResponseBean = evaList.get(position);
            holder.tvHfName.setText(evaResponseBean.getName() + "：");

            // Every branch below sets the content again. On the last row with a count suffix, the
            // spanned text replaces this plain text.
            holder.tvHfContent.setText(evaResponseBean.getContent());
            // the last reply shows the total reply count, highlighted
            if (position == evaList.size() - 1){
                // With replyCount 2 the last row shows plain content. From 3 upward the suffix is
                // appended.
                if (replyCount >= 3){
                    String s = evaResponseBean.getContent() + "  共" + replyCount + "条回复>";
                    SpannableStringBuilder style=new SpannableStringBuilder(s);
                    // For content "ok" and replyCount 5, s has 10 characters, and the span runs
                    // from 2 + 2 = 4 to 10. That skips the two spaces and colors the rest of the
                    // suffix. Because the span is EXCLUSIVE_INCLUSIVE, text later inserted at its
                    // end is colored too.
                    style.setSpan(new ForegroundColorSpan(-14836740),evaResponseBean.getContent().length() + 2,s.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.tvHfContent.setText(style);
                }else{
                    holder.tvHfContent.setText(evaResponseBean.getContent());
                }
            }else{
                holder.tvHfContent.setText(evaResponseBean.getContent());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener = listener;
    }

    /**
     * Holds one row's name and content views. ButterKnife.bind fills them in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hf_name)
        TextView tvHfName;
        @BindView(R.id.tv_hf_content)
        TextView tvHfContent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
