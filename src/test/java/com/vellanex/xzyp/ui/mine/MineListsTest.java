/*
 * Robolectric tests for the member pages: points, coupons, team, team members' orders and the
 * member's own posts. Orders are made through the API by buy as whoever is logged in, then the
 * page is started and its RecyclerView row counts and texts are checked. teamWithOrders builds a
 * two-member team with completed orders under the seed account before the team tests. The last
 * test replaces RxJava's io scheduler with a TestScheduler so network results only arrive when it
 * is triggered.
 */
package com.vellanex.xzyp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.EncryptUtils;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.ui.mine_coupon.MineCouponActicity;
import com.vellanex.xzyp.ui.mine_integral.MineIntegralActivity;
import com.vellanex.xzyp.ui.mine_people.MinePeopleActivity;
import com.vellanex.xzyp.ui.mine_people.MineTeamActivity;
import com.vellanex.xzyp.ui.mine_people.PeopleOrderListActivity;
import com.vellanex.xzyp.ui.mine_publish.MinePublishActivity;
import com.vellanex.xzyp.ui.order.order_detail.OrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** Points, coupons, team, team members and their orders, my posts. */
public class MineListsTest extends ShopTestBase {
    /**
     * Event codes received while this test is registered with EventBusUtil.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /** Places, pays (balance), ships and confirms an order as the member logged in now. */
    private void buy(int goodsid, int integral, int couponId, boolean complete) {
        // Tops up the balance first so payBalance has enough funds for the goods ordered here.
        recharge(100000);
        HashMap<String, String> order = withToken();
        order.put("goodsid", "" + goodsid);
        order.put("count", "1");
        // Every call adds a new address through addAddress for its order.
        order.put("addressid", "" + addAddress());
        if (integral > 0) {
            // Points are sent as a decimal string, for example 4 becomes "4.0".
            order.put("integral", integral + ".0");
        }
        if (couponId > 0) {
            order.put("mycouponid", "" + couponId);
        }
        // The order number ties payment, shipping and confirmation together; confirmOrder reuses
        // the pay map because it needs the same token and number.
        String number = ApiClient.getService().addOrder(order).blockingFirst().getData().getOrdernumber();
        HashMap<String, String> pay = withToken();
        pay.put("ordernumber", number);
        ApiClient.getService().payBalance(pay).blockingFirst();
        if (complete) {
            // Shipping is done on the server side through server.api, then confirming as the
            // member completes the order.
            server.api.shipOrder(number, "顺丰速运", "SF1");
            ApiClient.getService().confirmOrder(pay).blockingFirst();
        }
    }

