/*
 * Shows the coupons usable for the goods passed in the intent. initData reads goodslist, money and
 * mycouponid, builds the adapter over the coupons list, and then asks the presenter for coupons.
 * The presenter answers through showCoupons or showLayoutState, and both refill or clear that same
 * list before notifying the adapter. Of the PostOrderView callbacks, only those two and
 * showMessage do any work.
 */
package com.vellanex.xzyp.ui.goods.postorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.SelectCouponAdapter;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.GetGoodsList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.MyIntegral;
import com.vellanex.xzyp.bean.OtherSingleBean;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one coupon for the order, or none; the choice is sent back as event
 * COUPON_SELECTED and the screen closes.
 */
public class SelectCouponActivity extends BaseActivity implements PostOrderContract.PostOrderView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    SelectCouponAdapter adapter;
    /**
     * Handed to the adapter at construction and only changed in place afterwards, each change
     * followed by notifyDataSetChanged.
     */
    List<CouponList.Coupon> coupons = new ArrayList<>();
    /**
     * The order amount from the intent, 0 by default; a coupon can be picked only when this is at
     * least its getFullmoney().
     */
    int money = 0;
    /**
     * 0 leaves ivSelect as laid out; any other value sets ic_select_coupon_n, the same image shown
     * after a coupon is picked.
     */
    int myCouponId = 0;

    @Override
    protected BasePresenter createPresenter() {
        return createPostOrderPresenter();
    }

    /**
     * initData casts presenter back to PostOrderPresenterImpl to call loadCoupons, so this must
     * return that type.
     */
    protected PostOrderPresenterImpl createPostOrderPresenter() {
        return new PostOrderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_coupon;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast: the caller must put a serializable List<Goods> under goodslist, because
        // loadCoupons iterates it.
        List<Goods> goods = (List<Goods>) getIntent().getSerializableExtra("goodslist");
        money = getIntent().getIntExtra("money", 0);
        myCouponId = getIntent().getIntExtra("mycouponid", 0);
        if (myCouponId != 0)
            ivSelect.setImageResource(R.mipmap.ic_select_coupon_n);
        adapter = new SelectCouponAdapter(this, coupons, money, myCouponId);
        rcvList.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With money 100, a coupon whose getFullmoney() is 150 ignores the tap and the
                // screen stays open, while one at 100 or less is selected.
                if (money >= coupons.get(position).getFullmoney()) {
                    adapter.setSelectedPosition(position);
                    ivSelect.setImageResource(R.mipmap.ic_select_coupon_n);
                    // The chosen Coupon is the event payload, and finish() then closes the screen.
                    EventBusUtil.sendEvent(MessageCodes.COUPON_SELECTED, coupons.get(position));
                    finish();
                }
            }
        });

        ((PostOrderPresenterImpl) presenter).loadCoupons(AppContext.getInstance().getToken(), goods);
    }

    @OnClick(R.id.rl_no_use)
    public void onViewClicked() {
        ivSelect.setImageResource(R.mipmap.ic_select_coupon_s);
        adapter.setSelectedPosition(-1);
        // Event COUPON_SELECTED with no payload means "use no coupon".
        EventBusUtil.sendEvent(MessageCodes.COUPON_SELECTED);
        finish();
    }

    /**
     * The address, goods, cart, integral, order and send-cost callbacks have no use on this screen
     * and stay empty.
     */
    @Override
    public void showAddress(AddressList.AddresslistBean address) {
    }

    @Override
    public void showCoupons(List<CouponList.Coupon> couponList) {
        // Replaces the list instead of appending, so a repeated load does not duplicate coupons.
        coupons.clear();
        coupons.addAll(couponList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown through ToastUtil.
        ToastUtil.showText(message);
    }

    @Override
    public void showLayoutState(int type) {
        // COUPONS_EMPTY is the presenter's signal for a missing, empty or failed coupon list, so
        // the stale list is cleared.
        if (type == EventCodes.COUPONS_EMPTY) {//coupons
            coupons.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showIntegral(MyIntegral integral) {

    }

    @Override
    public void showGoods(Goods goods) {

    }

    @Override
    public void showCart(GetGoodsList goodsList) {

    }

    @Override
    public void showOrderResult(OtherSingleBean response) {
    }

    @Override
    public void onCartOrderCreated(OtherSingleBean response) {

    }

    @Override
    public void onSendCostLoaded(OtherSingleBean orderInfo) {

    }

    @Override
    public void hideLoading() {

    }
}
