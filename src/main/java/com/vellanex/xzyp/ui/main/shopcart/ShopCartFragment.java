/*
 * Shows the shopping cart as a pull-to-refresh list with per-item checkboxes, a select-all toggle,
 * a running total and one bottom button that means checkout in normal mode and delete in edit
 * mode. Loads go through loadCarts to the presenter, which answers with showCartList or
 * showLayoutState; EventBus events and pull-to-refresh also trigger loads. Check state lives on
 * each Cart and is mirrored by cart id in checkedMap. Every change funnels through refreshTotal
 * and updateCheckAllIcon, which relabel and recolour the button and set the select-all icon.
 * Outside edit mode the item, select-all and leave-edit handlers keep rows with stock 0 unchecked.
 */
package com.vellanex.xzyp.ui.main.shopcart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.vellanex.baselib.base.BaseFragment;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.ShopCartListAdapter;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.ui.goods.postorder.PostOrderActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragment implements ShopCartContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_checkall)
    LinearLayout llCheckall;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_post_delete)
    TextView tvPostDelete;

    /**
     * Created in initData; the click paths still check it for null before redrawing.
     */
    ShopCartListAdapter adapter;
    /**
     * The single list instance given to the adapter; showCartList refills it in place and every
     * handler indexes it by adapter position.
     */
    List<CartList.Cart> cartList = new ArrayList<>();
    /**
     * Whether every selectable row is checked; recomputed by updateCheckAllIcon and flipped by the
     * select-all row.
     */
    boolean checkAll = false;
    /**
     * Check state keyed by cart id, written whenever a checkbox changes and handed to the
     * adapter's restoreCheckState when a new list arrives; cleared when the cart becomes empty.
     */
    Map<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * True while the bottom button deletes; it widens the selectable rows from in-stock items to
     * all items.
     */
    boolean editMode = false;
    PageStatusHelper pageStatusHelper;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createShopCartPresenter();
    }

    /**
     * Presenter creation is split out so a subclass can supply its own ShopCartPresenter; the
     * fragment casts presenter to that type everywhere.
     */
    protected ShopCartPresenter createShopCartPresenter(){
        return new ShopCartPresenter(activity);
    }

    @Override
    public void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        // Pull-to-refresh marks the presenter paused before loading, so loadCartList turns off the
        // subscriber's loading indicator and only the refresh header shows; hideLoading then ends
        // the header animation.
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ShopCartPresenter) presenter).setPaused(true);
                loadCarts();
            }
        });
        // Switches rl_data between its content and empty states.
        pageStatusHelper = PageStatusHelper.create(activity, rl_data);
    }

    /**
     * Receives every EventBean posted after initData registers this fragment; codes other than the
     * three checked here are ignored.
     */
    @Subscribe
    public void editEvent(EventBean eventBean){
        // Event CART_TAB_TAPPED reloads with the presenter unpaused and active; CART_ADDED and
        // ORDER_CREATED reload with it inactive.
        if(eventBean.getEvent() == MessageCodes.CART_TAB_TAPPED){
            ((ShopCartPresenter) presenter).setPaused(false);
            loadCarts();
        }
        if(eventBean.getEvent() == MessageCodes.CART_ADDED || eventBean.getEvent() == MessageCodes.ORDER_CREATED){
            ((ShopCartPresenter) presenter).setPaused(true);
            loadCarts();
        }
    }

    @Override
    public void initData() {
        // Registration comes first so reload events are caught; the adapter is built before
        // loadCarts because showCartList calls into it.
        EventBusUtil.register(this);
        adapter = new ShopCartListAdapter(activity, cartList);
        rcvList.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //商品详情页面
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("goodsid", cartList.get(position).getGoodsid());
                startActivity(intent);
            }
        });
        adapter.setCheckListener(new ShopCartListAdapter.OnCheckListener() {
            @Override
            public void onItemChecked(int position) {
                // In edit mode any row can be toggled for deletion; otherwise a row with stock 0
                // is refused with a toast and stays unchecked.
                if (editMode){
                    boolean isCheck = !cartList.get(position).isCheck();
                    cartList.get(position).setCheck(isCheck);
                    checkedMap.put(cartList.get(position).getCartid(), isCheck);
                    // The whole list is redrawn and the totals recomputed after every single
                    // toggle.
                    adapter.notifyDataSetChanged();
                    refreshTotal();
                }else {
                    if (cartList.get(position).getStock() != 0){
                        boolean isCheck = !cartList.get(position).isCheck();
                        cartList.get(position).setCheck(isCheck);
                        checkedMap.put(cartList.get(position).getCartid(), isCheck);
                        adapter.notifyDataSetChanged();
                        refreshTotal();
                    }else {
                        ToastUtil.showText("库存不足");
                    }
                }
            }
        });
        loadCarts();
    }

    /**
     * The presenter sends its own paging values, from 0 and limit 99, so the 1 and 1 passed here
     * do not reach the request.
     */
    private void loadCarts(){
        ((ShopCartPresenter)presenter).loadCartList(AppContext.getInstance().getToken(),1,1);
    }

    @OnClick({R.id.tv_edit, R.id.ll_checkall, R.id.tv_post_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Entering edit mode hides the total and counts checked rows; if select-all was
                // on, every row, in stock or not, is checked and the count is the list size, e.g.
                // 4 rows with select-all on give a label of 删除(4).
                if (!editMode){
                    editMode = true;
                    llMoney.setVisibility(View.INVISIBLE);
                    tvEdit.setText("完成");
                    int checkNum = 0;
                    for (CartList.Cart cart : cartList){
                        if (checkAll){
                            cart.setCheck(true);
                            checkNum = cartList.size();
                        }else {
                            if (cart.isCheck()){
                                checkNum = checkNum + 1;
                            }
                        }
                    }
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    // Called after editMode is set, so the icon compares the count against all
                    // rows rather than only in-stock ones.
                    updateCheckAllIcon(checkNum);
                    tvPostDelete.setText("删除(" + checkNum + ")");
                    if (checkNum != 0){
                        tvPostDelete.setBackgroundResource(R.drawable.shape_s_e_20r);
                    }else {
                        tvPostDelete.setBackgroundResource(R.drawable.shape_ccc_bg_20r);
                    }
                }else {
                    // Leaving edit mode unchecks rows with stock 0, because outside edit mode only
                    // in-stock rows are selectable; refreshTotal then relabels the button for
                    // checkout.
                    editMode = false;
                    llMoney.setVisibility(View.VISIBLE);
                    tvEdit.setText("编辑");
                    for (CartList.Cart cart : cartList){
                        if (cart.getStock() == 0){
                            cart.setCheck(false);
                        }
                    }
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    refreshTotal();
                }
                break;
            case R.id.ll_checkall:
                // The icon is set from the old value and then checkAll flips; outside edit mode
                // the new value applies only to in-stock rows, and rows with stock 0 are forced
                // unchecked without a checkedMap entry.
                if (checkAll){
                    ivCheck.setImageResource(R.mipmap.ic_select_n);
                }else {
                    ivCheck.setImageResource(R.mipmap.ic_select_s);
                }
                checkAll = !checkAll;
                for (CartList.Cart cart : cartList){
                    if (editMode){
                        cart.setCheck(checkAll);
                        checkedMap.put(cart.getCartid(), checkAll);
                    }else {
                        if (cart.getStock() != 0){
                            cart.setCheck(checkAll);
                            checkedMap.put(cart.getCartid(), checkAll);
                        }else {
                            cart.setCheck(false);
                        }
                    }
                }
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                refreshTotal();
                break;
            case R.id.tv_post_delete:
                // Collects checked ids two ways: as a comma-terminated string for deletion, e.g.
                // ids 12 and 15 give "12,15,", and as a list of strings for checkout.
                String joinedIds = "";
                int checkNum = 0;
                List<String> cartIdList = new ArrayList<>();
                for (CartList.Cart cart : cartList){
                    if (cart.isCheck()){
                        checkNum += 1;
                        joinedIds = joinedIds + cart.getCartid() + ",";
                        cartIdList.add(cart.getCartid() + "");
                    }
                }
                if (editMode){
                    // This empty check also guarantees joinedIds ends in a comma before the
                    // substring in onSure trims it.
                    if (checkNum == 0){
                        ToastUtil.showText("请选择要删除的商品");
                        return;
                    }
                    SureCancelDialog sureCancelDialog = new SureCancelDialog(activity, "您确认要删除吗？");
                    // Copied into a final local so the anonymous listener can capture it; the
                    // request is sent only after the user confirms.
                    String finalIds = joinedIds;
                    sureCancelDialog.setOnSureListener(new SureCancelDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            // Drops the trailing comma, turning "12,15," into "12,15".
                            String ids = finalIds.substring(0, finalIds.length() - 1);
                            ((ShopCartPresenter)presenter).deleteCarts(AppContext.getInstance().getToken(), ids);
                        }
                    });
                    sureCancelDialog.show();

                }else {
                    if (checkNum == 0){
                        ToastUtil.showText("请选择要结算的商品");
                        return;
                    }
                    //下单页面
                    Intent intent = new Intent(context, PostOrderActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("cardId", (Serializable) cartIdList);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sums count times cartprice over the checked rows. Prices are integers in hundredths of the
     * shown amount, so 2 items at 1250 give 2500, shown as ¥ plus MoneyUtils.format(25.0). It also
     * labels the button for the current mode and greys it when nothing is checked.
     */
    private void refreshTotal(){
        int checkNum = 0;
        int money = 0;
        for (CartList.Cart cart : cartList){
            if (cart.isCheck()){
                checkNum = checkNum + 1;
                money += cart.getCount() * cart.getCartprice();
            }
        }
        updateCheckAllIcon(checkNum);
        if (editMode){
            tvPostDelete.setText("删除("+ checkNum+")");
        }else {
            tvPostDelete.setText("去结算("+ checkNum+")");
        }
        if (checkNum != 0){
            tvPostDelete.setBackgroundResource(R.drawable.shape_s_e_20r);
        }else {
            tvPostDelete.setBackgroundResource(R.drawable.shape_ccc_bg_20r);
        }
        tvMoney.setText("¥" + MoneyUtils.format(money * 0.01));
    }

    /**
     * checkAll becomes true only when checkNum equals the number of selectable rows and that
     * number is above zero. With 3 rows, one at stock 0, allNum is 2 outside edit mode, so 2
     * checked rows light the icon; in edit mode the same 2 would not, since allNum is 3.
     */
    private void updateCheckAllIcon(int checkNum){
        int allNum = 0;
        if (editMode){
            allNum = cartList.size();
        }else {
            for (CartList.Cart cart : cartList){
                if (cart.getStock() != 0){
                    allNum = allNum + 1;
                }
            }
        }
        if (checkNum == allNum){
            checkAll = true;
        }else {
            checkAll = false;
        }
        if (allNum == 0){
            checkAll = false;
        }
        ivCheck.setImageResource(checkAll ? R.mipmap.ic_select_s : R.mipmap.ic_select_n);
    }

    @Override
    public void showCartList(List<CartList.Cart> cartList) {
        tvEdit.setVisibility(View.VISIBLE);
        pageStatusHelper.showContent();
        this.cartList.clear();
        this.cartList.addAll(cartList);
        adapter.restoreCheckState(checkedMap);
        adapter.notifyDataSetChanged();
        refreshTotal();
    }

    @Override
    public void showDeleteResult(boolean result) {
        if (result){
            loadCarts();
        }else {
            ToastUtil.showText("删除失败，请稍后再试");
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int state) {
        // 购物车为空
        if (state == EventCodes.CART_EMPTY) {
            pageStatusHelper.showEmpty(false);
            cartList.clear();
            refreshTotal();
            // Replaces the zero total that refreshTotal just wrote with a fixed, spaced form.
            tvMoney.setText("¥ 0.00");

            cartList.clear();
            tvEdit.setText("编辑");
            editMode = false;
            llMoney.setVisibility(View.VISIBLE);
            tvPostDelete.setText("去结算(0)");
            checkedMap.clear();
            tvEdit.setVisibility(View.INVISIBLE);
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideLoading() {
        refreshlayout.finishRefresh();
    }
}
