/*
 * Drives the shop home screen: a banner carousel, a category grid, an activity-goods list and a
 * paged grid of recommended goods, plus a coupon dialog after login. initData builds each adapter
 * over one of the fragment's own lists and then calls loadData. On page 1, loadData asks
 * ShopPresenterImpl for banners, categories, activity goods and coupons; on every page it asks for
 * recommended goods. The presenter answers through the show callbacks, which refill those lists in
 * place and notify the adapters, or through showLayoutState with an empty code. The shared page
 * field decides which requests run, whether results replace or append, and which refresh animation
 * hideLoading ends.
 */
package com.vellanex.xzyp.ui.main.shop;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.util.Util;
import com.gyf.barlibrary.ImmersionBar;
import com.vellanex.baselib.base.BaseFragment;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.ShopActiviteAdapter;
import com.vellanex.xzyp.adapter.ShopClassifyAdapter;
import com.vellanex.xzyp.adapter.GoodsListAdapter;
import com.vellanex.xzyp.dialog.CouponDialog;
import com.vellanex.xzyp.bean.BannerBean;
import com.vellanex.xzyp.bean.CouponList;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.bean.GoodsCategoryList;
import com.vellanex.xzyp.constant.EventCodes;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.ui.goods.goods_list.GoodsListActivity;
import com.vellanex.xzyp.ui.h5.OtherH5Activity;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every call into the presenter casts it to ShopPresenterImpl, so createPresenter has to return
 * that type.
 */
