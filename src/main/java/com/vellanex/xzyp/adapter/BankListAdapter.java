/*
 * Lists bank cards in a RecyclerView, one item_bank row per BankListBean. Each row shows the bank
 * name, the last four characters of the account and a mark if that row is the selected one.
 * createHolder inflates rows, and bindHolder attaches the optional listeners and fills the row.
 * The selection is a single stored index. setSelectedPosition only stores it, so the list has to
 * be rebound before the mark moves on screen.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.BankList;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter {

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    List<BankList.BankListBean> bankList;

    /**
     * The value -1 matches no row, so no mark shows until a position is set.
     */
    private int selectedPosition = -1;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public BankListAdapter(Context context, List<BankList.BankListBean> bankList){
        this.context = context;
        this.bankList = bankList;
    }

    @Override
    public int getItemCount() {
        return bankList == null ? 0: bankList.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_bank, viewGroup, false));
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

            BankList.BankListBean bankListBean = bankList.get(position);
            holder.tvBankName.setText(bankListBean.getBankname());
            // Shows the last four characters of the account. An 8-character "abcdef12" gives
            // substring(4, 8) = "ef12". The account must be non-null and at least four characters
            // long, or this line throws.
            holder.tvBankEndNum.setText("尾号" + bankListBean.getAccount().substring(bankListBean.getAccount().length() - 4,bankListBean.getAccount().length()) + "快捷");
            // Both branches set the visibility, so a recycled row never keeps the mark of the
            // record it showed before.
            if (selectedPosition == position){
                holder.ivSelectS.setVisibility(View.VISIBLE);
            }else{
                holder.ivSelectS.setVisibility(View.GONE);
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
     * Any int is accepted. A value that matches no bound position marks nothing.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }

        /**
         * Holds the views for one bank row. ButterKnife.bind fills them in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_end_num)
        TextView tvBankEndNum;
        @BindView(R.id.iv_select_s)
        ImageView ivSelectS;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
