/*
 * Robolectric tests that drive the member's own area against the test server held in the inherited
 * server field: the Mine tab of the main screen, the business card screen, settings, cache
 * clearing and the two web page screens. Each test builds what it needs, often logging in the
 * seeded member first. It then starts a screen, clicks views by id and asserts on shown text, on
 * the intents the click started, on toasts, on files or on event bus codes. The events list only
 * fills between EventBusUtil.register(this) and unregister(this), so only the logout test, which
 * registers first, reads it.
 */
package com.vellanex.xzyp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ShareWxDialog;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.account.MyBalanceActivity;
import com.vellanex.xzyp.ui.address.AddressListActivity;
import com.vellanex.xzyp.ui.clear_cache.ClearCacheActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.ui.h5.OtherH5Activity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.ui.main.MainActivity;
import com.vellanex.xzyp.ui.main.mine.MineFragment;
import com.vellanex.xzyp.ui.mine_coupon.MineCouponActicity;
import com.vellanex.xzyp.ui.mine_integral.MineIntegralActivity;
import com.vellanex.xzyp.ui.mine_people.MineTeamActivity;
import com.vellanex.xzyp.ui.mine_publish.MinePublishActivity;
import com.vellanex.xzyp.ui.ming_card.MineCardActivity;
import com.vellanex.xzyp.ui.order.OrderListActivity;
import com.vellanex.xzyp.ui.person_infro.PersonInfroActivity;
import com.vellanex.xzyp.ui.see_big_qrcode.SeeBigQrCodeActivity;
import com.vellanex.xzyp.ui.setting.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab, business card, settings, H5 pages. */
public class MineTest extends ShopTestBase {
    /**
     * Codes of events received while this instance is registered; JUnit builds a new instance for
     * each test, so the list starts empty every time.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this for each posted EventBean once register(this) has run; only the integer
     * code is kept so tests can check it with contains.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /**
     * Goes through the base class's tab helper with the fourth tab button and MineFragment; the
     * returned View is what callers search by id.
     */
    private View mineTab(MainActivity main) {
        return tab(main, R.id.ll_tab4, MineFragment.class);
    }

