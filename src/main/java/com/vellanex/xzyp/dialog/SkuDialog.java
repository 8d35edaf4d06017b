/*
 * Shows a product's attribute values as tappable buttons and keeps one choice per attribute. The
 * choices are joined into an underscore-separated key, and that key is looked up in the stock map
 * to show price and stock. onCreate sizes the window by mode, fills the header from the goods,
 * builds the buttons in renderCategories and runs updateSkuState once. Every value tap runs
 * updateSkuState again, which recomputes the key, price text and hint, then has refreshButtons
 * grey out values whose combination has no stock. The action button checks that every attribute is
 * chosen and the quantity fits the stock, then reports the key through one of three callbacks
 * picked by the mode flags.
 */
package com.vellanex.xzyp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.baselib.views.FlowLayout;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.util.DisplayUtil;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuDialog extends Dialog {

    ImageView imageView;
    LinearLayout categoryLayout;
    RelativeLayout countLayout;
    TextView priceView;
    TextView quantityView;
    private TextView skuCountView;
    TextView editButton;

    RelativeLayout rootLayout;
    private TextView hintView;

    /**
     * Holds the names of unchosen attributes. It stays null until updateSkuState first finds one,
     * and while it is null the action button falls back to a generic prompt.
     */
    StringBuilder unselectedNames;

    private SkuCallback callback;

    /**
     * Stock of the current selection. It starts from the goods total, is overwritten by
     * updateSkuState and is checked before any callback runs.
     */
    int stock = 0;
    /**
     * Purchase quantity; the minus button keeps it at least 1 and the plus button caps it.
     */
    int quantity = 1;
    /**
     * Maps a SKU key such as "red_L", or "-", to a map whose "stock", "minprice" and "maxprice"
     * strings are parsed here. The prices are scaled by 0.01 before display.
     */
    Map<String, Map<String, String>> skuStock = new HashMap<>();
    /**
     * Holds one group per attribute, keyed by attribute name, so names must be unique for a group
     * to line up with its attribute position.
     */
    private Map<String, SkuGroup> skuGroups = new HashMap<>();
    /**
     * Empty while any attribute is unchosen; otherwise it holds the quoted selection or "-". The
     * action button proceeds only when it is non-empty or the goods have no attributes.
     */
    private String pendingSelection = "";

    /**
     * Formatted price bounds of the last exact key match; when no key matches they keep their
     * previous values.
     */
    String minPrice = null;
    String maxPrice = null;

    private String mPrice;
    /**
     * Selected values joined by "_" in attribute order, with "-" for an unchosen attribute. This
     * is the key passed to the callbacks, and it falls back to "-" when empty.
     */
    public String skuKey;
    Goods goods;

    /**
     * Complete mode hides the quantity row and reports only the key via onSkuSelected. Confirm
     * mode reports via onBuyNow, and with neither flag set the button calls onAddToCart.
     */
    boolean isCompleteMode = false;
    boolean isConfirmMode = false;

    public SkuDialog(@NonNull Context context, Goods goods, Map<String, Map<String, String>> skuStock) {
        super(context, R.style.custom_dialog);
        this.goods = goods;
        this.skuStock = skuStock;
    }

    public SkuDialog(@NonNull Context context, Goods goods, Map<String, Map<String, String>> skuStock, boolean isCompleteMode) {
        super(context, R.style.custom_dialog);
        this.goods = goods;
        this.skuStock = skuStock;
        this.isCompleteMode = isCompleteMode;
    }

    /**
     * The boolean comes first so this signature differs from the complete-mode constructor.
     */
    public SkuDialog(@NonNull Context context,boolean isConfirmMode, Goods goods, Map<String, Map<String, String>> skuStock) {
        super(context, R.style.custom_dialog);
        this.goods = goods;
        this.skuStock = skuStock;
        this.isConfirmMode = isConfirmMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_sku);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);

        // Default and confirm modes show a full-width sheet pinned to the bottom at three quarters
        // of the screen height. Complete mode uses content width, two thirds of the height and a
        // white background.
        if (!isCompleteMode) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = DisplayUtil.getScreenHeight() * 3 / 4;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } else {
            rootLayout.setBackgroundResource(R.color.white);
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = DisplayUtil.getScreenHeight() * 2 / 3;
            window.setAttributes(lp);
        }

        setCanceledOnTouchOutside(true);

        hintView = (TextView) findViewById(R.id.tv_no_att);
        imageView = (ImageView) findViewById(R.id.iv_img);
        categoryLayout = (LinearLayout) findViewById(R.id.lin_category);
        countLayout = (RelativeLayout) findViewById(R.id.rl_count);
        priceView = (TextView) findViewById(R.id.tv_price);
        quantityView = (TextView) findViewById(R.id.tv_num);
        skuCountView = (TextView) findViewById(R.id.tv_sku_count);

        editButton = (TextView) findViewById(R.id.tv_edit_ok);

        if (isCompleteMode) {
            countLayout.setVisibility(View.GONE);
            editButton.setText("完成");
        } else {
            countLayout.setVisibility(View.VISIBLE);
            if (isConfirmMode) {
                editButton.setText("确认");
            } else {
                editButton.setText("加入购物车");
            }
        }

        // Without goods the method stops here, before the click listeners, prices and buttons are
        // set up.
        if (goods == null) return;
        if (goods.getSkuattribute() == null || goods.getSkuattribute().size() == 0)
            hintView.setVisibility(View.GONE);
        else hintView.setVisibility(View.VISIBLE);

        findViewById(R.id.iv_close).setOnClickListener(new SkuClickListener());
        findViewById(R.id.iv_jian).setOnClickListener(new SkuClickListener());
        findViewById(R.id.iv_add).setOnClickListener(new SkuClickListener());
        findViewById(R.id.tv_edit_ok).setOnClickListener(new SkuClickListener());

        // Only the first image is shown; an empty list shows none.
        if (goods.getImage() != null && !goods.getImage().isEmpty() && !TextUtils.isEmpty(goods.getImage().get(0))) {
            ImageLoader.with(getContext()).load(goods.getImage().get(0)).into(imageView);
        }
        // Prices are scaled by 0.01 before formatting; for example, min 1999 and max 2999 are
        // passed as 19.99 and 29.99 and shown as a range. Equal bounds show a single price.
        if (goods.getMinprice() == goods.getMaxprice())
            priceView.setText("" + MoneyUtils.format(goods.getMinprice() * 0.01));
        else
            priceView.setText("" + MoneyUtils.format(goods.getMinprice() * 0.01) + "~ ¥ " + MoneyUtils.format(goods.getMaxprice() * 0.01));

        stock = goods.getStock();
        skuCountView.setText("库存" + goods.getStock() + "件");

        // Seeds the fallback price bounds that updateSkuState shows until a SKU key matches.
        minPrice = MoneyUtils.format(goods.getMinprice() * 0.01) + "";
        maxPrice = MoneyUtils.format(goods.getMaxprice() * 0.01) + "";

        // The buttons must exist before updateSkuState runs, because it reads skuGroups and
        // redraws their states.
        renderCategories();

        //第一次默认判断下是否不含规格如果有对应规格库存
        updateSkuState();
    }

    /**
     * Rebuilds one labelled row per attribute with one button per value. Each button and its value
     * go into the attribute's SkuGroup at the same index, and refreshButtons relies on that
     * pairing.
     */
    private void renderCategories() {
        categoryLayout.removeAllViews();
        if (goods.getSkuattribute() == null || goods.getSkuattribute().size() <= 0)
            return;

        for (final Goods.SkuattributeBean skuattributeBean : goods.getSkuattribute()) {
            final SkuGroup group = new SkuGroup();
            skuGroups.put(skuattributeBean.getName(), group);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View convertView = inflater.inflate(R.layout.item_goods_category, null);

            TextView tvLabel = (TextView) convertView.findViewById(R.id.tv_title);
            tvLabel.setText(skuattributeBean.getName());
            FlowLayout flLay = (FlowLayout) convertView.findViewById(R.id.flowlayout);

            for (final String str : skuattributeBean.getAttributevalue()) {
                final int horizontalMargin = DisplayUtil.dp2px(20);
                final int verticalMargin = DisplayUtil.dp2px(8);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                final TextView textView = new TextView(getContext());
                textView.setText(str);
                textView.setTextSize(12);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_333));
                textView.setBackgroundResource(R.drawable.tv_goods_sku_select_n_bg);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag "0" marks an idle button, "1" the chosen one and "2" one greyed out
                        // for lack of stock; only the first two react to taps. Tapping the chosen
                        // value again clears the choice.
                        if (textView.getTag() == "0" || textView.getTag() == "1") {
                            String key = skuattributeBean.getName();
                            SkuGroup chosenGroup = skuGroups.get(key);
                            if (chosenGroup.selected.equals(str)) {
                                chosenGroup.selected = "";
                            } else {
                                chosenGroup.selected = str;
                            }
                            // Redraws every button of the group: the chosen value gets the
                            // selected background, white text and tag "1". The others go back to
                            // tag "0", keeping grey text if they were greyed out.
                            for (int i = 0; i < group.values.size(); i++) {
                                TextView tv = group.buttons.get(i);
                                if (chosenGroup.selected.equals(chosenGroup.values.get(i))) {
                                    tv.setBackgroundResource(R.drawable.tv_goods_sku_select_s_bg);
                                    tv.setTextColor(getContext().getResources().getColor(R.color.white));
                                    tv.setTag("1");
                                } else {
                                    tv.setBackgroundResource(R.drawable.tv_goods_sku_select_n_bg);
                                    if (tv.getTag().equals("2")) {
                                        tv.setTextColor(getContext().getResources().getColor(R.color.color_999));
                                    } else {
                                        tv.setTextColor(getContext().getResources().getColor(R.color.color_333));
                                    }
                                    tv.setTag("0");
                                }
                                updateSkuState();
                            }
                        }
                    }
                });
                textView.setPadding(30, 15, 30, 15);
                textView.setLayoutParams(params);
                // Every button starts idle; the tag is the state that the click handler and
                // refreshButtons read.
                textView.setTag("0");

                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(textView);

                group.buttons.add(textView);
                group.values.add(str);

                flLay.addView(linearLayout);
            }

            categoryLayout.addView(convertView);
        }

    }

    /**
     * Recomputes skuKey, stock, price text and hint from the groups' selections, then refreshes
     * which buttons are enabled.
     */
    private void updateSkuState() {
        List<String> list = new ArrayList<>();
        Map<String, Integer> mapUnselects = new LinkedHashMap<>();
        Map<String, Integer> mapSelectes = new HashMap<>();
        String quotedSelection = "-";
        skuKey = "";

        // A null attribute list uses the "-" entry: stock comes from that entry if present,
        // otherwise the goods total set in onCreate stays. The empty-list branch below does the
        // same.
        if (goods.getSkuattribute() == null) {
            mPrice = MoneyUtils.format(goods.getMinprice() * 0.01) + "";
            pendingSelection = "-";
            Map<String, String> skumap = skuStock.get("-");
            if (skumap != null) {
                mPrice = MoneyUtils.format(goods.getMinprice() * 0.01) + "";
                stock = Integer.parseInt(skumap.get("stock"));
            }
            skuCountView.setText("库存" + stock + "件");
            return;
        }

        if (goods.getSkuattribute().size() == 0) {
            mPrice = MoneyUtils.format(goods.getMinprice() * 0.01) + "";
            pendingSelection = "-";
            Map<String, String> skumap = skuStock.get("-");
            if (skumap != null) {
                mPrice = MoneyUtils.format(goods.getMinprice() * 0.01) + "";
                stock = Integer.parseInt(skumap.get("stock"));
            }
            skuCountView.setText("库存" + stock + "件");
            return;
        }

        // Walks attributes by position, so list index i matches attribute order; mapSelectes and
        // mapUnselects store that index. An attribute with no values holds its place with "-".
        for (int i = 0; i < skuGroups.size(); i++) {
            Goods.SkuattributeBean bean = goods.getSkuattribute().get(i);
            if (bean.getAttributevalue() == null)
                continue;
            if (bean.getAttributevalue().size() == 0)
                list.add("-");

            if (skuGroups.get(bean.getName()) == null) continue;
            List<String> values = skuGroups.get(bean.getName()).values;
            if (values == null || values.size() == 0) continue;
            String selected = skuGroups.get(bean.getName()).selected;
            if (selected.length() == 0) {
                mapUnselects.put(bean.getName(), i);
                list.add("-");
            } else {
                mapSelectes.put(bean.getName(), i);
                list.add(selected);
            }
        }
        if (list != null || list.size() > 0) {
            for (String s : list) {
                skuKey = skuKey + "_" + s;
                quotedSelection = quotedSelection + " \"" + s + "\"";
            }
        }
        // Drops the leading "_"; for example, the list ["red", "L"] gives "_red_L" and then
        // "red_L", while quotedSelection becomes - "red" "L".
        if (skuKey.length() > 1)
            skuKey = skuKey.substring(1);

        //价格和库存累加计算
        int sumStock = 0;
        // Only an exact key match sets the price bounds and the stock; with no match, stock
        // becomes 0 and the bounds stay as before. For example, with Size unchosen the key is
        // "red_-", and only an entry under that key counts.
        for (String k : skuStock.keySet()) {
            Map<String, String> skumap = skuStock.get(k);
            if (skuKey.equals(k)) {
                minPrice = MoneyUtils.format(Double.parseDouble(skumap.get("minprice")) * 0.01) + "";
                maxPrice = MoneyUtils.format(Double.parseDouble(skumap.get("maxprice")) * 0.01) + "";
                sumStock = sumStock + Integer.parseInt(skumap.get("stock"));
            }
        }
        stock = sumStock;
        mPrice = minPrice;
        if (!minPrice.equals(maxPrice)) {
            mPrice = minPrice + "~" + maxPrice;
        }

        //价格显示
        if (skuKey.equals("-")) {
            if (skuStock.get(skuKey) != null) {
                if (skuStock.get(skuKey).get("minprice").equals(skuStock.get(skuKey).get("maxprice"))) {
                    priceView.setText("" + MoneyUtils.format(Double.parseDouble(skuStock.get(skuKey).get("minprice")) * 0.01));
                } else {
                    priceView.setText("" + MoneyUtils.format(Double.parseDouble(skuStock.get(skuKey).get("minprice")) * 0.01) + "~" + MoneyUtils.format(Double.parseDouble(skuStock.get(skuKey).get("maxprice")) * 0.01) + "");
                }
            } else {
                priceView.setText("" + mPrice);
            }
        } else {
            priceView.setText("" + mPrice);
        }

        // Re-enables greyed buttons as normal ones before refreshButtons decides again which have
        // no stock.
        for (SkuGroup group : skuGroups.values()) {
            for (TextView textView : group.buttons) {
                if (textView.getTag().toString().equals("2")) {
                    textView.setBackgroundResource(R.drawable.tv_goods_sku_select_n_bg);
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_333));
                    textView.setEnabled(true);
                    textView.setTag("0");
                }
            }
        }
        // Passing null starts the mask walk in refreshButtons at its first mask.
        refreshButtons(mapSelectes, mapUnselects, list, null);

        // If any attribute is unchosen, pendingSelection is cleared and the hint lists the missing
        // names in attribute order, since mapUnselects keeps insertion order. Otherwise the full
        // selection's entry sets the stock.
        if (mapUnselects.size() != 0) {
            pendingSelection = "";
            unselectedNames = new StringBuilder();
            for (String unselectedKey : mapUnselects.keySet()) {
                unselectedNames.append(" \"" + unselectedKey + "\"");
            }
            hintView.setText("请选择" + unselectedNames.toString());
        } else {
            pendingSelection = quotedSelection;
            stock = Integer.parseInt(skuStock.get(skuKey).get("stock"));

            hintView.setText("已选择 " + skuKey);
            if (goods.getSkuattribute() == null || goods.getSkuattribute().size() == 0)
                hintView.setVisibility(View.GONE);
            else hintView.setVisibility(View.VISIBLE);
        }
        skuCountView.setText("库存" + stock + "件");
    }

    /**
     * 刷新SKU按钮可用性
     */
    private void refreshButtons(Map<String, Integer> mapSelectes, Map<String, Integer> mapUnselects, List<String> list, String flag) {
        // Walks the masks from nextCombination, one mask per recursive call, with each bit
        // following mapSelectes' key order. A chosen attribute whose bit is "0" joins the unchosen
        // ones in map, and each attribute in map has every value tried at its list position while
        // the others stay fixed. With two chosen attributes the masks are "01", "10", "11", then
        // "-1", so each chosen attribute is varied alone and the last two passes vary only
        // unchosen ones.
        flag = nextCombination(mapSelectes, flag == null ? "0" : flag);
        Log.e("flag", flag);
        Map<String, Integer> map = new HashMap<>();
        map.putAll(mapUnselects);
        if (!flag.equals("-1")) {
            int index = 0;
            for (String key : mapSelectes.keySet()) {
                if (flag.substring(index, index + 1).equals("0")) {
                    map.put(key, mapSelectes.get(key));
                }
                index++;
            }
        }

        if (map.size() != 0) {
            for (String mk : map.keySet()) {
                int position = map.get(mk);

                // The value is swapped in and restored after each try, so the list is unchanged
                // for the next attribute and the next pass.
                String original = list.get(position);
                List<String> values = skuGroups.get(mk).values;
                for (int j = 0; j < values.size(); j++) {
                    list.remove(position);
                    list.add(position, values.get(j));
                    String key = "";
                    boolean hasValue = false;
                    for (String s : list) {
                        key = key + "_" + s;
                        if (s.length() > 0) {
                            hasValue = true;
                        }
                    }
                    if (key.length() >= 2)
                        key = key.substring(1);
                    // A missing key counts as zero stock, so that value is greyed out and disabled
                    // with tag "2"; any stock re-enables it with tag "0". A button touched in
                    // several passes keeps the result of the last one.
                    int store = 0;
                    if (hasValue) {
                        if (skuStock.get(key) != null)
                            store = Integer.parseInt(skuStock.get(key).get("stock"));
                        Log.e("teststore", store + "");
                    }

                    // Current SKU has no stock
                    TextView textView = skuGroups.get(mk).buttons.get(j);
                    if (store == 0) {
                        textView.setBackgroundResource(R.drawable.tv_goods_sku_select_n_bg);
                        textView.setTextColor(getContext().getResources().getColor(R.color.color_999));
                        textView.setEnabled(false);
                        textView.setTag("2");
                    } else {
                        textView.setEnabled(true);
                        textView.setTag("0");
                    }

                    list.remove(position);
                    list.add(position, original);
                }
            }
        }
        // Recursion stops once nextCombination returns "-1", so the number of passes grows as 2 to
        // the power of the number of chosen attributes.
        if (!flag.equals("-1")) {
            refreshButtons(mapSelectes, mapUnselects, list, flag);
        }
    }

    // Returns the next binary mask (padded to the map's size) after tmp, or "-1" when all masks are used
    private String nextCombination(Map<String, Integer> map, String tmp) {
        // Parses the mask as binary. With three chosen attributes, "011" becomes 3 and the next
        // mask is "100", while "111" reaches the limit 2^3 - 1 = 7 and yields "-1". With no chosen
        // attributes the limit is 0, so "-1" comes at once.
        int item = Integer.parseInt(tmp, 2);
        int len = map.size();
        if (item >= (int) (Math.pow(2, len) - 1)) {
            return "-1";
        }
        item = item + 1;
        String flag = Integer.toBinaryString(item);
        int dif = map.size() - flag.length();
        if (dif > 0) {
            for (int i = 0; i < dif; i++) {
                flag = "0" + flag;
            }
        }
        return flag;
    }

    public void setCallback(SkuCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the result of the action button: quantity and key for the cart or buy-now paths,
     * and only the key in complete mode.
     */
    public interface SkuCallback {
        void onAddToCart(int quantity, String currentkey);

        void onBuyNow(int quantity, String currentkey);

        void onSkuSelected(String sku);
    }

    private class SkuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
            }
            // The three modes share one gate: the goods have no attributes or every attribute is
            // chosen, stock is non-zero and the quantity fits it. Otherwise a toast explains the
            // problem and the dialog stays open, and it also stays open when no callback is set.
            if (id == R.id.tv_edit_ok) {
                if (isCompleteMode) {
                    if (goods.getSkuattribute() == null || goods.getSkuattribute().size() <= 0 || pendingSelection.length() != 0) {
                        if (stock == 0) {
                            ToastUtil.showToast(getContext(), "暂无库存");
                            return;
                        }
                        if (quantity > stock) {
                            ToastUtil.showToast(getContext(), "库存不足");
                            return;
                        }
                        if (callback != null) {
                            if (TextUtils.isEmpty(skuKey)) skuKey = "-";
                            callback.onSkuSelected(skuKey);
                            dismiss();
                        }
                    } else {
                        if (unselectedNames == null) {
                            ToastUtil.showToast(getContext(), "请选择商品属性");
                            hintView.setText("请选择商品属性");
                        } else {
                            ToastUtil.showToast(getContext(), "请选择" + unselectedNames.toString());
                            hintView.setText("请选择" + unselectedNames.toString());
                        }
                        return;
                    }
                }else if (isConfirmMode) {
                    if (goods.getSkuattribute() == null || goods.getSkuattribute().size() <= 0 || pendingSelection.length() != 0) {
                        if (stock == 0) {
                            ToastUtil.showToast(getContext(), "暂无库存");
                            return;
                        }
                        if (quantity > stock) {
                            ToastUtil.showToast(getContext(), "库存不足");
                            return;
                        }
                        if (callback != null) {
                            if (TextUtils.isEmpty(skuKey)) skuKey = "-";
                            callback.onBuyNow(quantity, skuKey);
                            dismiss();
                        }
                    } else {
                        if (unselectedNames == null) {
                            ToastUtil.showToast(getContext(), "请选择商品属性");
                            hintView.setText("请选择商品属性");
                        } else {
                            ToastUtil.showToast(getContext(), "请选择" + unselectedNames.toString());
                            hintView.setText("请选择" + unselectedNames.toString());
                        }
                        return;
                    }
                } else {
                    // In add-to-cart mode the selection check comes first and logs both values,
                    // and the stock checks then also apply to goods without attributes.
                    if (goods.getSkuattribute() != null && goods.getSkuattribute().size() > 0) {
                        Logger.log("quotedSelection=" + pendingSelection);
                        Logger.log("prop=" + skuKey);
                        if (pendingSelection.length() == 0) {
                            if (unselectedNames == null) {
                                ToastUtil.showToast(getContext(), "请选择商品属性");
                                hintView.setText("请选择商品属性");
                            } else {
                                ToastUtil.showToast(getContext(), "请选择" + unselectedNames.toString());
                                hintView.setText("请选择" + unselectedNames.toString());
                            }
                            return;
                        }
                    }

                    if (stock == 0) {
                        ToastUtil.showToast(getContext(), "暂无库存");
                        return;
                    }
                    if (quantity > stock) {
                        ToastUtil.showToast(getContext(), "库存不足");
                        return;
                    }

                    if (callback != null) {
                        if (TextUtils.isEmpty(skuKey)) skuKey = "-";
                        callback.onAddToCart(quantity, skuKey);
                        dismiss();
                    }
                }
            }
            if (id == R.id.iv_jian) {
                if (--quantity < 1) {
                    quantity = 1;
                }
                quantityView.setText("" + quantity);
            }
            // The cap is the "-" entry's stock when that entry exists, otherwise the goods total,
            // whatever SKU is chosen. For example, with stock 3, tapping plus at 3 keeps 3, and a
            // total of 0 sets the quantity to 0.
            if (id == R.id.iv_add) {
                quantity += 1;
                if (skuStock.get("-") != null) {
                    if (quantity > Integer.parseInt(skuStock.get("-").get("stock"))) {
                        quantity = Integer.parseInt(skuStock.get("-").get("stock"));
                    }
                } else {
                    if (quantity > goods.getStock())
                        quantity = goods.getStock();
                }
                quantityView.setText("" + quantity);
            }
        }
    }

    /**
     * Buttons and values are parallel lists in attribute-value order, and selected is "" when
     * nothing is chosen.
     */
    static class SkuGroup {
        public List<TextView> buttons = new ArrayList<>();
        public List<String> values = new ArrayList<>();
        public String selected = "";
    }
}
