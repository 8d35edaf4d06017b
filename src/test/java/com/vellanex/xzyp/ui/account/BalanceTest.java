/*
 * Checks the balance screens against the shop server. Money goes in through ShopTestBase.recharge,
 * which completes the payment on the server, and state is read back through the app's API client
 * with blocking calls, since the base class runs Rx work on the calling thread. Amounts go to the
 * server in cents and the screens show yuan with two decimals, so 10000 reads as 100.00. Each
 * step's outcome is read from the latest toast, a screen's finishing flag or a list adapter's item
 * count.
 */
package com.vellanex.xzyp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.adapter.BalanceDetailListAdapter;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.IncomeDetailList;
import com.vellanex.xzyp.ui.account.add_bank.AddBankActivity;
import com.vellanex.xzyp.ui.account.balance_cz.BalanceCZActivity;
import com.vellanex.xzyp.ui.account.balance_detail.BalanceDetailActivity;
import com.vellanex.xzyp.ui.account.balance_tx.BalanceTXActivity;
import com.vellanex.xzyp.ui.account.select_bank.SelectBankActivity;
import com.vellanex.xzyp.ui.account.tx_detail.TXDetailActivity;
import com.vellanex.xzyp.ui.account.tx_record.TXRecordActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Balance, recharge, details, withdraw, bank cards, withdrawal records. */
public class BalanceTest extends ShopTestBase {

    /**
     * Reads the balance in cents from a fresh member-info call, not the member cached at login, so
     * it reflects server changes made after logging in.
     */
    private int balance() {
        return ApiClient.getService().getMemberInfo(AppContext.getInstance().getToken()).blockingFirst().getData().getBalance();
    }

    @Test
    public void balanceHomeShowsTheBalanceAndItsScreens() {
        loginSeed();
        recharge(10000);
        MyBalanceActivity home = start(MyBalanceActivity.class);
        // A recharge of 10000 cents shows as 100.00.
        assertEquals("100.00", text(home, R.id.tv_price));
        // next() takes the queued intent off the queue, so each click's intent is checked on its
        // own and an earlier screen cannot satisfy a later assertion.
        click(home, R.id.tv_detail);
        next(home, BalanceDetailActivity.class);
        click(home, R.id.ll_account_tx);
        next(home, BalanceTXActivity.class);
        click(home, R.id.ll_account_cz);
        next(home, BalanceCZActivity.class);
        click(home, R.id.tv_tx_record);
        next(home, TXRecordActivity.class);
    }

    @Test
    public void rechargeChecksTheAmountAndStaysUnpaidWithoutAProvider() {
        loginSeed();
        BalanceCZActivity screen = start(BalanceCZActivity.class);
        // Empty input, then zero, then a valid amount: each click stops at a different check, in
        // that order.
        click(screen, R.id.tv_bt);
        assertEquals("请输入充值金额", toast());
        type(screen, R.id.et_price, "0");
        click(screen, R.id.tv_bt);
        assertEquals("请输入提现金额大于0", toast());
        type(screen, R.id.et_price, "12.5");
        click(screen, R.id.tv_bt);
        // The payment stops at the prompt to install WeChat, yet one pay number already exists on
        // the server; nothing completed it, so the balance stays 0.
        assertEquals("请先安装微信", toast());
        assertFalse(screen.isFinishing());
        assertEquals(1, server.api.paynumbers().size());
        assertEquals(0, balance());
    }