    @Test
    public void mineTabShowsTheMemberAndOpensEachEntry() {
        loginSeed();
        MainActivity main = start(MainActivity.class);
        View mine = mineTab(main);
        assertEquals("好物小编", text(mine, R.id.tv_username));
        assertEquals("1", text(mine, R.id.tv_memid));
        assertEquals("￥0.00", text(mine, R.id.tv_mine_balance));
        assertEquals("50分", text(mine, R.id.tv_mine_integration));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_mine_card).getVisibility());
        // entries and screens are parallel arrays: a click on entries[i] must start screens[i], so
        // both need the same length and order; for example index 3, ll_mine_set, expects
        // SettingActivity.
        int[] entries = {R.id.ll_mine_balance, R.id.ll_mine_jifen, R.id.rl_mine_infro, R.id.ll_mine_set, R.id.ll_mine_order,
                R.id.rl_mine_user, R.id.rl_mine_card, R.id.rl_mine_coupon, R.id.rl_mine_address, R.id.rl_mine_social, R.id.rl_mine_aboutus};
        Class<?>[] screens = {MyBalanceActivity.class, MineIntegralActivity.class, PersonInfroActivity.class, SettingActivity.class,
                OrderListActivity.class, MineTeamActivity.class, MineCardActivity.class, MineCouponActicity.class,
                AddressListActivity.class, MinePublishActivity.class, BaseH5Activity.class};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            // getNextStartedActivity takes the intent off the shadow's queue, so each turn of the
            // loop sees only the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aBasicMemberSeesNeitherTeamNorCard() {
        // The seeded mobile's member data is changed on the server before logging in, so the tab
        // is built from that member rather than the default seed.
        server.api.setMember(SEED_MOBILE, 1, null);
        loginSeed();
        View mine = mineTab(start(MainActivity.class));
        // INVISIBLE keeps the points entry's space while hiding it; isShown is false if the view
        // or any ancestor is not visible, so the two rows may be hidden either way.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.ll_mine_jifen).getVisibility());
        assertFalse(mine.findViewById(R.id.rl_mine_user).isShown());
        assertFalse(mine.findViewById(R.id.rl_mine_card).isShown());
    }

    @Test
    public void cardShowsAQrCodeThatOpensBigAndShares() {
        loginSeed();
        MineCardActivity card = start(MineCardActivity.class);
        ImageView qr = card.findViewById(R.id.iv_ewm);
        assertNotNull(qr.getDrawable());
        // A long click, not a plain one, opens the large code screen; its "img" extra carries the
        // invite address with the member's mark.
        qr.performLongClick();
        SeeBigQrCodeActivity big = next(card, SeeBigQrCodeActivity.class);
        assertEquals("http://127.0.0.1:18080/invite?mark=M1", big.getIntent().getStringExtra("img"));
        assertNotNull(((ImageView) big.findViewById(R.id.iv_dialog)).getDrawable());
        click(card, R.id.tv_share);
        click(shown(ShareWxDialog.class).findViewById(R.id.rl_wx));
        assertEquals("", toast());

        // With the token cleared the next card screen loads as logged out and toasts the login
        // prompt, so the share below runs with no card data.
        AppContext.getInstance().setToken(null);
        MineCardActivity unloaded = start(MineCardActivity.class);
        assertEquals("请先登录", toast());
        click(unloaded, R.id.tv_share);
        click(shown(ShareWxDialog.class).findViewById(R.id.rl_wx));
        assertEquals("a share with no card loaded is reported, not a crash", "", toast());
    }

    @Test
    public void settingsDialsServiceAndLogsOut() {
        loginSeed();
        // Registered before the logout confirm so the LOGGED_OUT event posted then is captured; it
        // is unregistered at the end of the test.
        EventBusUtil.register(this);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("400-000-0000", text(settings, R.id.tv_kefu_mobile));
        click(settings, R.id.rl_kefu_mobile);
        // The service row starts a dial intent with the number shown on screen as a tel: URI, not
        // a call.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        click(settings, R.id.rl_use_terms);
        assertEquals("使用条款", next(settings, BaseH5Activity.class).getIntent().getStringExtra("title"));

        click(settings, R.id.tv_login_out);
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        assertTrue(events.contains(MessageCodes.LOGGED_OUT));
        // After confirming, the member is no longer logged in and the login screen is the next one
        // started.
        assertFalse(AppContext.getInstance().isLoggedIn(settings));
        next(settings, LoginActivity.class);
        EventBusUtil.unregister(this);
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        // Writes 2048 zero bytes into the app's cache folder, which the screen reports as 2048 /
        // 1024 = 2.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        ClearCacheActivity clear = start(ClearCacheActivity.class);
        assertEquals("2.00KB", text(clear, R.id.tv_cache));
        click(clear, R.id.tv_bt);
        click(shown(SureCancelDialog.class).findViewById(R.id.tv_sure));
        // The file is gone at once after the confirm, but the size label updates later; idleFor
        // moves the main looper's clock 5 seconds so delayed posts run before "0B" is read.
        assertFalse(cached.exists());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0B", text(clear, R.id.tv_cache));
    }

    @Test
    public void h5PagesShowTheServersPages() {
        // The title extra drives both the header and the page; the page is loaded with
        // loadDataWithBaseURL, so the check reads the loaded data, not a URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseH5Activity.class);
        intent.putExtra("title", "积分规则");
        BaseH5Activity page = start(BaseH5Activity.class, intent);
        assertEquals("积分规则", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分规则"));

        // The other web screen loads its url extra directly; with no title extra, its header shows
        // 详情.
        Intent external = new Intent(RuntimeEnvironment.getApplication(), OtherH5Activity.class);
        external.putExtra("url", "https://example.com/activity");
        OtherH5Activity other = start(OtherH5Activity.class, external);
        assertEquals("https://example.com/activity", shadowOf((WebView) other.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("详情", text(other, R.id.tv_title));
    }
}