public class ShopFragment extends BaseFragment implements ShopContract.ShopView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_classify)
    RecyclerView rcvClassify;
    @BindView(R.id.rcv_activite)
    RecyclerView rcvActivite;
    @BindView(R.id.banner_shop)
    BGABanner banner_shop;
    @BindView(R.id.rcv_recommend)
    RecyclerView rcvRecommend;
    @BindView(R.id.ll_activite)
    LinearLayout ll_activite;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * The adapters are null until initData runs, which is why showLayoutState checks them before
     * notifying.
     */
    ShopClassifyAdapter classifyAdapter;
    ShopActiviteAdapter activiteAdapter;
    GoodsListAdapter recommendAdapter;

    /**
     * These lists are handed to the adapters once in initData and later changed only with clear
     * and addAll, so the adapters keep showing the same list objects.
     */
    List<GoodsCategoryList.GoodsCategory> categories = new ArrayList<>();//商品分类
    List<Goods> activiteGoods = new ArrayList<>();//活动商品
    List<Goods> recommendGoods = new ArrayList<>();//推荐商品
    /**
     * Starts at 1. Load-more raises it, refresh resets it to 1, and a GOODS_EMPTY result on a
     * later page steps it back, never below 1.
     */
    int page = 1;//推荐商品分页
    List<BannerBean.Banner> banners = new ArrayList<>();
    /**
     * The list given to CouponDialog; showCoupons replaces it with the list from the coupon
     * response.
     */
    List<CouponList.Coupon> coupons = new ArrayList<>();

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    //初始化状态栏
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons for this screen.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The declared ShopPresenterImpl return type is what the casts in loadData, requestCoupons and
     * the refresh listener rely on.
     */
    protected ShopPresenterImpl buildPresenter(){
        return new ShopPresenterImpl(activity);
    }

    @Override
    public void initView() {
        // The overridden canScrollHorizontally() and canScrollVertically() both return false for this grid and the recommend grid, and
        // only canScrollVertically() for the activity list.
        rcvClassify.setLayoutManager(new GridLayoutManager(activity, 4){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvActivite.setLayoutManager(new LinearLayoutManager(activity){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Two recommended goods per row.
        rcvRecommend.setLayoutManager(new GridLayoutManager(activity ,2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // onLoadMore covers load-more and onRefresh covers refresh; both pause the presenter before the next
        // requests are built.
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ShopPresenterImpl)presenter).setPaused(true);
                // The page is advanced before the request; showLayoutState(GOODS_EMPTY) steps it
                // back if that page comes back empty.
                page++;
                // With page above 1, loadData sends only the recommended-goods request; the other
                // sections stay as they are.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ShopPresenterImpl)presenter).setPaused(true);
                // The reset has to come before loadData: with page 1, every section reloads and
                // showRecommendGoods clears the old goods instead of appending.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        // Registration lets shopEvent receive the login event.
        EventBusUtil.register(this);//注册EventBus

        classifyAdapter = new ShopClassifyAdapter(activity, categories);
        rcvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到商品列表页面
                Intent intent = new Intent(activity, GoodsListActivity.class);
                // The category's name and id go to the goods list screen as the "title" and
                // "categoryid" extras.
                intent.putExtra("title", categories.get(position).getName());
                intent.putExtra("categoryid", categories.get(position).getCategoryid());
                startActivity(intent);
            }
        });

        activiteAdapter = new ShopActiviteAdapter(activity, activiteGoods);
        rcvActivite.setAdapter(activiteAdapter);
        activiteAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到商品详情页面
                if(activiteGoods.size() == 0){
                    return;
                }
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("goodsid", activiteGoods.get(position).getGoodsid());
                startActivity(intent);
            }
        });

        recommendAdapter = new GoodsListAdapter(activity, recommendGoods);
        rcvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到商品详情页面
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("goodsid", recommendGoods.get(position).getGoodsid());
                startActivity(intent);
            }
        });

        //加载数据
        loadData();
    }

    /**
     * 加载数据的方法
     */
    private void loadData(){
        // True on the first load and after a pull-to-refresh. For example, load-more to page 2
        // skips this block and asks only for the second page of goods.
        if(page == 1){
            ((ShopPresenterImpl)presenter).loadBanners();//获取banner
            ((ShopPresenterImpl)presenter).loadCategories();//获取分类类商品
            ((ShopPresenterImpl)presenter).loadActivityGoods();//获取活动商品
            // Skipped when nobody is logged in; shopEvent calls it again after login.
            requestCoupons();//获取优惠券
        }
        ((ShopPresenterImpl)presenter).loadGoods(page, AppContext.getInstance().getToken());//获取推荐商品
    }

    /**
     * 请求优惠券
     */
    private void requestCoupons(){
        //判断一下是否登录，登录了才领优惠券
        if(AppContext.getInstance().isLoggedIn(activity)){
            ((ShopPresenterImpl)presenter).receiveCoupon(AppContext.getInstance().getToken());
        }
    }

    @Override
    public void showBanners(List<BannerBean.Banner> banners) {
        // The banners are copied into the fragment's own list rather than holding the presenter's
        // list.
        this.banners.clear();
        this.banners.addAll(banners);

        // A new BannerImageLoader is set on every call before the data, so each item is bound
        // through it.
        banner_shop.setAdapter(new BannerImageLoader());
        banner_shop.setData(this.banners, null);

        // Auto-play runs only with two or more banners; a single banner stays still.
        if(this.banners.size() > 1) {
            banner_shop.setAutoPlayAble(true);
            //开始轮播
            banner_shop.startAutoPlay();
        } else {
            banner_shop.setAutoPlayAble(false);
        }
    }

    @Override
    public void showCategories(List<GoodsCategoryList.GoodsCategory> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        classifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showActivities(List<Goods> goods) {
        this.activiteGoods.clear();
        this.activiteGoods.addAll(goods);
        // Sorts by indexid in ascending order; for example 3, 1, 2 becomes 1, 2, 3.
        // Collections.sort is stable, so goods with equal indexid keep their received order.
        Collections.sort(activiteGoods, new Comparator<Goods>() {
            @Override
            public int compare(Goods g1, Goods g2){
                if(g1.getIndexid() > g2.getIndexid()){
                    return 1;
                } else if(g1.getIndexid() == g2.getIndexid()){
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        activiteAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendGoods(List<Goods> goods) {
        // Load-more stays enabled only when a full page of 20 came back, the limit loadGoods asks
        // for. For example, 20 items allow another page, while 13 mark the last one. Empty pages
        // never reach here because they arrive as GOODS_EMPTY.
        refreshlayout.setEnableLoadMore(goods.size() == 20);
        // On later pages the new goods are appended below the ones already shown.
        if(page == 1){//只有是第一页的时候才清空数据
            recommendGoods.clear();
        }
        this.recommendGoods.addAll(goods);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCoupons(boolean success, List<CouponList.Coupon> couponList) {
        if(success){
            Logger.log("领取优惠券成功");
            if(couponList != null) {
                coupons.clear();
                // The old list is cleared first; after this the field refers to the list from the
                // response, and the dialog is shown only when that list has items. Unsuccessful
                // results change nothing.
                coupons = couponList;
                if(coupons.size() != 0) {
                    CouponDialog couponDialog = new CouponDialog(activity, this.coupons);
                    couponDialog.show();
                }
            }
        }
    }

    @Override
    public void showMessage(String s) {
        ToastUtil.showText(s);
    }

    /**
     * The codes match those sent by ShopPresenterImpl on null or empty results:
     * ACTIVITY_GOODS_EMPTY activity goods, CATEGORIES_EMPTY categories, GOODS_EMPTY recommended
     * goods. Banners send BANNERS_EMPTY, which is not handled here, so old banners stay visible.
     */
    @Override
    public void showLayoutState(int state) {
        if(state == EventCodes.ACTIVITY_GOODS_EMPTY){
            //数据请求失败，清空原有数据
            activiteGoods.clear();//活动商品
            if(activiteAdapter != null){
                activiteAdapter.notifyDataSetChanged();
            }
            // Hides the whole activity block, not only its list.
            ll_activite.setVisibility(View.GONE);//隐藏活动入口
        }
        if(state == EventCodes.CATEGORIES_EMPTY){
            //数据请求失败，清空原有数据
            categories.clear();//商品分类
            if(classifyAdapter != null){
                classifyAdapter.notifyDataSetChanged();
            }
        }
        if(state == EventCodes.GOODS_EMPTY){
            //数据请求失败，清空原有数据
            if(page == 1){
                recommendGoods.clear();//推荐商品
                if(recommendAdapter != null){
                    recommendAdapter.notifyDataSetChanged();
                }
            } else {
                // For example, load-more moves page from 3 to 4 and page 4 comes back empty: page
                // returns to 3, so the next load-more asks for page 4 again.
                page--;//更新分页值
                if(page < 1){
                    page = 1;
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        // Page 1 ends the refresh animation with finishRefresh(), and later pages end the load-more animation
        // with finishLoadMore().
        if(page == 1){
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    @Subscribe
    public void shopEvent(EventBean eventBean){
        // Event LOGGED_IN makes the screen ask for coupons again; requestCoupons still skips the
        // call when nobody is logged in.
        if(eventBean.getEvent() == MessageCodes.LOGGED_IN){
            //重新获取优惠券
            requestCoupons();
        }
    }

    /**
     * BGABanner adapter that fills one ImageView for each banner model.
     */
    private class BannerImageLoader implements BGABanner.Adapter<ImageView, BannerBean.Banner> {
        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, final BannerBean.Banner model, int position) {
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is loaded only when a URL is present and Util.isOnMainThread() is true; the click handler
            // is set either way.
            if(!TextUtils.isEmpty(model.getImage()) && Util.isOnMainThread()){
                ImageLoader.with(activity).load(model.getImage()).into(itemView);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入详情
                    if(model.getType() == 1) {
                        //跳转到商品详情页
                        Intent intent = new Intent(activity, GoodsDetailActivity.class);
                        intent.putExtra("goodsid", model.getResourceid());
                        startActivity(intent);
                    } else if(!TextUtils.isEmpty(model.getUrl())){
                        //跳转H5
                        Intent intent = new Intent(activity, OtherH5Activity.class);
                        intent.putExtra("url", model.getUrl());
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
