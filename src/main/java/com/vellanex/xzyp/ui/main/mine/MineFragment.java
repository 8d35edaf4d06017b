/*
 * Shows the signed-in member's profile page: avatar, name, id, balance, order count and points,
 * plus entries that open related screens. Data comes from the member cached in AppContext when one
 * is present; otherwise it comes from MinePresenter.loadMember, which calls back showMember, and
 * showMember stores the result in AppContext and binds it. Pull-to-refresh and seven EventBus
 * codes force a fresh load through the presenter. Every use of the presenter casts it to
 * MinePresenter, so createPresenter must supply that type.
 */
package com.vellanex.xzyp.ui.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.vellanex.baselib.base.BaseFragment;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.ui.account.MyBalanceActivity;
import com.vellanex.xzyp.ui.address.AddressListActivity;
import com.vellanex.xzyp.ui.h5.BaseH5Activity;
import com.vellanex.xzyp.ui.mine_coupon.MineCouponActicity;
import com.vellanex.xzyp.ui.mine_integral.MineIntegralActivity;
import com.vellanex.xzyp.ui.mine_people.MineTeamActivity;
import com.vellanex.xzyp.ui.mine_publish.MinePublishActivity;
import com.vellanex.xzyp.ui.ming_card.MineCardActivity;
import com.vellanex.xzyp.ui.order.OrderListActivity;
import com.vellanex.xzyp.ui.person_infro.PersonInfroActivity;
import com.vellanex.xzyp.ui.setting.SettingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息
 */
