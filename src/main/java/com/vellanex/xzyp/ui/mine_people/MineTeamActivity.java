/*
 * Shows the user's team summary: the user's own nickname and avatar, monthly and total sales,
 * member count, and a member list with each member's total and rebate amounts. initData asks
 * PeopleOrderPresenter.loadUserList for the data, and showUserInfo fills the header texts and
 * refills the members list that MTAdapter reads. Tapping the total or earn header flips that
 * column's order flag between 1 and 2 and reloads, and the people row opens MinePeopleActivity.
 * showUserList, showOrders, showLayoutState and hideLoading do nothing on this screen.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */

public class MineTeamActivity extends BaseActivity implements PeopleOrderContract.PeopleOrderView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_my_people)
    RelativeLayout rlMyPeople;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_earn)
    TextView tvEarn;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.ll_month_money)
    LinearLayout llMonthMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_total_money)
    LinearLayout llTotalMoney;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.civ_image)
    CircleImageView civImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_peoplenum) TextView tv_peoplenum;
    @BindView(R.id.iv_people)
    ImageView ivPeople;

    /**
     * Inner adapter that reads members directly. It is created in initView after context is set,
     * because onCreateViewHolder inflates with context.
     */
    MTAdapter adapter;
    /**
     * Set to this activity in initView and used by the adapter and ImageLoader.
     */
    Context context;
    /**
     * Backing list for MTAdapter. showUserInfo clears and refills it in place, so the adapter
     * keeps seeing the same object.
     */
    List<MyUser.User> members = new ArrayList<>();
    /**
     * Order flag for the total column, toggled between 1 and 2. It starts at 1, which is also the
     * value the first load in initData sends.
     */
    int totalOrder = 1;
    /**
     * Order flag for the earn column. It is kept apart from totalOrder, so switching between
     * columns resets neither flag.
     */
    int earnOrder = 1;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PeopleOrderPresenter newPresenter() {
        return new PeopleOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mteam;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        context = this;
        adapter = new MTAdapter();
        rvInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvInfo.setAdapter(adapter);
        // The header uses the member held by AppContext, not the loaded team data.
        tvName.setText(AppContext.getInstance().getMember().getNickname());
        ImageLoader.with(context).load(AppContext.getInstance().getMember().getHeadimg()).into(civImage);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((PeopleOrderPresenter) presenter).loadUserList(AppContext.getInstance().getToken(), totalOrder, 2);
    }

    @OnClick({R.id.rl_my_people, R.id.tv_total, R.id.tv_earn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_people:
                openActivity(MinePeopleActivity.class);
                break;
            case R.id.tv_total://切换排序
                // Example: from the initial 1, the first tap sets 2 and reloads with (token, 2,
                // 2), and the next tap goes back to (token, 1, 2). Any other value leaves the flag
                // and the list unchanged.
                if (totalOrder == 1) {
                    totalOrder = 2;
                    ((PeopleOrderPresenter) presenter).loadUserList(AppContext.getInstance().getToken(), totalOrder, 2);

                } else if (totalOrder == 2) {
                    totalOrder = 1;
                    ((PeopleOrderPresenter) presenter).loadUserList(AppContext.getInstance().getToken(), totalOrder, 2);
                }

                break;
            case R.id.tv_earn:
                // Same toggle as for the total column, except the third argument is 1 instead of
                // 2. That argument is the only thing that tells the two columns apart in the
                // request.
                if (earnOrder == 1) {
                    earnOrder = 2;
                    ((PeopleOrderPresenter) presenter).loadUserList(AppContext.getInstance().getToken(), earnOrder, 1);

                } else if (earnOrder == 2) {
                    earnOrder = 1;
                    ((PeopleOrderPresenter) presenter).loadUserList(AppContext.getInstance().getToken(), earnOrder, 1);

                }

                break;
        }
    }


    @Override
    public void showUserList(List<MyUser.User> list) {

    }

    @Override
    public void showUserInfo(MyUser myUser) {
        // Amounts are scaled by 0.01 before formatting, so 12345 is shown as the formatted value
        // of 123.45. The + "" turns the result into a String.
        tvMonthMoney.setText(MoneyUtils.format(myUser.getMonth_sale() * 0.01) + "");
        tvTotalMoney.setText(MoneyUtils.format(myUser.getTotal_sale() * 0.01) + "");
        // Concatenating with an empty string makes the count a String. This avoids the
        // setText(int) overload, which would treat the number as a resource id.
        tv_peoplenum.setText(myUser.getUsercount()+"");
        members.clear();
        // clear followed by addAll keeps the list object the adapter holds. getList() must be
        // non-null, because addAll rejects null.
        members.addAll(myUser.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrders(List<Order> list) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int type) {

    }

    @Override
    public void hideLoading() {

    }

    class MTAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mine_team, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position indexes members, so this method and getItemCount must read the same list.
            MyUser.User user = members.get(position);
            ViewHolder h = (ViewHolder) holder;

            h.tvName.setText(user.getRealname());
            h.tvTime.setText(user.getJoin_date());
            // With no head image the row shows the default head, not a recycled row's picture.
            if (user.getHeadimg()!=null) {
                ImageLoader.with(context).load(user.getHeadimg()).into(h.civPic);
            } else {
                ImageLoader.with(context).load(R.mipmap.ic_mine_heading).into(h.civPic);
            }
            // Both row amounts use the same 0.01 scale as the header sales figures.
            h.tvTotal.setText(MoneyUtils.format(user.getTotal_money() * 0.01) + "");
            h.tvEarn.setText(MoneyUtils.format(user.getRebate() * 0.01) + "");
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.civ_pic)
            CircleImageView civPic;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_total)
            TextView tvTotal;
            @BindView(R.id.tv_earn)
            TextView tvEarn;


            /**
             * ButterKnife.bind fills the five fields from the row view through
             * MineTeamActivity$MTAdapter$ViewHolder_ViewBinding, so item_mine_team must contain
             * all five ids.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
