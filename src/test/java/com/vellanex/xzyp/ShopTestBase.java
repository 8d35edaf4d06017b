package com.vellanex.xzyp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellanex.baselib.utils.EncryptUtils;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/**
 * The shop server on this machine for each test, requests answered on the calling thread, and
 * screens driven as a user would: start, type, click, follow to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    /**
     * Must be the member the server seeds; loginSeed and the captcha lookups use them.
     */
    protected static final String SEED_MOBILE = "13900000001";
    protected static final String SEED_PASSWORD = "abc123";

    protected ShopServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = new ShopServer(ShopServer.DEFAULT_PORT).start();
        // Trampoline runs Rx io and main-thread work on the calling thread, so a click or
        // blockingFirst returns with the answer already applied.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        // Screens are torn down newest first, the reverse of start order, before the server stops
        // and the Rx plugins are reset so nothing leaks into the next test.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so stopServer tears it down.
        controllers.add(controller);
        // Runs the work the screen posted, so it shows its loaded data on return.
        idle();
        return controller.get();
    }

    /** The screen the given one opened last, started as Android would. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent; a second call yields the one after it, or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        // Compared by class name so a wrong screen fails here instead of starting.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(View view) {
        // Idles afterwards so work posted by the click has run before the test looks.
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text only; nothing runs until a later click.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The page of the main screen's tab with that id, once the tab is tapped. */
    protected static View tab(android.support.v4.app.FragmentActivity main, int tabId, Class<?> page) {
        click(main, tabId);
        // Returns the first fragment of that class; throws AssertionError when the tap made none.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** A row holder of the adapter, as its list would make one before binding or recycling it. */
    protected static RecyclerView.ViewHolder holder(RecyclerView.Adapter<?> adapter) {
        // A throwaway list with a layout manager is the parent; view type 0 is always asked for.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        return adapter.onCreateViewHolder(list, 0);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog of that class shown last (loading dialogs come and go between). */
    protected static <T extends Dialog> T shown(Class<T> cls) {
        // Searched newest first with an exact class match, so a subclass is not found; null when
        // none was shown.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).getClass() == cls) {
                return cls.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /** The dialog shown last that is not a loading dialog. */
    protected static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // ProgressDialog and its subclasses are passed over.
            if (!(dialogs.get(i) instanceof android.app.ProgressDialog)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The first view under root that shows exactly that text. */
    protected static View find(View root, String text) {
        // Exact text equality, depth first, so the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing that text in the dialog of that class shown last. */
    protected static void clickText(Class<? extends Dialog> cls, String text) {
        // Throws NullPointerException if no dialog of that class or no view with that text exists.
        click(find(shown(cls).getWindow().getDecorView(), text));
    }

    /** Clicks the view with that id in the dialog shown last. */
    protected static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** A request map holding the logged-in member's token. */
    protected static HashMap<String, String> withToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        return map;
    }

    /**
     * Returns the new address's id; every call adds another address with the same fields.
     */
    protected static int addAddress() {
        HashMap<String, String> map = withToken();
        map.put("username", "张三");
        map.put("mobile", "13800138000");
        map.put("province", "广东省");
        map.put("city", "深圳市");
        map.put("area", "南山区");
        map.put("address", "科技路1号");
        return ApiClient.getService().addAddress(map).blockingFirst().getData().getAddressid();
    }

    /** A recharge that the payment provider has completed. */
    protected void recharge(int cents) {
        // Amounts are in cents: 10000 shows as "100.00".
        HashMap<String, String> map = withToken();
        map.put("payway", "3");
        map.put("money", "" + cents);
        // The server marks the payment complete as the provider would, which credits the balance.
        server.api.completePayment(ApiClient.getService().recharge(map).blockingFirst().getData().getPaynumber());
    }

    /** An order placed (unpaid) for one SKU of a goods item, to a new address. */
    protected static String placeOrder(int goodsid, String sku, int count) {
        HashMap<String, String> map = withToken();
        map.put("goodsid", "" + goodsid);
        map.put("sku", sku);
        map.put("count", "" + count);
        // Each order gets a fresh address, so the address count grows with every order placed.
        map.put("addressid", "" + addAddress());
        return ApiClient.getService().addOrder(map).blockingFirst().getData().getOrdernumber();
    }

    /** Logs in as the server's seeded member through the app's own API client. */
    protected Member loginSeed() {
        return login(SEED_MOBILE, SEED_PASSWORD);
    }

    protected Member login(String mobile, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", mobile);
        // The server receives the MD5 of the password, never the plain text.
        map.put("password", EncryptUtils.getMD5(password));
        Token token = ApiClient.getService().login(map).blockingFirst().getData();
        // The token is stored before the member info is asked for; withToken reads it from here.
        AppContext.getInstance().setToken(token);
        Member member = ApiClient.getService().getMemberInfo(token.getToken()).blockingFirst().getData();
        AppContext.getInstance().setMember(member);
        return member;
    }
}