public class MineFragment extends BaseFragment implements MineContract.MineViewContract{
    @BindView(R.id.iv_heading)
    CircleImageView ivHeading;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_order)
    TextView tvMineOrder;
    @BindView(R.id.tv_mine_integration)
    TextView tvMineIntegration;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_memid)
    TextView tvMemid;
    @BindView(R.id.ll_mine_jifen)
    LinearLayout llMineJiFen;
    @BindView(R.id.ll_mine_user)
    LinearLayout llMineUser;
    @BindView(R.id.ll_mine_card)
    LinearLayout llMineCard;

    /**
     * Returns the presenter the base class keeps in presenter. Each cast to MinePresenter in this
     * class relies on this value, which is why the newPresenter hook is typed as MinePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A subclass can override this to build a different MinePresenter from the hosting activity
     * without breaking those casts.
     */
    protected MinePresenter newPresenter() {
        return new MinePresenter(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }


    /**
     * Runs the base setup first, then colours the status bar with the page background and switches
     * it to dark icons.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_color).statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Registers with EventBus so that editEvent receives events, and wires pull-to-refresh to
     * reload the member from the server with the stored token.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The refresh spinner stays visible until showMember calls finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((MinePresenter) presenter).setPaused(true);
                ((MinePresenter) presenter).loadMember(AppContext.getInstance().getToken());
            }
        });
    }

    /**
     * Reloads the member on any of seven codes, from PERSON_SAVED through REGISTERED, and ignores
     * all other codes. This path always goes to the server and skips the cached member.
     */
    @Subscribe
    public void editEvent(EventBean event){
        if(event.getEvent()==MessageCodes.PERSON_SAVED||event.getEvent()==MessageCodes.ORDER_CREATED||
                event.getEvent()==MessageCodes.WITHDRAWN||event.getEvent()==MessageCodes.ORDERS_CHANGED||
                event.getEvent()==MessageCodes.RECHARGED||event.getEvent()==MessageCodes.LOGGED_IN||
                event.getEvent()==MessageCodes.REGISTERED) {
            ((MinePresenter) presenter).loadMember(AppContext.getInstance().getToken());
        }
    }

    /**
     * The first load uses the cache when it can, so opening the page does not always cause a
     * request.
     */
    @Override
    public void initData() {
        loadMember();
    }

    /**
     * A cached member is bound at once with no request. Only when AppContext holds no member does
     * the presenter fetch one, and that result reaches bindMember through showMember.
     */
    private void loadMember(){
        Member cacheMember = AppContext.getInstance().getMember();
        if (cacheMember != null) {
            bindMember(cacheMember);
        } else{
            ((MinePresenter) presenter).loadMember(AppContext.getInstance().getToken());
        }
    }

    /**
     * The last member bound to the views; bindMember sets it before it reads the identity from it.
     */
    private Member member;
    /**
     * Fills every bound view from member. The member must be non-null, because its getters are
     * called directly.
     */
    private void bindMember(Member member){
        this.member = member;
        // The default avatar image is used both while the image loads and when it fails.
        ImageLoader.with(context).load(member.getHeadimg()).placeholder(R.mipmap.ic_mine_heading)
                .error(R.mipmap.ic_mine_heading).into(ivHeading);
        tvUsername.setText(member.getNickname());
        // String concatenation passes text here, so a numeric id never reaches the setText
        // overload that takes a string resource id.
        tvMemid.setText(""+member.getMemberid());

        // The balance is scaled by 0.01 before MoneyUtils formats it, so a value of 12345 becomes
        // 123.45 and is shown after the currency sign.
        tvMineBalance.setText("￥"+MoneyUtils.format(member.getBalance()*(0.01)));
        tvMineOrder.setText(member.getOrdercount()+"个");
        tvMineIntegration.setText(member.getIntegral()+"分");

        // Which entries are shown depends on the member's identity level
        switch (this.member.getIdentity()){
            // Identity 1 hides the points entry with INVISIBLE, so it keeps its layout space, and
            // collapses llMineUser and llMineCard with GONE. An identity outside 1 to 4 matches no
            // case and leaves all three as the layout or the previous bind left them.
            case 1:
                llMineJiFen.setVisibility(View.INVISIBLE);
                llMineUser.setVisibility(View.GONE);
                llMineCard.setVisibility(View.GONE);
                break;
            // Identity 2 shows the points entry but still collapses the other two.
            case 2:
                llMineJiFen.setVisibility(View.VISIBLE);
                llMineUser.setVisibility(View.GONE);
                llMineCard.setVisibility(View.GONE);
                break;
            // Identities 3 and 4 share one branch and show all three entries.
            case 3:
            case 4:
                llMineJiFen.setVisibility(View.VISIBLE);
                llMineUser.setVisibility(View.VISIBLE);
                llMineCard.setVisibility(View.VISIBLE);
                break;
        }

    }


    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void showMessage(String s) {
        ToastUtil.showText(s);
    }

    /**
     * Callback from MinePresenter. It ends any pull-to-refresh, caches the member in AppContext so
     * later initData calls skip the request, and then binds the member.
     */
    @Override
    public void showMember(Member member) {
        refreshLayout.finishRefresh();
        AppContext.getInstance().setMember(member);
        bindMember(member);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Routes each listed id to its screen; an id without a case does nothing. The about-us entry
     * builds its own Intent because it passes a title extra to BaseH5Activity, which the
     * openActivity calls do not.
     */
    @OnClick({R.id.ll_mine_jifen, R.id.ll_mine_set, R.id.rl_mine_infro, R.id.ll_mine_balance,
            R.id.ll_mine_order, R.id.rl_mine_user, R.id.rl_mine_card, R.id.rl_mine_coupon,
            R.id.rl_mine_address, R.id.rl_mine_social, R.id.rl_mine_aboutus})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_mine_balance:
                openActivity(MyBalanceActivity.class);
                break;
            case R.id.ll_mine_jifen:
                openActivity(MineIntegralActivity.class);
                break;
            case R.id.rl_mine_infro:
                openActivity(PersonInfroActivity.class);
                break;
            case R.id.ll_mine_set:
                openActivity(SettingActivity.class);
                break;
            case R.id.ll_mine_order:
                openActivity(OrderListActivity.class);
                break;
            case R.id.rl_mine_user:
                openActivity(MineTeamActivity.class);
                break;
            case R.id.rl_mine_card:
                openActivity(MineCardActivity.class);
                break;
            case R.id.rl_mine_coupon:
                openActivity(MineCouponActicity.class);
                break;
            case R.id.rl_mine_address:
                openActivity(AddressListActivity.class);
                break;
            case R.id.rl_mine_social:
                openActivity(MinePublishActivity.class);
                break;
            case R.id.rl_mine_aboutus:
                intent = new Intent(context, BaseH5Activity.class);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
        }
    }
}
