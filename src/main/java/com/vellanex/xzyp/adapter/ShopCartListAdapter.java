/*
 * Shows shopping cart lines with image, name, SKU attributes, price and count, fades lines whose
 * stock is zero, and draws each line's checkbox from the Cart object's own check flag. A tap on
 * the select icon only reports the position to OnCheckListener; the listener side must change that
 * Cart's flag and refresh the list before the icon changes. restoreCheckState copies earlier
 * checked states onto the carts by cart id but does not redraw, so it should run before rows are
 * bound or be followed by a refresh.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.listener.OnItemLongClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.List;
import java.util.Map;

public class ShopCartListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Read by getItemCount and bindHolder, and changed in place by restoreCheckState, which sets
     * check flags on these same objects.
     */
    List<CartList.Cart> carts;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * May be null; it is checked only when the select icon is tapped.
     */
    private OnCheckListener checkListener;

    public ShopCartListAdapter(Context context, List<CartList.Cart> carts) {
        this.context = context;
        this.carts = carts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return carts == null ? 0 : carts.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_shopcart_list, parent, false));
    }

    public void bindHolder(final Holder holder, final int position) {

        final CartList.Cart cart=carts.get(position);
        if (holder instanceof Holder) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured when this row was bound.
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        itemLongClickListener.onItemLongClick(holder.itemView, position);
                        return true;
                    }
                });
            }
            // Only a stock of exactly 0 counts as out of stock: the badge and label appear, the
            // background turns off-white and the text colors get a 0x66 alpha so they look faded.
            if (cart.getStock()==0){
                holder.iv_no_stock.setVisibility(View.VISIBLE);
                holder.tv_no_stock.setVisibility(View.VISIBLE);
                holder.rl_root.setBackgroundColor(Color.parseColor("#FCFCFE"));
                holder.tv_name.setTextColor(Color.parseColor("#66333333"));
                holder.tv_sku.setTextColor(Color.parseColor("#66999999"));
                holder.tv_price.setTextColor(Color.parseColor("#66FC1D5B"));
                holder.tv_num.setTextColor(Color.parseColor("#66333333"));
            }else {
                // The in-stock branch resets every view the out-of-stock branch changes, because a
                // recycled row may still look faded.
                holder.iv_no_stock.setVisibility(View.INVISIBLE);
                holder.tv_no_stock.setVisibility(View.INVISIBLE);
                holder.rl_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.tv_sku.setTextColor(Color.parseColor("#999999"));
                holder.tv_price.setTextColor(Color.parseColor("#FC1D5B"));
                holder.tv_num.setTextColor(Color.parseColor("#333333"));
            }

            // The icon follows Cart.isCheck alone; nothing in this adapter flips that flag on tap.
            if (cart.isCheck()){
                holder.iv_select.setImageResource(R.mipmap.ic_select_s);
            }else {
                holder.iv_select.setImageResource(R.mipmap.ic_select_n);
            }
            holder.iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkListener!=null){
                        checkListener.onItemChecked(position);
                    }
                }
            });


            // Price is stored in hundredths, so 2990 shows as ¥29.9 or similar per MoneyUtils.format.
            holder.tv_price.setText("¥"+ MoneyUtils.format(0.01*cart.getCartprice()));
            // The count gets an x prefix, so 3 shows as x3.
            holder.tv_num.setText("x"+cart.getCount());
            holder.tv_name.setText(cart.getName());
            ImageLoader.with(context).load(cart.getImage()).into(holder.iv_img);
            // sku holds attribute values joined by underscores and matched by index to the
            // getSkuattribute names, while "-" means there are none. Example: names Color and Size
            // with sku "Red_XL" build "Color:Red" and "Size:XL" joined by a newline.
            String sku=cart.getSku();
            StringBuffer sb=new StringBuffer();
            if (!"-".equals(sku)){
                for (int i=0;i<cart.getSkuattribute().size();i++){
                    // The split runs on every pass, and sku needs at least as many
                    // underscore-separated parts as there are attribute names.
                    sb.append(cart.getSkuattribute().get(i).getName()+":"+sku.split("_")[i]+"\n");
                }
                String skuText=sb.toString();
                // Drops the newline added after the last pair; this needs at least one attribute,
                // since substring(0, -1) on an empty string throws.
                skuText=skuText.substring(0,skuText.length()-1);
                holder.tv_sku.setText(skuText);
            }else {
                // Clears SKU text that a recycled row may still show.
                holder.tv_sku.setText("");
            }

        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
    /**
     * notifyDataSetChanged redraws every row, though the listener itself is read only at tap time.
     */
    public void setCheckListener(OnCheckListener list) {
        this.checkListener = list;
        notifyDataSetChanged();
    }
    /**
     * Receives the adapter position of the row whose select icon was tapped.
     */
    public interface OnCheckListener {
        void onItemChecked(int position);
    }


    /**
     * Can only turn flags on: entries mapped to false, and carts without an entry, keep their
     * current state. Example: {12=true, 15=false} checks cart 12 and leaves cart 15 as it was. A
     * null or empty map only writes a log line.
     */
    public void restoreCheckState(Map<Integer,Boolean> checkMap){
        if (checkMap != null) {
            if (checkMap.size() != 0){
                for (Map.Entry<Integer, Boolean> entry : checkMap.entrySet()) {
                    Logger.log("Key = " + entry.getKey() + ", Value = " + entry.getValue());

                    for (CartList.Cart cart : carts) {
                        // Each entry scans the whole cart list, so every cart with a matching id
                        // is checked, duplicates included.
                        if (cart.getCartid()==entry.getKey()){
                            if (entry.getValue()){
                                cart.setCheck(true);
                            }
                        }
                    }

                }

            }else {
                Logger.log("checkMap1.size=0");
            }
        } else {
            Logger.log("checkMap1=null");
        }
    }

    /**
     * Its nine views are filled by ButterKnife.bind from the annotated ids when the holder is
     * built.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root)
        RelativeLayout rl_root;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_no_stock)
        ImageView iv_no_stock;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sku)
        TextView tv_sku;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_no_stock)
        TextView tv_no_stock;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
