/*
 * Robolectric tests for the main screen: the tabs and their login check, double back to exit, the
 * version check and APK download, the shop home lists and the new-user coupon dialog. Each test
 * starts MainActivity and checks pager position, toasts, dialogs, adapter counts or the next
 * started activity; the counts asserted depend on the data the test server serves.
 */
package com.vellanex.xzyp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.views.NoScrollViewPager;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.CouponDialog;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.ui.goods.goods_list.GoodsListActivity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.util.ApkDownloader;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Tabs, update check, shop home, new-user coupons, a category's goods. */
public class MainShopTest extends ShopTestBase {
    /**
     * Event codes received while this test is registered with EventBusUtil.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /**
     * Counts adapter items, which include rows not laid out on screen.
     */
    private static int items(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void tabsAskForALoginAndTheCartTabReloadsOnASecondTap() {
        MainActivity main = start(MainActivity.class);
        NoScrollViewPager pager = main.findViewById(R.id.vp_main);
        // Tab 3 needs a login: it toasts, starts LoginActivity and leaves the pager on page 0.
        click(main, R.id.ll_tab3);
        assertEquals("请先登录", toast());
        next(main, LoginActivity.class);
        assertEquals(0, pager.getCurrentItem());

        loginSeed();
        EventBusUtil.register(this);
        click(main, R.id.ll_tab3);
        assertEquals(2, pager.getCurrentItem());
        // Tapping the tab already shown does not move the pager; it posts CART_TAB_TAPPED so the
        // cart can reload.
        click(main, R.id.ll_tab3);
        assertTrue(events.contains(MessageCodes.CART_TAB_TAPPED));
        click(main, R.id.ll_tab4);
        assertEquals(3, pager.getCurrentItem());
        click(main, R.id.ll_tab1);
        assertEquals(0, pager.getCurrentItem());
        EventBusUtil.unregister(this);
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivity main = start(MainActivity.class);
        // The first back press only warns; a second one within two seconds, here at once, finishes
        // the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // Offers version code 102, name 1.0.2, with an APK url; the update dialog title carries
        // the name.
        server.api.offerVersion(102, "1.0.2", "http://127.0.0.1:18080/uploads/app.apk", "修复问题");
        MainActivity main = start(MainActivity.class);
        AlertDialog offer = shown(AlertDialog.class);
        assertEquals("发现新版本 1.0.2", shadowOf(offer).getTitle().toString());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        // The download asks for storage permission with request code 0x0110; Robolectric does not
        // answer, so the test grants it by calling onRequestPermissionsResult itself.
        assertEquals(0x0110, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(0x0110, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // ApkDownloader.downloadId holds the id of the queued download, whose URI must be the
        // offered url.
        assertEquals("http://127.0.0.1:18080/uploads/app.apk", shadowOf(shadowOf(downloads).getRequest(ApkDownloader.downloadId)).getUri().toString());
    }

    @Test
    public void theSameVersionOffersNothing() {
        // With no newer version offered, no AlertDialog appears and shown returns null.
        start(MainActivity.class);
        assertNull(shown(AlertDialog.class));
    }

    @Test
    public void shopHomeShowsTheCatalogueAndOpensIt() {
        MainActivity main = start(MainActivity.class);
        assertEquals(2, ((BGABanner) main.findViewById(R.id.banner_shop)).getItemCount());
        assertEquals(4, items(main.findViewById(R.id.rcv_classify)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_activite).getVisibility());
        assertEquals(3, items(main.findViewById(R.id.rcv_recommend)));

        RecyclerView categories = main.findViewById(R.id.rcv_classify);
        // The second category is 服饰, its list shows two goods, and the first of them opens goods
        // 1.
        click(categories.getChildAt(1));
        GoodsListActivity list = next(main, GoodsListActivity.class);
        assertEquals("服饰", text(list, R.id.tv_title));
        RecyclerView goods = list.findViewById(R.id.rcv_goods);
        assertEquals(2, items(goods));
        click(goods.getChildAt(0));
        assertEquals(1, next(list, GoodsDetailActivity.class).getIntent().getIntExtra("goodsid", 0));

        RecyclerView recommend = main.findViewById(R.id.rcv_recommend);
        // The first recommended row opens goods 3.
        click(recommend.getChildAt(0));
        assertEquals(3, next(main, GoodsDetailActivity.class).getIntent().getIntExtra("goodsid", 0));
    }

    @Test
    public void newUserCouponsAreGrantedOnceAndShown() {
        // The first start after login grants two coupons and shows them in the dialog.
        loginSeed();
        start(MainActivity.class);
        CouponDialog coupons = shown(CouponDialog.class);
        assertTrue(coupons.isShowing());
        assertEquals(2, items(coupons.findViewById(R.id.rcv_list)));
        coupons.dismiss();

        start(MainActivity.class);
        // A second start yields a coupon dialog that is not showing, so the grant is shown only
        // once.
        assertFalse(shown(CouponDialog.class).isShowing());
    }
}