    @Test
    public void detailsSplitIncomeFromExpense() {
        loginSeed();
        recharge(10000);
        HashMap<String, String> pay = withToken();
        // One unit of goods 5 with SKU "-" is paid from the ¥100 balance; the expense total below
        // shows it costs ¥45, giving one income row and one expense row.
        pay.put("ordernumber", placeOrder(5, "-", 1));
        ApiClient.getService().payBalance(pay).blockingFirst();

        BalanceDetailActivity details = start(BalanceDetailActivity.class);
        RecyclerView rows = details.findViewById(R.id.rcv_detail);
        // The income side is shown first; tapping the outcome tab swaps both the total and the
        // rows.
        assertEquals("总收入  ￥100.00", text(details, R.id.tv_total_price));
        assertEquals(1, rows.getAdapter().getItemCount());
        click(details, R.id.ll_outcome);
        assertEquals("总支出  ￥45.00", text(details, R.id.tv_total_price));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void addABankCardCheckingItsFields() {
        loginSeed();
        SelectBankActivity select = start(SelectBankActivity.class);
        click(select, R.id.tv_add_bank);
        AddBankActivity add = next(select, AddBankActivity.class);
        click(add, R.id.tv_bt);
        assertEquals("请输入银行名称", toast());
        type(add, R.id.et_bank_name, "招商银行");
        click(add, R.id.tv_bt);
        assertEquals("请输入持卡人姓名", toast());
        type(add, R.id.et_name, "王小编");
        click(add, R.id.tv_bt);
        assertEquals("请输入卡号", toast());
        type(add, R.id.et_bank_num, "6225880112341234");
        click(add, R.id.tv_bt);
        // The two card numbers differ only in their last digit: the first fails the app's format
        // check and the second passes it.
        assertEquals("卡号格式不正确", toast());
        type(add, R.id.et_bank_num, "6225880112341236");
        click(add, R.id.tv_bt);
        assertEquals("添加银行卡成功", toast());
        assertTrue(add.isFinishing());
        // The select screen's list holds the new card once the add screen finishes, without the
        // select screen being restarted.
        assertEquals(1, ((RecyclerView) select.findViewById(R.id.rcv_bank)).getAdapter().getItemCount());
    }

    /**
     * Binds the card through the API so the withdrawal tests need not go through the add-card
     * screen.
     */
    private static void bindCard() {
        HashMap<String, String> card = withToken();
        card.put("bankname", "招商银行");
        card.put("name", "王小编");
        card.put("account", "6225880112341236");
        ApiClient.getService().bindBankCard(card).blockingFirst();
    }

    /**
     * Tapping the first card row hands the choice back to the withdraw screen and closes the
     * picker.
     */
    private void chooseCard(BalanceTXActivity screen) {
        click(screen, R.id.rl_select_bank);
        SelectBankActivity select = next(screen, SelectBankActivity.class);
        click(((RecyclerView) select.findViewById(R.id.rcv_bank)).getChildAt(0));
        assertTrue(select.isFinishing());
    }

    @Test
    public void withdrawChecksCardAmountAndCaptchaThenLowersTheBalance() {
        loginSeed();
        recharge(5000);
        bindCard();

        BalanceTXActivity screen = start(BalanceTXActivity.class);
        // 5000 cents recharged shows as 50.00 available.
        assertEquals("50.00", text(screen, R.id.tv_tx_price));
        click(screen, R.id.tv_sure);
        assertEquals("请选择要提现的银行卡", toast());
        chooseCard(screen);
        assertEquals("6225880112341236", text(screen, R.id.tv_bank_num));

        // A lone dot is not a positive amount, so it fails the greater-than-zero check.
        type(screen, R.id.et_input_price, ".");
        click(screen, R.id.tv_sure);
        assertEquals("请输入提现金额大于0", toast());
        // 60 is above the 50.00 balance.
        type(screen, R.id.et_input_price, "60");
        click(screen, R.id.tv_sure);
        assertEquals("用户余额不足", toast());
        type(screen, R.id.et_input_price, "20");
        click(screen, R.id.tv_sure);
        assertEquals("请输入验证码", toast());
        // The code is sent only now, after the amount checks have passed.
        click(screen, R.id.tv_send_captcha);
        // Reads the code the server issued for the seeded mobile.
        String captcha = server.api.lastCaptcha(SEED_MOBILE, 9);
        // Chooses a wrong code that is sure to differ from the real one, whatever the real one is.
        type(screen, R.id.et_captcha, captcha.equals("000000") ? "111111" : "000000");
        click(screen, R.id.tv_sure);
        assertEquals("验证码错误", toast());
        type(screen, R.id.et_captcha, captcha);
        click(screen, R.id.tv_sure);
        assertEquals("申请提现成功", toast());
        assertTrue(screen.isFinishing());
        // 5000 cents minus a 20.00 withdrawal leaves 3000.
        assertEquals(3000, balance());

        TXRecordActivity records = start(TXRecordActivity.class);
        assertEquals("总提现  ￥20.00", text(records, R.id.tv_total_price));
        RecyclerView rows = records.findViewById(R.id.rcv_tx_record);
        // The single withdrawal is the first row; tapping it opens its detail screen.
        click(rows.getChildAt(0));
        TXDetailActivity detail = next(records, TXDetailActivity.class);
        assertEquals("招商银行（6225880112341236） \n20.00元", text(detail, R.id.tv_tx_price));
        assertEquals("预计1-3个工作日完成到账", text(detail, R.id.tv_down_type));
    }

    @Test
    public void withdrawConfirmedWithoutALoadedBalanceGoesOn() {
        // Opened while logged out, the screen shows the login prompt and loads no balance.
        BalanceTXActivity screen = start(BalanceTXActivity.class);
        assertEquals("请先登录", toast());
        loginSeed();
        bindCard();
        // Logging in afterwards and choosing a card is still enough for confirmation to get past
        // the balance check to the captcha check.
        chooseCard(screen);
        type(screen, R.id.et_input_price, "20");
        click(screen, R.id.tv_sure);
        assertEquals("请输入验证码", toast());
    }

    @Test
    public void aDetailRowOfAnotherKindShowsNothingOfTheRowBefore() {
        // Builds the two rows straight from JSON, with no server or screen, so the adapter is
        // tested alone.
        Gson gson = new Gson();
        BalanceDetailListAdapter adapter = new BalanceDetailListAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                gson.fromJson("{\"type\":2,\"money\":10000,\"balance\":10000,\"createtime\":\"2026-12-01 10:00:00\"}", IncomeDetailList.IncomeBean.class),
                gson.fromJson("{\"type\":3,\"money\":500,\"balance\":9500,\"createtime\":\"2026-12-02 10:00:00\"}", IncomeDetailList.IncomeBean.class)));
        // One holder is bound twice, as recycling would: type 2 shows as 充值, and binding the type
        // 3 row afterwards must empty the name and price rather than keep the recharge row's text.
        RecyclerView.ViewHolder row = holder(adapter);
        adapter.bindViewHolder(row, 0);
        assertEquals("充值", text(row.itemView, R.id.tv_name));
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.tv_name));
        assertEquals("", text(row.itemView, R.id.tv_price));
    }
}