    private static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void pointsListsEarningsAndSpending() {
        loginSeed();
        buy(2, 0, 0, true);
        buy(5, 4, 0, false);
        loginSeed();
        MineIntegralActivity points = start(MineIntegralActivity.class);
        // One completed order of goods 2 and one paid order of goods 5 that spent 4 points leave a
        // total of 182 and two records, one earned and one spent.
        assertEquals("182", text(points, R.id.tv_intergral_sum));
        assertEquals(2, rows(points.findViewById(R.id.rv_info)));
        click(points, R.id.ll_income);
        assertEquals(1, rows(points.findViewById(R.id.rv_info)));
        click(points, R.id.ll_outlay);
        assertEquals(1, rows(points.findViewById(R.id.rv_info)));
        click(points, R.id.tv_rule);
        assertEquals("积分规则", next(points, BaseH5Activity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void aUsedCouponLeavesTheUnusedTab() {
        loginSeed();
        // Reads the coupons granted to the seed member so the second one can be spent on an order.
        List<CouponList.Coupon> granted = ApiClient.getService().getGrantCoupons(AppContext.getInstance().getToken()).blockingFirst().getData().getList();
        MineCouponActicity coupons = start(MineCouponActicity.class);
        assertEquals(2, rows(coupons.findViewById(R.id.rv_info)));
        // The order is only paid, not completed, yet the coupon already shows under used.
        buy(5, 0, granted.get(1).getMycouponid(), false);
        click(coupons, R.id.ll_used);
        assertEquals(1, rows(coupons.findViewById(R.id.rv_info)));
        click(coupons, R.id.ll_unuse);
        assertEquals(1, rows(coupons.findViewById(R.id.rv_info)));
        click(coupons, R.id.ll_expriedl);
        assertEquals(0, rows(coupons.findViewById(R.id.rv_info)));
    }

    /**
     * Builds a team under the seed: 13900000002 buys goods 5 to completion; 13900000003 is
     * registered through the API, placed under SEED_MOBILE with setMember and buys goods 2; it
     * ends logged in as the seed again.
     */
    private void teamWithOrders() {
        login("13900000002", SEED_PASSWORD);
        buy(5, 0, 0, true);
        HashMap<String, String> send = new HashMap<>();
        send.put("mobile", "13900000003");
        send.put("type", "1");
        ApiClient.getService().sendMobileCaptcha(send).blockingFirst();
        HashMap<String, String> register = new HashMap<>();
        register.put("account", "13900000003");
        register.put("captcha", server.api.lastCaptcha("13900000003", 1));
        // The password is sent as its MD5, as the register call expects here.
        register.put("password", EncryptUtils.getMD5(SEED_PASSWORD));
        ApiClient.getService().register(register).blockingFirst();
        server.api.setMember("13900000003", 1, SEED_MOBILE);
        login("13900000003", SEED_PASSWORD);
        buy(2, 0, 0, true);
        loginSeed();
    }

    /**
     * Reads the name shown in the first laid-out row.
     */
    private static String firstName(View list) {
        return ((TextView) ((RecyclerView) list).getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void teamShowsSalesAndSortsMembers() {
        teamWithOrders();
        MineTeamActivity team = start(MineTeamActivity.class);
        assertEquals("2", text(team, R.id.tv_peoplenum));
        // 181.00 is the total the team page reports for the two members' completed orders.
        assertEquals("181.00", text(team, R.id.tv_total_money));
        View list = team.findViewById(R.id.rv_info);
        assertEquals(2, rows(list));
        // The default order lists 13900000003 first; sorting by tv_total puts 李达人 first; the first
        // tap on tv_earn keeps 李达人 first and a second tap reverses it.
        assertEquals("13900000003", firstName(list));
        click(team, R.id.tv_total);
        assertEquals("李达人", firstName(list));
        click(team, R.id.tv_earn);
        assertEquals("李达人", firstName(list));
        click(team, R.id.tv_earn);
        assertEquals("13900000003", firstName(list));
    }

    @Test
    public void searchATeamMemberAndOpenTheirOrders() {
        teamWithOrders();
        MinePeopleActivity people = start(MinePeopleActivity.class);
        View list = people.findViewById(R.id.rv_info);
        assertEquals(2, rows(list));
        EditText search = people.findViewById(R.id.et_search);
        // Focuses the search field before sending Enter, as a user would, then idles so the
        // filtered list arrives.
        org.robolectric.Shadows.shadowOf(people).setCurrentFocus(search);
        search.setText("李");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        // Searching 李 leaves one member, whose single order opens with member_mark M2 and status
        // 交易成功.
        assertEquals(1, rows(list));
        click(((RecyclerView) list).getChildAt(0));
        PeopleOrderListActivity orders = next(people, PeopleOrderListActivity.class);
        RecyclerView orderRows = orders.findViewById(R.id.rcv_list);
        assertEquals(1, orderRows.getAdapter().getItemCount());
        click(orderRows.getChildAt(0));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("M2", detail.getIntent().getStringExtra("member_mark"));
        assertEquals("交易成功", text(detail, R.id.tv_status));
    }

    @Test
    public void myPostsDeleteTheSelected() {
        loginSeed();
        EventBusUtil.register(this);
        MinePublishActivity posts = start(MinePublishActivity.class);
        View list = posts.findViewById(R.id.rv_info);
        assertEquals(1, rows(list));
        click(posts, R.id.tv_edit);
        // In edit mode, deleting with nothing selected and confirming gives a toast and deletes
        // nothing.
        click(posts, R.id.tv_delete);
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        assertEquals("请选择要删除的社交", toast());
        click(((RecyclerView) list).getChildAt(0));
        // Selecting one row puts the count into the delete label.
        assertEquals("删除(1)", text(posts, R.id.tv_delete));
        click(posts, R.id.tv_delete);
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        // After confirming, MY_DYNAMICS_DELETED is posted and the list is empty.
        assertTrue(events.contains(MessageCodes.MY_DYNAMICS_DELETED));
        assertEquals(0, rows(list));
        EventBusUtil.unregister(this);
    }

    @Test
    public void myPostsSelectAllBeforeTheFirstPageArrives() {
        loginSeed();
        // The TestScheduler holds the io work until triggerActions, so select-all is tapped while
        // the list is still empty; once the page lands, its one row must still show.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        MinePublishActivity posts = start(MinePublishActivity.class);
        click(posts, R.id.tv_edit);
        click(posts, R.id.tv_check_all);
        network.triggerActions();
        idle();
        assertEquals(1, rows(posts.findViewById(R.id.rv_info)));
    }
}
