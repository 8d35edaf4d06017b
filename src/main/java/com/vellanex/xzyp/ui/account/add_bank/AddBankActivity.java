/*
 * Collects the bank name, card holder name and card number, and checks them when submit is tapped.
 * It then hands the trimmed values, with the app token, to its presenter. The presenter reports
 * back through showResult. On success, the screen shows a toast, posts BANK_CARD_ADDED on the
 * event bus and closes; a failed result leaves the form open.
 */
package com.vellanex.xzyp.ui.account.add_bank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseBoolData;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

public class AddBankActivity extends BaseActivity implements AddBankContract.AddBankView {

    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;

    @Override
    protected BasePresenter createPresenter() {
        // The cast to AddBankPresenterImpl in onViewClicked relies on newPresenter returning that
        // type.
        return newPresenter();
    }

    protected AddBankPresenterImpl newPresenter() {
        return new AddBankPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_bank;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_add_bank_top;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.ll_black, R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_bt:
                // Checks run in this order: bank name, holder name, card number present, then card
                // number format. The first failure shows its prompt and returns without a request.
                // Inputs are trimmed, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
                    ToastUtil.showText("请输入银行名称");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showText("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etBankNum.getText().toString().trim())) {
                    ToastUtil.showText("请输入卡号");
                    return;
                }
                // MoneyUtils.isBankCardNumber alone decides the format check; a rejected number
                // stops here with a format message.
                if (!MoneyUtils.isBankCardNumber(etBankNum.getText().toString().trim())) {
                    ToastUtil.showText("卡号格式不正确");
                    return;
                }
                ((AddBankPresenterImpl) presenter).submitBankCard(AppContext.getInstance().getToken(), etBankName.getText().toString().trim(), etName.getText().toString().trim(), etBankNum.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showResult(BaseBoolData bean) {
        // A result whose isIssuccess is false shows nothing and keeps the screen open for another
        // try.
        if (bean.isIssuccess()) {
            ToastUtil.showText("添加银行卡成功");
            // Event BANK_CARD_ADDED is posted so subscribed screens can reload their card lists
            // before this one closes.
            EventBusUtil.post(MessageCodes.BANK_CARD_ADDED);
            finish();
        }
    }

    @Override
    public void showLayoutState(int type) {
    }

    @Override
    public void hideLoading() {
    }
}
