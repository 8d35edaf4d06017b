/*
 * Shows income records in a RecyclerView, one item_balance_detail row per IncomeBean, with the
 * balance, the date, the kind of entry and a signed amount. onCreateViewHolder inflates a row into
 * a Holder, and ButterKnife fills the Holder's views. onBindViewHolder passes each Holder and
 * position to bindHolder, which attaches the optional listeners and writes the texts. The
 * listeners are read only at bind time, so a setter takes effect on rows bound after it is called.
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
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.IncomeDetailList;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

public class BalanceDetailListAdapter extends RecyclerView.Adapter {

    Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Read by reference on every bind. A null list counts as empty in getItemCount, so bindHolder
     * is never asked for a row in that case.
     */
    List<IncomeDetailList.IncomeBean> incomeBeans;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and the adapter has a
        // single view type.
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public BalanceDetailListAdapter(Context context, List<IncomeDetailList.IncomeBean> incomeBeans){
        this.context = context;
        this.incomeBeans = incomeBeans;
    }

    @Override
    public int getItemCount() {
        return incomeBeans == null ? 0: incomeBeans.size();
    }

    public Holder createHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so that the row's layout params are resolved against it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_balance_detail, viewGroup, false));
    }

    public void bindHolder(final Holder holder, final int position) {

        if (holder instanceof Holder){
            // A listener is attached only when one is registered. The position is captured when
            // the row is bound, so the callback reports that bound position.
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
                        // Returning true consumes the long press, so a click does not also fire.
                        return true;
                    }
                });
            }

            IncomeDetailList.IncomeBean incomeBean = incomeBeans.get(position);
            // The stored balance is scaled by 0.01 before formatting. A balance of 12345 becomes
            // 123.45, which is passed to MoneyUtils.format and shown after the label.
            holder.tvBalance.setText("余额" + MoneyUtils.format(incomeBean.getBalance() * 0.01));
            // An empty or null time shows nothing. Otherwise only the text before the first space
            // is shown, so "A B" displays as "A".
            if (!TextUtils.isEmpty(incomeBean.getCreatetime())){
                holder.tvTime.setText(incomeBean.getCreatetime().split(" ")[0]);
            } else {
                holder.tvTime.setText("");
            }
            // Types 1 and 4 get a minus sign and types 2 and 5 get a plus. Any other type clears
            // tvName and tvPrice, so a recycled row shows nothing of its earlier record.
            switch (incomeBean.getType()){
                case 1:
                    holder.tvName.setText("消费");
                    // Money uses the same 0.01 scaling. A type 1 record with money 500 passes 5.0
                    // to MoneyUtils.format and shows a minus sign in front of the result.
                    holder.tvPrice.setText("-" + MoneyUtils.format(incomeBean.getMoney() * 0.01));
                    break;
                case 2:
                    holder.tvName.setText("充值");
                    holder.tvPrice.setText("+" + MoneyUtils.format(incomeBean.getMoney() * 0.01));
                    break;
                case 4:
                    holder.tvName.setText("提现");
                    holder.tvPrice.setText("-" + MoneyUtils.format(incomeBean.getMoney() * 0.01));
                    break;
                case 5:
                    holder.tvName.setText("佣金");
                    holder.tvPrice.setText("+" + MoneyUtils.format(incomeBean.getMoney() * 0.01));
                    break;
                default:
                    holder.tvName.setText("");
                    holder.tvPrice.setText("");
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener = listener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_balance)
        TextView tvBalance;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
