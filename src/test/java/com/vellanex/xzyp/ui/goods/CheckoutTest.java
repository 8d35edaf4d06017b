/*
 * Covers buying from the cart or straight from a goods item, placing the order, coupons, points,
 * payment and the address book, each against the shop server. In some tests the test instance
 * registers on the app's event bus and collects events in a list, so a flow that ends by finishing
 * a screen can be checked by the event it posted. The @After method sets the Alipay stub's answer
 * and unregisters the instance. Setup that is not under test, such as cart lines, addresses and
 * orders, goes straight through the API client; only the screens being checked are clicked.
 */
package com.vellanex.xzyp.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ConfirmDialog;
import com.vellanex.xzyp.dialog.SelectIntegralDialog;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.address.AddressListActivity;
import com.vellanex.xzyp.ui.address.add_edit.AddAndEditAddressActivity;
import com.vellanex.xzyp.ui.goods.postorder.PostOrderActivity;
import com.vellanex.xzyp.ui.goods.postorder.SelectCouponActivity;
import com.vellanex.xzyp.ui.goods.select_pay_type.SelectPayTypeActivity;
import com.vellanex.xzyp.ui.main.MainActivity;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;
import com.vellanex.xzyp.ui.pay.PaySuccessActivity;
import com.vellanex.xzyp.wxapi.WXPayEntryActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Cart, cart edit, confirm order, coupon, pay, success; the address book. */
public class CheckoutTest extends ShopTestBase {
    /**
     * Filled only after EventBusUtil.register(this); tests read the last entry for the most recent
     * event.
     */
    private final List<EventBean> events = new ArrayList<>();

    /**
     * Must stay public and annotated so EventBus can find and call it.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event);
    }

    @After
    public void unpaid() {
        // Runs after every test, including those that never registered this instance.
        PayTask.setAnswerForTest("6001");
        EventBusUtil.unregister(this);
    }

    private void addToCart(int goodsid, String sku, int count) {
        HashMap<String, String> map = withToken();
        // Sends one cart line in the indexed carts[0][...] form and requires the server to answer
        // issuccess 1.
        map.put("carts[0][goodsid]", "" + goodsid);
        map.put("carts[0][sku]", sku);
        map.put("carts[0][count]", "" + count);
        assertEquals(1, ApiClient.getService().addToCart(map).blockingFirst().getData().getIssuccess());
    }

    private PostOrderActivity buyNow(int goodsid, String sku, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostOrderActivity.class);
        // type 1 marks a direct purchase; the cart test expects type 2 when checking out from the
        // cart.
        intent.putExtra("type", 1);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("sku", sku);
        intent.putExtra("count", count);
        return start(PostOrderActivity.class, intent);
    }

    private SelectPayTypeActivity payPage(String ordernumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPayTypeActivity.class);
        intent.putExtra("ordernumber", ordernumber);
        // Fixed at 45.0, the price of the one unit of goods 5 that every caller orders.
        intent.putExtra("money", 45.0);
        return start(SelectPayTypeActivity.class, intent);
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The cart tab's page. */
    private View cartTab() {
        // Starts a new main screen and taps its third tab to reach the cart fragment's view.
        return tab(start(MainActivity.class), R.id.ll_tab3, com.vellanex.xzyp.ui.main.shopcart.ShopCartFragment.class);
    }

    /**
     * Lets a fragment's view, not only an activity, be clicked by id.
     */
    private static void click(View page, int id) {
        click(page.findViewById(id));
    }

