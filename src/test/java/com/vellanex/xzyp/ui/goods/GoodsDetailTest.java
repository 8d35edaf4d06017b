/*
 * Robolectric tests that drive the goods detail screen and its SKU dialog against the server
 * behind ApiClient, mostly after loginSeed. Each test opens GoodsDetailActivity with a goodsid
 * through open, clicks views, then checks toasts, the next started activity, EventBus codes
 * gathered by onEvent, or the cart read back through cart. Tests that check events register this
 * instance with EventBusUtil before acting and unregister it at the end, so the subscriber only
 * collects during that test.
 */
package com.vellanex.xzyp.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.api.ApiClient;
import com.google.gson.Gson;
import com.vellanex.xzyp.bean.CartList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.ShareWxDialog;
import com.vellanex.xzyp.dialog.SkuDialog;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.ui.goods.postorder.PostOrderActivity;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.ui.main.MainActivity;
import com.vellanex.xzyp.ui.see_big_img.SeeBigImgActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, add to cart, buy now, share, to the cart tab; the SKU rules. */
public class GoodsDetailTest extends ShopTestBase {
    /**
     * Event codes received while this test is registered; the asserts use contains, so only
     * presence matters, not order or count.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * Only called after EventBusUtil.register(this); without that call events stays empty and
     * every event assert fails.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        events.add(event.getEvent());
    }

    /**
     * Builds the launch intent by hand because the screen reads the goods id from the "goodsid"
     * int extra.
     */
    private GoodsDetailActivity open(int goodsid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goodsid", goodsid);
        return start(GoodsDetailActivity.class, intent);
    }

    /**
     * Finds the view in the dialog window that shows the given text and clicks it, which is how an
     * attribute value is picked in the SKU dialog.
     */
    private static void choose(Dialog dialog, String value) {
        click(find(dialog.getWindow().getDecorView(), value));
    }

