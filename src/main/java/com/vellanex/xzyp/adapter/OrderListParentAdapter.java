/*
 * Shows each order as a card whose goods list is a nested OrderGoodsListAdapter, built anew on
 * every bind. The status code picks both the label from STATUS and the pair of action buttons. The
 * buttons appear only when an OrderOperateListener is set. Button taps call that listener with the
 * card's current adapter position, while taps on the card or on any of its goods rows go to the
 * OnItemClickListener.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;

/**
 * One card per order: number, status, its goods, total, and the actions its status offers
 * (to pay: close or pay; to receive: logistics or confirm receipt).
 */
public class OrderListParentAdapter extends RecyclerView.Adapter<OrderListParentAdapter.Holder> {
    /**
     * Indexed by status code 0 to 4: closed, awaiting payment, awaiting shipment, awaiting
     * receipt, completed.
     */
    private static final String[] STATUS = {"交易关闭", "待付款", "待发货", "待收货", "交易成功"};
    private final Context context;
    private final List<Order> orders;
    private OnItemClickListener itemClickListener;
    private OrderOperateListener operateListener;

    public OrderListParentAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOperateListener(OrderOperateListener listener) {
        operateListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final Order order = orders.get(position);
        holder.tvOrdernumber.setText("订单号：" + order.getOrdernumber());
        int status = order.getStatus();
        // Codes outside 0..4 show an empty label instead of throwing.
        holder.tvStatus.setText(status >= 0 && status < STATUS.length ? STATUS[status] : "");
        // total is in cents, so 12900 becomes 129.0 before formatting.
        holder.tvTotal.setText("合计：¥" + MoneyUtils.format(order.getTotal() * 0.01));
        // A fresh layout manager and goods adapter are created on each bind, so a recycled card
        // never shows the previous order's goods.
        holder.rcvGoods.setLayoutManager(new LinearLayoutManager(context));
        OrderGoodsListAdapter goodsAdapter = new OrderGoodsListAdapter(context, order.getGoods());
        // A tap on a goods row is replayed as a tap on the whole card. It reaches
        // itemClickListener with the order's position, not the goods position.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) {
                holder.itemView.performClick();
            }
        });
        holder.rcvGoods.setAdapter(goodsAdapter);
        // Only status 1 (awaiting payment) and 3 (awaiting receipt) have actions. For any other
        // status, or with no operateListener, both buttons are GONE and take no taps.
        boolean actions = operateListener != null && (status == 1 || status == 3);
        holder.tvBlackClick.setVisibility(actions ? View.VISIBLE : View.GONE);
        holder.tvRedClick.setVisibility(actions ? View.VISIBLE : View.GONE);
        // Status 1 labels the pair "close order" and "pay"; status 3 labels it "view logistics"
        // and "confirm receipt".
        holder.tvBlackClick.setText(status == 1 ? "订单关闭" : "查看物流");
        holder.tvRedClick.setText(status == 1 ? "付款" : "确认收货");
        holder.tvBlackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the order again at tap time. The branch therefore
                // follows the bean's current value, not the value seen at bind.
                if (order.getStatus() == 1) {
                    operateListener.onCloseOrder(holder.getAdapterPosition());
                } else {
                    operateListener.onViewLogistics(holder.getAdapterPosition());
                }
            }
        });
        holder.tvRedClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getStatus() == 1) {
                    operateListener.onPay(holder.getAdapterPosition());
                } else {
                    operateListener.onConfirmReceipt(holder.getAdapterPosition());
                }
            }
        });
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
        return orders == null ? 0 : orders.size();
    }

    /**
     * Each callback gets the card's adapter position; the implementer looks the order up in its
     * own list.
     */
    public interface OrderOperateListener {
        void onPay(int position);

        void onConfirmReceipt(int position);

        void onViewLogistics(int position);

        void onCloseOrder(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvOrdernumber;
        TextView tvStatus;
        RecyclerView rcvGoods;
        TextView tvTotal;
        TextView tvBlackClick;
        TextView tvRedClick;

        Holder(View itemView) {
            super(itemView);
            tvOrdernumber = itemView.findViewById(R.id.tv_ordernumber);
            tvStatus = itemView.findViewById(R.id.tv_status);
            rcvGoods = itemView.findViewById(R.id.rcv_goods);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvBlackClick = itemView.findViewById(R.id.tv_black_click);
            tvRedClick = itemView.findViewById(R.id.tv_red_click);
        }
    }
}
