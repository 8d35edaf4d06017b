/*
 * Robolectric tests for the order list, order detail and logistics screens against the test
 * server. order(status) places an order and moves it forward on the server: from 2 it is paid,
 * from 3 it is also shipped. status(number) reads the order back through the API, so tests check
 * the server's state as well as the screen. The tests show 0 after closing or cancelling, 1
 * unpaid, 2 paid and waiting for shipment, 3 shipped and 4 after confirmed receipt, and which
 * buttons each state offers.
 */
package com.vellanex.xzyp.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.dialog.PayTypeDialog;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.order.logistics.LogisticsActivity;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My orders, order detail, logistics; which actions each status offers. */
public class OrdersTest extends ShopTestBase {

    /**
     * The checks are cumulative: order(3) runs both the pay and the ship step, order(1) neither.
     */
    private String order(int status) {
        String number = placeOrder(5, "-", 1);
        if (status >= 2) {
            HashMap<String, String> pay = withToken();
            pay.put("ordernumbers[]", number);
            pay.put("payway", "3");
            // Pays through the API, then tells the test server that the returned pay number was
            // paid, so the order moves to the paid state without a real payment.
            server.api.completePayment(ApiClient.getService().payThirdParty(pay).blockingFirst().getData().getPaynumber());
        }
        if (status >= 3) {
            server.api.shipOrder(number, "顺丰速运", "SF1001");
        }
        return number;
    }

    /**
     * Reads the order detail through the API with the member's token and returns only its status
     * code.
     */
    private int status(String number) {
        HashMap<String, String> map = withToken();
        map.put("ordernumber", number);
        return ApiClient.getService().getOrderGoodsInfo(map).blockingFirst().getData().getStatus();
    }

    private OrderDetailActivity detail(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("ordernumber", number);
        return start(OrderDetailActivity.class, intent);
    }

    /**
     * Presses the sure button of the confirm dialog that the last click opened.
     */
    private static void confirm() {
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
    }

    @Test
    public void listCountsEachStateAndActsOnOrders() {
        loginSeed();
        String toPay = order(1);
        order(2);
        String toReceive = order(3);
        OrderListActivity list = start(OrderListActivity.class);
        assertEquals("全部商品(3)", text(list, R.id.tv_title1));
        assertEquals("待付款(1)", text(list, R.id.tv_title2));
        assertEquals("待发货(1)", text(list, R.id.tv_title3));
        assertEquals("待收货(1)", text(list, R.id.tv_title4));
        RecyclerView rows = list.findViewById(R.id.rcv_order_list);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The second tab lists the one unpaid order: its black button closes it and its red button
        // opens the payment type dialog.
        click(list, R.id.rl_tab2);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("订单关闭", ((TextView) row.findViewById(R.id.tv_black_click)).getText().toString());
        click(row.findViewById(R.id.tv_red_click));
        assertTrue(shown(PayTypeDialog.class).isShowing());
        click(row.findViewById(R.id.tv_black_click));
        confirm();
        assertEquals("订单已取消", toast());
        // The server shows the order closed and the tab count drops to 0 without reopening the
        // list.
        assertEquals(0, status(toPay));
        assertEquals("待付款(0)", text(list, R.id.tv_title2));

        // On the receiving tab the red button confirms receipt, which moves the order to 4 and out
        // of that tab's rows.
        click(list, R.id.rl_tab4);
        row = rows.getChildAt(0);
        assertEquals("查看物流", ((TextView) row.findViewById(R.id.tv_black_click)).getText().toString());
        click(row.findViewById(R.id.tv_red_click));
        confirm();
        assertEquals(4, status(toReceive));
        assertEquals("待收货(0)", text(list, R.id.tv_title4));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void detailOffersCloseAndPayOnlyWhileUnpaid() {
        loginSeed();
        String number = order(1);
        OrderDetailActivity screen = detail(number);
        assertEquals("待付款", text(screen, R.id.tv_status));
        assertEquals("订单关闭", text(screen, R.id.tv_black_click));
        assertEquals("付款", text(screen, R.id.tv_red_click));
        click(screen, R.id.tv_black_click);
        confirm();
        assertEquals(0, status(number));
        assertEquals("交易关闭", text(screen, R.id.tv_status));
        // Once closed, the detail screen hides its whole button bar.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_botton).getVisibility());
    }

    @Test
    public void shippedOrderShowsLogisticsAndConfirmsReceipt() {
        loginSeed();
        String number = order(3);
        OrderDetailActivity screen = detail(number);
        assertEquals("待收货", text(screen, R.id.tv_status));
        click(screen, R.id.tv_black_click);
        // The logistics screen shows the delivery method, carrier and waybill number given to
        // shipOrder.
        LogisticsActivity logistics = next(screen, LogisticsActivity.class);
        assertEquals("快递", text(logistics, R.id.tv_fhfs));
        assertEquals("顺丰速运", text(logistics, R.id.tv_wlgs));
        assertEquals("SF1001", text(logistics, R.id.tv_ydhm));

        // Back on the detail screen, the red button confirms receipt and the status text changes
        // to 交易成功.
        click(screen, R.id.tv_red_click);
        confirm();
        assertEquals(4, status(number));
        assertEquals("交易成功", text(screen, R.id.tv_status));
    }

    @Test
    public void paidOrderAwaitingShipmentOffersNothing() {
        loginSeed();
        // A paid order not yet shipped shows no buttons at all.
        OrderDetailActivity screen = detail(order(2));
        assertEquals("待发货", text(screen, R.id.tv_status));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_botton).getVisibility());
    }
}
