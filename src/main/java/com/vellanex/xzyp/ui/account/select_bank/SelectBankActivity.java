/*
 * Shows the user's bound bank cards in a list that does not scroll itself, and hands the chosen
 * card back to other screens over the event bus. On start it registers for events and asks
 * SelectBankPresenterImpl for the list with the app token. The presenter answers through
 * showBankList or showLayoutState. A BANK_CARD_ADDED event repeats the same load, so the list is
 * rebuilt without leaving the screen. The add button opens AddBankActivity, and the back button
 * only finishes.
 */
package com.vellanex.xzyp.ui.account.select_bank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.BankListAdapter;
import com.vellanex.xzyp.bean.BankList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.account.add_bank.AddBankActivity;
import com.vellanex.xzyp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the bound bank cards. Tapping one posts event BANK_CARD_SELECTED with that card's bindid
 * and closes the screen.
 */
public class SelectBankActivity extends BaseActivity implements SelectBankContract.SelectBankView {
    @BindView(R.id.rcv_bank)
    RecyclerView rcvBank;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, whose return type is SelectBankPresenterImpl. The casts of
        // presenter to that class in editEvent and initData expect exactly this type.
        return newPresenter();
    }

    protected SelectBankPresenterImpl newPresenter() {
        return new SelectBankPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Registration is what lets editEvent receive EventBean posts while this screen exists.
        EventBusUtil.register(this);
        // Vertical scrolling is switched off here, so the RecyclerView never scrolls its own rows.
        rcvBank.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Receives every EventBean posted on the bus while this screen is registered, whatever its
     * code.
     */
    @Subscribe
    public void editEvent(EventBean event) {
        // Only code BANK_CARD_ADDED reloads the list; every other event code is ignored.
        switch (event.getEvent()) {
            case MessageCodes.BANK_CARD_ADDED:
                ((SelectBankPresenterImpl) presenter).loadBankList(AppContext.getInstance().getToken());
                break;
        }
    }

    /**
     * First load of the card list. Later reloads come only from editEvent.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ((SelectBankPresenterImpl) presenter).loadBankList(AppContext.getInstance().getToken());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_bank;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_select_bank_top;
    }


    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.ll_black, R.id.tv_add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_add_bank:
                openActivity(AddBankActivity.class);
                break;
        }
    }

    /**
     * Empty, so the presenter's BANK_CARDS_EMPTY code changes nothing on screen. The RecyclerView
     * keeps whatever adapter it had before.
     */
    @Override
    public void showLayoutState(int code) {

    }

    /**
     * Empty, because the presenter turns off the loading indicator for this request.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * Each call builds a fresh adapter over the new list and replaces the old one, so a reload
     * after BANK_CARD_ADDED shows the full current list rather than appending.
     */
    @Override
    public void showBankList(BankList bankList) {
        BankListAdapter adapter = new BankListAdapter(this, bankList.getList());
        rcvBank.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the row and redraws before finishing, so the selection shows until the
                // screen closes.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                // The bindid is concatenated with an empty string to make it the event's String
                // payload. The position indexes the same list the adapter was built from.
                EventBus.getDefault().post(new EventBean(MessageCodes.BANK_CARD_SELECTED, bankList.getList().get(position).getBindid() + ""));
                finish();
            }
        });
    }
}