    /**
     * Collects number pickers depth first; a picker's own children are not searched.
     */
    private static List<NumberPicker> wheels(View root) {
        List<NumberPicker> found = new ArrayList<>();
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Turns a wheel as a finger would: its listener hears of the change. */
    private static void turn(NumberPicker wheel, int value) throws ReflectiveOperationException {
        // NumberPicker.setValue does not notify the value-change listener, while setValueInternal
        // with true does, so reflection reaches that private method.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    @Test
    public void cartTotalsTheTickedLinesAndChecksThemOut() {
        loginSeed();
        addToCart(5, "-", 2);
        addToCart(1, "蓝_S", 1);
        addToCart(1, "红_S", 1);
        // With red S at zero stock, one of the three lines cannot be ticked; the test expects it
        // to be the first row.
        server.api.setStock(1, "红_S", 0);
        View main = cartTab();
        RecyclerView lines = main.findViewById(R.id.rcv_list);
        assertEquals(3, lines.getAdapter().getItemCount());
        click(main, R.id.tv_post_delete);
        assertEquals("请选择要结算的商品", toast());

        click(lines.getChildAt(0).findViewById(R.id.iv_select));
        assertEquals("库存不足", toast());
        // Check-all ticks only the two lines in stock: two of goods 5 at ¥45 make ¥90, so blue S
        // accounts for the remaining ¥69 of ¥159.
        click(main, R.id.ll_checkall);
        assertEquals("¥159.00", text(main, R.id.tv_money));
        click(main, R.id.tv_post_delete);
        PostOrderActivity order = next((Activity) main.getContext(), PostOrderActivity.class);
        assertEquals(2, order.getIntent().getIntExtra("type", 0));
        // Two cart ids go to the order screen, one for each ticked line.
        assertEquals(2, ((List<?>) order.getIntent().getSerializableExtra("cardId")).size());
    }

    @Test
    public void cartEditModeDeletesAfterConfirming() {
        loginSeed();
        addToCart(5, "-", 1);
        addToCart(2, "-", 1);
        View main = cartTab();
        click(main, R.id.tv_edit);
        // In edit mode the bottom button deletes, so an empty selection gives the delete prompt
        // instead of the checkout one.
        click(main, R.id.tv_post_delete);
        assertEquals("请选择要删除的商品", toast());
        click(((RecyclerView) main.findViewById(R.id.rcv_list)).getChildAt(0).findViewById(R.id.iv_select));
        click(main, R.id.tv_post_delete);
        SureCancelDialog confirm = shown(SureCancelDialog.class);
        assertEquals("您确认要删除吗？", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        click(confirm.findViewById(R.id.tv_sure));
        // Confirming removes only the ticked line.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcv_list)).getAdapter().getItemCount());

        // After the first deletion the remaining line is row 0.
        click(((RecyclerView) main.findViewById(R.id.rcv_list)).getChildAt(0).findViewById(R.id.iv_select));
        click(main, R.id.tv_post_delete);
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        // Deleting the last line must bring back the money row and the checkout label with a count
        // of 0.
        assertEquals("an emptied cart leaves edit mode whole", View.VISIBLE, main.findViewById(R.id.ll_money).getVisibility());
        assertEquals("去结算(0)", text(main, R.id.tv_post_delete));
    }

    @Test
    public void orderWithoutAnAddressAddsOneThenIsPlaced() throws ReflectiveOperationException {
        loginSeed();
        EventBusUtil.register(this);
        PostOrderActivity order = buyNow(5, "-", 2);
        // With no address on file, the order screen opens this dialog at once; ordering before
        // answering it fails on the missing address.
        ConfirmDialog noAddress = shown(ConfirmDialog.class);
        assertTrue(noAddress.isShowing());
        click(order, R.id.tv_post_order);
        assertEquals("请选择收货地址", toast());
        click(noAddress.findViewById(R.id.tv_sure));

        AddAndEditAddressActivity add = next(order, AddAndEditAddressActivity.class);
        click(add, R.id.tv_save);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_mobile, "13800138000");
        click(add, R.id.rl_select_address);
        // The region picker is the last non-loading dialog shown; its first wheel holds the
        // provinces.
        NumberPicker provinces = wheels(dialog().getWindow().getDecorView()).get(0);
        // Checking the last displayed value first means turning to getMaxValue() lands on a known
        // province, which after confirming gives 北京市 北京市 东城区.
        assertEquals("the data's last three have no cities", "北京市", provinces.getDisplayedValues()[provinces.getMaxValue()]);
        turn(provinces, provinces.getMaxValue());
        clickText(android.app.Dialog.class, "确定");
        assertEquals("北京市 北京市 东城区", text(add, R.id.tv_select_address));
        type(add, R.id.et_detail, "科技路1号");
        click(add, R.id.tv_save);
        assertTrue(add.isFinishing());
        assertTrue(text(order, R.id.tv_address).contains("科技路1号"));

        // The agreement box starts ticked, so the first tap unticks it and ordering is refused
        // until it is ticked again.
        click(order, R.id.iv_check_zfxy);
        click(order, R.id.tv_post_order);
        assertEquals("请先阅读并同意支付协议", toast());
        click(order, R.id.iv_check_zfxy);
        click(order, R.id.tv_post_order);
        SelectPayTypeActivity pay = next(order, SelectPayTypeActivity.class);
        assertNotNull(pay.getIntent().getStringExtra("ordernumber"));
        // Two of goods 5 at ¥45 give the 90.0 passed to the pay screen.
        assertEquals(90.0, pay.getIntent().getDoubleExtra("money", 0), 0.001);
        assertTrue(events.stream().anyMatch(e -> e.getEvent() == MessageCodes.ORDER_CREATED));
    }

    @Test
    public void aCouponAppliesOnlyAboveItsThreshold() {
        loginSeed();
        // Grants the member coupons on the server; two of them are listed below.
        ApiClient.getService().getGrantCoupons(AppContext.getInstance().getToken()).blockingFirst();
        addAddress();
        EventBusUtil.register(this);
        PostOrderActivity order = buyNow(5, "-", 1);
        click(order, R.id.rl_select_coupon);
        SelectCouponActivity select = next(order, SelectCouponActivity.class);
        RecyclerView coupons = list(select, R.id.rcv_list);
        assertEquals(2, coupons.getAdapter().getItemCount());
        // The first coupon needs ¥100, more than the ¥45 order, so tapping it leaves the picker
        // open.
        click(coupons.getChildAt(0));
        assertFalse("¥45 is under the ¥100 threshold", select.isFinishing());
        click(coupons.getChildAt(1));
        assertTrue(select.isFinishing());
        // reducemoney is in cents: 500 takes ¥5 off, so ¥45 becomes ¥40.00.
        assertEquals(500, ((CouponList.Coupon) events.get(events.size() - 1).getObj()).getReducemoney());
        assertEquals("¥40.00", text(order, R.id.tv_total));
        click(order, R.id.rl_select_integral);
        // The points cap follows the total after the coupon: a tenth of ¥40.00 is 4.0.
        assertEquals("a tenth of ¥40.00", "4.0",
                ((TextView) shown(SelectIntegralDialog.class).findViewById(R.id.tv_can_use_integral)).getText().toString());
    }

    @Test
    public void pointsPayAtMostATenthOfTheOrder() {
        loginSeed();
        addAddress();
        PostOrderActivity order = buyNow(1, "蓝_S", 1);
        click(order, R.id.rl_select_integral);
        SelectIntegralDialog points = shown(SelectIntegralDialog.class);
        // The member holds 50 points, but a tenth of the ¥69 blue S order, 6.9, caps use at 6.0.
        assertEquals("50.0", ((TextView) points.findViewById(R.id.tv_all_integral)).getText().toString());
        assertEquals("6.0", ((TextView) points.findViewById(R.id.tv_can_use_integral)).getText().toString());
        click(points.findViewById(R.id.rl_use));
        // Using the points takes ¥6 off: ¥69 becomes ¥63.00.
        assertEquals("¥63.00", text(order, R.id.tv_total));
    }

    @Test
    public void shortBalanceOffersRechargeThenBalancePaysAndShowsSuccess() {
        loginSeed();
        EventBusUtil.register(this);
        String number = placeOrder(5, "-", 1);
        SelectPayTypeActivity pay = payPage(number);
        // The seeded member's balance cannot cover ¥45, so paying offers a recharge instead.
        click(pay, R.id.btn_pay);
        SureCancelDialog recharge = shown(SureCancelDialog.class);
        assertEquals("您的余额不足，请充值成功后再进行支付", ((TextView) recharge.findViewById(R.id.tv_msg)).getText().toString());
        // Accepting opens the recharge screen; the top-up below is done through the API, with this
        // pay screen still open.
        click(recharge.findViewById(R.id.tv_sure));
        next(pay, BalanceCZActivity.class);

        HashMap<String, String> map = withToken();
        map.put("payway", "4");
        // payway 4 with 10000 cents, completed on the server, adds ¥100 to the balance.
        map.put("money", "10000");
        server.api.completePayment(ApiClient.getService().recharge(map).blockingFirst().getData().getPaynumber());
        // Paying again now succeeds: ORDERS_CHANGED is posted and the success screen opens,
        // listing the order's one goods line.
        click(pay, R.id.btn_pay);
        assertTrue(events.stream().anyMatch(e -> e.getEvent() == MessageCodes.ORDERS_CHANGED));
        PaySuccessActivity success = next(pay, PaySuccessActivity.class);
        assertEquals(1, list(success, R.id.rcv_goods).getAdapter().getItemCount());
        click(success, R.id.tv_see_detail);
        assertEquals(number, next(success, OrderDetailActivity.class).getIntent().getStringExtra("ordernumber"));
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaidHere() {
        loginSeed();
        String number = placeOrder(5, "-", 1);
        SelectPayTypeActivity pay = payPage(number);
        click(pay, R.id.rl_zfb);
        click(pay, R.id.btn_pay);
        // Idles and sleeps in turns for about 300 ms, so an answer coming from another thread has
        // time to reach the main looper; with the stubbed answer no screen may open.
        for (int i = 0; i < 30; i++) {
            idle();
            sleep(10);
        }
        assertNull(org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity());
        click(pay, R.id.rl_wx);
        click(pay, R.id.btn_pay);
        // WeChat stops at the install prompt without opening anything.
        assertEquals("请先安装微信", toast());
        HashMap<String, String> map = withToken();
        map.put("ordernumber", number);
        // Status 1 on the server after both attempts shows that the order is still unpaid.
        assertEquals(1, ApiClient.getService().getOrderGoodsInfo(map).blockingFirst().getData().getStatus());
    }

    @Test
    public void weChatsPaidAnswerOpensPaySuccessAndAnErrorDoesNot() {
        loginSeed();
        SelectPayTypeActivity pay = payPage(placeOrder(5, "-", 1));
        // The callback screen finishes as soon as it starts, yet onResp can still be called on it
        // directly.
        WXPayEntryActivity callback = start(WXPayEntryActivity.class);
        assertTrue(callback.isFinishing());
        PayResp answer = new PayResp();
        // A cancelled answer opens nothing; only ERR_OK then opens the success screen.
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(answer);
        idle();
        assertNull(org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity());
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        callback.onResp(answer);
        idle();
        next(pay, PaySuccessActivity.class);
    }

    @Test
    public void addressBookMakesADefaultAndDeletes() {
        loginSeed();
        addAddress();
        int second = addAddress();
        AddressListActivity book = start(AddressListActivity.class);
        RecyclerView rows = list(book, R.id.rcv_address);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The new default is checked on the server, not on the screen.
        click(rows.getChildAt(1).findViewById(R.id.tv_default));
        assertEquals(second, ApiClient.getService().getDefaultAddress(AppContext.getInstance().getToken()).blockingFirst().getData().getAddressid());
        // Deleting asks for confirmation first; the list then shrinks in place and the book stays
        // open.
        click(rows.getChildAt(1).findViewById(R.id.tv_delete));
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(book.isFinishing());
    }

    @Test
    public void addressBookSelectsAnAddressForTheOrder() {
        loginSeed();
        addAddress();
        EventBusUtil.register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class);
        // In select mode a row tap posts ADDRESS_SELECTED with the address and closes the book
        // instead of opening an editor.
        intent.putExtra("isSelectAddress", true);
        AddressListActivity book = start(AddressListActivity.class, intent);
        RecyclerView rows = list(book, R.id.rcv_address);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0));
        assertTrue(book.isFinishing());
        EventBean chosen = events.get(events.size() - 1);
        assertEquals(MessageCodes.ADDRESS_SELECTED, chosen.getEvent());
        assertNotNull(chosen.getObj());
    }
}
