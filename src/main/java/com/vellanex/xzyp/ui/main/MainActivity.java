/*
 * Main screen with four tabs, backed by ShopFragment, SocialFragment, ShopCartFragment and
 * MineFragment in a pager. initView builds the fragment list and the adapter; initData registers
 * for EventBus events and starts an update check. Every tab change goes through selectTab, which
 * records currentTab, highlights one icon and label, moves the pager and releases videos. It is
 * reached from bottom-bar clicks, where tabs two to four need a login, and from three EventBus
 * events. The back key must be pressed twice within two seconds to finish every activity and end
 * the process.
 */
package com.vellanex.xzyp.ui.main;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.AppManager;
import com.vellanex.baselib.views.NoScrollViewPager;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.login_register.login.LoginActivity;
import com.vellanex.xzyp.ui.main.mine.MineFragment;
import com.vellanex.xzyp.ui.main.shop.ShopFragment;
import com.vellanex.xzyp.ui.main.shopcart.ShopCartFragment;
import com.vellanex.xzyp.ui.main.social.SocialFragment;
import com.vellanex.xzyp.util.DisplayUtil;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    /**
     * These views are written by MainActivity_ViewBinding; they are null before binding and again
     * after unbind.
     */
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.tv_text4)
    TextView tvText4;

    /**
     * Time of the last press that showed the exit toast; it starts at 0, so the first back press
     * only warns.
     */
    private long lastBackPressTime;
    /**
     * Pages in tab order: indexes 0 to 3 match the currentTab values and the four bottom tabs.
     */
    private List<Fragment> fragments = null;
    private FragmentPagerAdapter pagerAdapter = null;
    /**
     * Set only by selectTab. It starts at 0 without selectTab being run, so at launch the tab
     * icons and colours are whatever the views start with.
     */
    int currentTab = 0;
    UpdateChecker updateChecker;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        immersionBar.init();
        // initFragments fills the fragment list, so it must run before initViewPager. Otherwise
        // the adapter's get would index an empty or null list.
        initFragments();
        initViewPager();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        // Both @Subscribe methods below receive EventBean posts only after this registration.
        EventBusUtil.register(this);
        updateChecker = new UpdateChecker(this);
        updateChecker.checkUpdate(false);
    }


    /**
     * Builds new fragment instances on each call; the order of the adds fixes each tab's index.
     */
    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new ShopFragment());
        fragments.add(new SocialFragment());
        fragments.add(new ShopCartFragment());
        fragments.add(new MineFragment());

    }

    private void initViewPager() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // getItem hands out the prebuilt instances instead of creating new ones, so each position
        // always maps to the object held in fragments.
        pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Reports 0 pages while the list is still null.
                return fragments == null ? 0 : fragments.size();
            }
        };
        vpMain.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up is reported as unhandled and super is never called, so the framework's
        // key-up back handling, which would call onBackPressed, does not run; leaving is decided
        // in onKeyDown only.
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down actions are acted on; every key, back included, still goes on to
        // super.onKeyDown at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with lastBackPressTime at 10000 ms, a press at 13000 is 3000 past it, over
            // 2000, so it only warns and stores 13000; a press at 14500 is 1500 past, so the app
            // closes. A gap of exactly 2000 also closes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // All tracked activities are finished, then this one, then the process is killed,
                // so the return below is not reached on this path.
                AppManager.getInstance().finishAllActivity();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //对权限申请的结果进行判断
        if (requestCode == 0x0110) {
            // Only request code 0x0110 is handled here; just the first result is read, and an
            // empty array counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 允许
                UpdateChecker.download();
            } else {
                // 不允许
                ToastUtil.showText("您未授权使用储存权限，无法下载更新，请在系统【设置】中打开相应权限");
            }
            return;
        }
        // Any other request code goes to the superclass unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Event LOGGED_OUT returns to the first tab and OPEN_CART opens the cart tab. Each switch
     * happens only when that tab is not already shown.
     */
    @Subscribe
    public void mainEvent(EventBean bean) {
        if (bean.getEvent() == MessageCodes.LOGGED_OUT && currentTab != 0) {
            selectTab(0);
        }
        if (bean.getEvent() == MessageCodes.OPEN_CART && currentTab != 2) {
            selectTab(2);
        }
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onViewClicked(View view) {
        // Tab one opens without a login check.
        switch (view.getId()) {
            case R.id.ll_tab1:

                if (currentTab != 0) {
                    selectTab(0);
                }
                break;
            case R.id.ll_tab2: {
                // Tabs two to four need a login: without one the user gets a toast and
                // LoginActivity, and currentTab and the pager stay as they were.
                if (!AppContext.getInstance().isLoggedIn(this)) {
                    ToastUtil.showText("请先登录");
                    openActivity(LoginActivity.class);
                    return;
                }
                if (currentTab != 1) {
                    selectTab(1);
                }

            }
            break;
            case R.id.ll_tab3://购物车
            {
                if (!AppContext.getInstance().isLoggedIn(this)) {
                    ToastUtil.showText("请先登录");
                    openActivity(LoginActivity.class);
                    return;
                }
                if (currentTab != 2) {
                    selectTab(2);
                } else {
                    // Tapping the cart tab while it is already shown posts event CART_TAB_TAPPED
                    // instead of reselecting it.
                    EventBusUtil.post(MessageCodes.CART_TAB_TAPPED);
                }
            }
            break;
            case R.id.ll_tab4://我的
            {
                if (!AppContext.getInstance().isLoggedIn(this)) {
                    ToastUtil.showText("请先登录");
                    openActivity(LoginActivity.class);
                    return;
                }
                if (currentTab != 3) {
                    selectTab(3);
                }
            }
            break;
        }
    }

    private void selectTab(int index) {
        // currentTab is set first so the pager call below reads the new index. An index outside 0
        // to 3 matches no case: icons and colours stay as they were, but currentTab and the pager
        // still move.
        currentTab = index;
        switch (index) {
            case 0: {
                // Each case gives the chosen tab its _s icon and main_purple label and resets the
                // other three to _n icons and color_666, so exactly one tab looks selected.
                ivIcon1.setImageResource(R.mipmap.ic_home_1_s);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_3_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_4_n);

                tvText1.setTextColor(DisplayUtil.getColor(R.color.main_purple));
                tvText2.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText3.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText4.setTextColor(DisplayUtil.getColor(R.color.color_666));
            }
            break;
            case 1: {
                ivIcon2.setImageResource(R.mipmap.ic_home_2_s);
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_3_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_4_n);

                tvText2.setTextColor(DisplayUtil.getColor(R.color.main_purple));
                tvText1.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText3.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText4.setTextColor(DisplayUtil.getColor(R.color.color_666));
            }
            break;
            case 2: {
                ivIcon3.setImageResource(R.mipmap.ic_home_3_s);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_4_n);

                tvText3.setTextColor(DisplayUtil.getColor(R.color.main_purple));
                tvText2.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText1.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText4.setTextColor(DisplayUtil.getColor(R.color.color_666));
            }
            break;
            case 3: {
                ivIcon4.setImageResource(R.mipmap.ic_home_4_s);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_3_n);
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);

                tvText4.setTextColor(DisplayUtil.getColor(R.color.main_purple));
                tvText2.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText3.setTextColor(DisplayUtil.getColor(R.color.color_666));
                tvText1.setTextColor(DisplayUtil.getColor(R.color.color_666));
            }
            break;
        }
        // The pager moves with no animation. Every tab change then calls JZVideoPlayer.releaseAllVideos().
        vpMain.setCurrentItem(currentTab, false);
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * A second subscriber on the same event type. Event PERSON_EDIT_LEFT also returns to the first
     * tab.
     */
    @Subscribe
    public void editEvent(EventBean bean) {
        if (bean.getEvent() == MessageCodes.PERSON_EDIT_LEFT && currentTab != 0) {
            selectTab(0);
        }
    }
}
