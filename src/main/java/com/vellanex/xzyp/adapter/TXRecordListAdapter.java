/*
 * Binds withdrawal records to item_tx_record rows. Each row shows the bank name with the account
 * in brackets, the amount converted from cents to yuan, the creation time as given, and a status
 * label chosen from the status code. A row tap goes to the optional OnItemClickListener with the
 * holder's current position.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.TXList;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

/**
 * Withdrawal records: bank and account, amount, time and progress (1 pending, 2 refused, 3 and 4
 * paid).
 */
public class TXRecordListAdapter extends RecyclerView.Adapter<TXRecordListAdapter.Holder> {
    private final Context context;
    private final List<TXList.WithdrawBean> records;
    private OnItemClickListener itemClickListener;

    public TXRecordListAdapter(Context context, List<TXList.WithdrawBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_tx_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        TXList.WithdrawBean record = records.get(position);
        // A bank "X" with account "1234" reads "X(1234)". By Java string concatenation, a null
        // field shows as "null".
        holder.tvBank.setText(record.getBank() + "(" + record.getAccount() + ")");
        // money is in cents, so 50000 becomes 500.0 before MoneyUtils.format.
        holder.tvMoney.setText("¥" + MoneyUtils.format(record.getMoney() * 0.01));
        holder.tvTime.setText(record.getCreatetime());
        // Only 1 (under review) and 2 (rejected) have their own labels. Every other code,
        // including 0 or unknown values, falls to the default and reads "withdrawal succeeded".
        switch (record.getStatus()) {
            case 1:
                holder.tvStatus.setText("审核中");
                break;
            case 2:
                holder.tvStatus.setText("已驳回");
                break;
            default:
                holder.tvStatus.setText("提现成功");
                break;
        }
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
        // A null list shows no rows.
        return records == null ? 0 : records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvBank;
        TextView tvMoney;
        TextView tvTime;
        TextView tvStatus;

        Holder(View itemView) {
            super(itemView);
            tvBank = itemView.findViewById(R.id.tv_bank);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