    /**
     * Reads the cart straight from the API with the current token, up to 99 rows from offset 0, so
     * the asserts check what the server stored rather than what a screen shows.
     */
    private List<CartList.Cart> cart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("from", "0");
        map.put("limit", "99");
        return ApiClient.getService().getCartList(map).blockingFirst().getData().getCart();
    }

    @Test
    public void detailShowsTheGoodsAndItsPictures() {
        loginSeed();
        GoodsDetailActivity detail = open(1);
        assertNotNull(find(detail.getWindow().getDecorView(), "纯棉T恤"));
        assertNotNull(find(detail.getWindow().getDecorView(), "¥59.00-69.00"));
        // Checks the description HTML handed to the WebView instead of rendered text, since the
        // Robolectric WebView shadow only records the data it was given.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_detail))
                .getLastLoadDataWithBaseURL().data.contains("100%纯棉"));
        ImageView picture = null;
        ViewGroup banner = detail.findViewById(R.id.banner_goods_detail);
        // Takes the first touchable ImageView with a click listener as a banner picture; if none
        // matched, picture stays null and the click below fails.
        for (View v : banner.getTouchables()) {
            if (v instanceof ImageView && v.hasOnClickListeners()) {
                picture = (ImageView) v;
                break;
            }
        }
        click(picture);
        SeeBigImgActivity big = next(detail, SeeBigImgActivity.class);
        // Goods 1 has two pictures, so the viewer gets both and starts on the first, shown as
        // "1/2".
        assertEquals(2, big.getIntent().getStringArrayListExtra("imglist").size());
        assertEquals("1/2", text(big, R.id.tv_num));
    }

    @Test
    public void addToCartNeedsEveryAttributeAndRespectsStock() {
        loginSeed();
        EventBusUtil.register(this);
        GoodsDetailActivity detail = open(1);
        click(detail, R.id.tv_add_shopcart);
        SkuDialog sku = shown(SkuDialog.class);
        // Confirming before any value is picked must be refused with a toast starting "请选择".
        click(sku.findViewById(R.id.tv_edit_ok));
        assertTrue(toast().startsWith("请选择"));
        choose(sku, "蓝");
        choose(sku, "S");
        // The count starts at 1, so eight taps on plus make 9, more than the stock for 蓝_S, and
        // confirming is refused.
        for (int i = 0; i < 8; i++) {
            click(sku.findViewById(R.id.iv_add));
        }
        assertEquals("9", ((TextView) sku.findViewById(R.id.tv_num)).getText().toString());
        click(sku.findViewById(R.id.tv_edit_ok));
        assertEquals("库存不足", toast());
        // Four taps on minus take the count from 9 to 5, which the stock allows; the cart then
        // holds one row with count 5 and sku "蓝_S".
        for (int i = 0; i < 4; i++) {
            click(sku.findViewById(R.id.iv_jian));
        }
        click(sku.findViewById(R.id.tv_edit_ok));
        assertEquals("加入购物车成功", toast());
        assertTrue(events.contains(MessageCodes.CART_ADDED));
        // The badge reads 1 while the cart row holds 5 pieces, so the badge does not show the
        // piece count.
        assertEquals("1", text(detail, R.id.tv_num));
        assertEquals(5, cart().get(0).getCount());
        assertEquals("蓝_S", cart().get(0).getSku());
        EventBusUtil.unregister(this);
    }

    @Test
    public void aValueGreyedByAnotherChoiceComesBackWhenThatChoiceIsCleared() {
        loginSeed();
        GoodsDetailActivity detail = open(1);
        click(detail, R.id.tv_add_shopcart);
        SkuDialog sku = shown(SkuDialog.class);
        choose(sku, "红");
        // Picking 红 greys out M because the 红_M pair has no stock.
        assertFalse("红_M has no stock", find(sku.getWindow().getDecorView(), "M").isEnabled());
        // After S is picked, tapping 红 again clears it, which must re-enable M; picking M then 蓝
        // ends with the pair 蓝_M.
        choose(sku, "S");
        choose(sku, "红");
        choose(sku, "M");
        choose(sku, "蓝");
        assertEquals("已选择 蓝_M", ((TextView) sku.findViewById(R.id.tv_no_att)).getText().toString());
    }

    @Test
    public void skuDialogTakesGoodsWithoutPicturesOrWithAnAttributeWithoutValues() {
        // Goods built from JSON with an empty image list and an attribute whose value list is
        // empty, to cover both empty cases at once.
        Goods goods = new Gson().fromJson("{\"name\":\"礼品卡\",\"image\":[],\"minprice\":1000,\"maxprice\":1000,\"stock\":3,"
                + "\"skuattribute\":[{\"name\":\"款式\",\"attributevalue\":[]},{\"name\":\"面额\",\"attributevalue\":[\"10元\"]}]}", Goods.class);
        Map<String, Map<String, String>> stock = new HashMap<>();
        Map<String, String> card = new HashMap<>();
        card.put("stock", "3");
        card.put("minprice", "1000");
        card.put("maxprice", "1000");
        // The stock key joins one value per attribute with "_", and an attribute with no values
        // stands as "-", so picking 10元 gives "-_10元", the same text the dialog shows.
        stock.put("-_10元", card);
        // Builds the dialog directly from the given goods and stock map instead of through the
        // detail screen, so no goods id or login is involved.
        SkuDialog sku = new SkuDialog(start(GoodsDetailActivity.class), goods, stock);
        sku.show();
        choose(sku, "10元");
        assertEquals("已选择 -_10元", ((TextView) sku.findViewById(R.id.tv_no_att)).getText().toString());
        assertEquals("库存3件", ((TextView) sku.findViewById(R.id.tv_sku_count)).getText().toString());
    }

    @Test
    public void buyNowOpensTheOrderPage() {
        loginSeed();
        GoodsDetailActivity detail = open(2);
        click(detail, R.id.tv_buy);
        // Goods 2 is confirmed with nothing picked, and the order page receives type 1, its goods
        // id and sku "-".
        click(shown(SkuDialog.class).findViewById(R.id.tv_edit_ok));
        PostOrderActivity order = next(detail, PostOrderActivity.class);
        assertEquals(1, order.getIntent().getIntExtra("type", 0));
        assertEquals(2, order.getIntent().getIntExtra("goodsid", 0));
        assertEquals("-", order.getIntent().getStringExtra("sku"));
    }

    @Test
    public void shareReportsThatWeChatIsMissing() {
        EventBusUtil.register(this);
        GoodsDetailActivity detail = open(1);
        // Before login, sharing is refused with a toast and LoginActivity is started.
        click(detail, R.id.ll_share);
        assertEquals("请先登录", toast());
        next(detail, LoginActivity.class);

        loginSeed();
        click(detail, R.id.ll_share);
        ShareWxDialog share = shown(ShareWxDialog.class);
        // Counts toasts before the tap so any new toast, whatever its text, shows that the missing
        // WeChat was reported; no SHARED event may follow.
        int toasts = ShadowToast.shownToastCount();
        click(share.findViewById(R.id.rl_wx));
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertFalse(events.contains(MessageCodes.SHARED));
        EventBusUtil.unregister(this);
    }

    @Test
    public void cartButtonGoesToTheCartTab() {
        loginSeed();
        EventBusUtil.register(this);
        GoodsDetailActivity detail = open(1);
        click(detail, R.id.ll_shopcart);
        assertTrue(events.contains(MessageCodes.OPEN_CART));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Both flags must be set so the open MainActivity is brought back instead of a new one
        // stacked; the mask ignores any other flags.
        int keepsTheOpenMainScreen = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(keepsTheOpenMainScreen, intent.getFlags() & keepsTheOpenMainScreen);
        assertTrue(detail.isFinishing());
        EventBusUtil.unregister(this);
    }

    @Test
    public void delistedGoodsSaySo() {
        // Goods 99 is expected to be delisted, and the message needs no login.
        open(99);
        assertEquals("该商品已下架", toast());
    }
}
