/*
 * Shows the team member list and lets the user search it by name. initData builds a
 * TeamPeopleAdapter over the people list and starts a search with an empty name. The search box
 * calls searchPeople on Enter, or with an empty name once Delete leaves it blank. Results come
 * back through the PeopleOrderView callbacks: showUserList replaces the shared people list in
 * place and shows the content, while any showLayoutState call empties it and shows the empty page.
 * Tapping a row opens PeopleOrderListActivity with that member's member_mark.
 */
package com.vellanex.xzyp.ui.mine_people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.baselib.views.pagestatus.PageStatusHelper;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.adapter.TeamPeopleAdapter;
import com.vellanex.xzyp.bean.MyUser;
import com.vellanex.xzyp.bean.Order;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */

public class MinePeopleActivity extends BaseActivity implements PeopleOrderContract.PeopleOrderView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    /**
     * Built in initData over people, so the adapter and this activity share one list object.
     */
    TeamPeopleAdapter peopleAdapter;
    /**
     * The adapter holds this same list, and every update clears and refills it in place before
     * calling notifyDataSetChanged, so the field must not be reassigned.
     */
    private List<MyUser.User> people = new ArrayList<>();
    PageStatusHelper pageStatus;
    @BindView(R.id.et_search)
    EditText et_search;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PeopleOrderPresenter newPresenter() {
        return new PeopleOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mteam_people;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        initBlackToolbar(toolbar);
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter on key down hides the keyboard and runs the search. The query is
                // trimmed, and a blank query shows a toast instead.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String name = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        searchPeople(name);
                    } else {
                        ToastUtil.showText("请输入搜索内容");
                    }
                }
                // Delete with a field that is now blank reruns searchPeople with an empty string,
                // the same query initData starts with. This check is not limited to key down.
                if (keyCode== KeyEvent.KEYCODE_DEL){
                    String name = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(name)){
                        searchPeople("");
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText still inserts or
                // deletes text as usual.
                return false;
            }
        });
        // pageStatus switches rvInfo between the list content and an empty page.
        pageStatus = PageStatusHelper.create(this,rvInfo);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        peopleAdapter = new TeamPeopleAdapter(this, people);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MinePeopleActivity.this, PeopleOrderListActivity.class);
                // position indexes people directly, which matches the rows shown because the
                // adapter reads the same list.
                intent.putExtra("member_mark", people.get(position).getMember_mark());
                startActivity(intent);
            }
        });
        searchPeople("");
    }

    /**
     * The cast holds because createPresenter returns newPresenter(), so an override of
     * newPresenter must still return a PeopleOrderPresenter.
     */
    private void searchPeople(String name) {
        ((PeopleOrderPresenter) presenter).searchUsers(AppContext.getInstance().getToken(), name);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showLayoutState(int type) {
        // Any showLayoutState call, whatever its type, clears the list and shows the empty page.
        people.clear();
        peopleAdapter.notifyDataSetChanged();
        pageStatus.showEmpty(false);
    }

    @Override
    public void showUserList(List<MyUser.User> list) {
        // The content view is shown again first, undoing any earlier empty page, and then the list
        // is refilled.
        pageStatus.showContent();
        people.clear();
        people.addAll(list);
        peopleAdapter.notifyDataSetChanged();
    }

    /**
     * showUserInfo, showOrders and hideLoading do nothing on this screen.
     */
    @Override
    public void showUserInfo(MyUser myUser) {

    }
    @Override
    public void showOrders(List<Order> list) {

    }

    @Override
    public void hideLoading() {

    }
}
