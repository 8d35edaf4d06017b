/*
 * Shows a paged two-column grid of goods for one category and opens the detail screen for a tapped
 * item. The page field and goodsList are shared state: refresh resets page to 1 and load-more
 * increments it, and both then call loadGoods. GoodsListPresenter answers with showGoods for a
 * non-empty page or showLayoutState for an empty one. showGoods replaces the list on page 1 and
 * appends on later pages. showLayoutState shows the error state on page 1 and otherwise steps page
 * back. hideLoading finishes whichever pull indicator matches the current page.
 */
package com.vellanex.xzyp.ui.goods.goods_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.GoodsListAdapter;
import com.vellanex.xzyp.bean.Goods;
import com.vellanex.xzyp.ui.goods.goods_detail.GoodsDetailActivity;
import com.vellanex.xzyp.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements GoodsListContract.GoodsListContractView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_goods)
    RecyclerView rcvGoods;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * The adapter is given this same list instance, so it must be changed in place and never
     * reassigned, followed by notifyDataSetChanged.
     */
    List<Goods> goodsList = new ArrayList<>();

    GoodsListAdapter adapter;

    String title;
    int categoryId;

    /**
     * The 1-based number of the page most recently requested; the presenter turns it into an
     * offset.
     */
    int page = 1;

    PageStatusHelper pageStatus;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is created through the protected newPresenter, and later code casts
        // presenter back to GoodsListPresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_list;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    protected GoodsListPresenter newPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);

        rcvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((GoodsListPresenter) presenter).setPaused(true);
                // The page moves forward before the request; showLayoutState steps it back if that
                // page comes back empty or fails.
                page++;
                loadGoods();
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((GoodsListPresenter) presenter).setPaused(true);
                page = 1;
                loadGoods();
            }
        });

        pageStatus = PageStatusHelper.bind(this, refreshlayout);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // Without a categoryid extra the category defaults to 0.
        categoryId = getIntent().getIntExtra("categoryid", 0);

        tvTitle.setText(title);

        adapter = new GoodsListAdapter(this, goodsList);
        rcvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GoodsListActivity.this, GoodsDetailActivity.class);
                // The position indexes goodsList directly, which holds because the adapter was
                // built over this list.
                intent.putExtra("goodsid", goodsList.get(position).getGoodsid());
                startActivity(intent);
            }
        });

        // The first load runs with page still at its initial value of 1.
        loadGoods();
    }

    private void loadGoods() {
        ((GoodsListPresenter) presenter).loadGoods(page, categoryId);
    }

    @Override
    public void showGoods(List<Goods> goods) {
        pageStatus.showContent();
        // a full page of 20 means more may follow
        refreshlayout.setEnableLoadMore(goods.size() == 20);
        // Page 1 replaces the list; for example, a second page of 20 grows it from 20 to 40
        // entries.
        if (page == 1)
            goodsList.clear();
        goodsList.addAll(goods);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int status) {
        if (page == 1) {
            // An empty or failed first page leaves nothing to show, so the list is cleared and the
            // error view takes its place.
            pageStatus.showError(false);
            goodsList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            // On page 3, an empty result sets page back to 2, so the next load-more asks for page
            // 3 again.
            page--;
            if (page < 1)
                page = 1;
        }
    }

    @Override
    public void hideLoading() {
        // The current page decides whether the refresh header or the load-more footer is closed.
        if (page == 1)
            refreshlayout.finishRefresh();
        else
            refreshlayout.finishLoadMore();
    }
}
