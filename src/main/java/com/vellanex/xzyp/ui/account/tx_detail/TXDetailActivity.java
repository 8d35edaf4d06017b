/*
 * Shows one withdrawal record passed in through the intent. It renders the bank, account and
 * amount, then sets icons and status text by the record's status. It has no presenter and makes no
 * request.
 */
package com.vellanex.xzyp.ui.account.tx_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.TXList;
import com.vellanex.xzyp.util.MoneyUtils;

public class TXDetailActivity extends BaseActivity {

    @BindView(R.id.iv_med_type)
    ImageView ivMedType;
    @BindView(R.id.iv_down_type)
    ImageView ivDownType;
    @BindView(R.id.tv_down_type)
    TextView tvDownType;
    @BindView(R.id.tv_tx_price)
    TextView tvTxPrice;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since all data comes from the intent.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Requires a "txBean" extra holding a TXList.WithdrawBean, as TXRecordActivity sends.
        // Without it, bean is null and the next line throws.
        TXList.WithdrawBean bean = (TXList.WithdrawBean) getIntent().getSerializableExtra("txBean");
        // Money is in hundredths, so 12345 is passed to MoneyUtils.format as 123.45.
        tvTxPrice.setText(bean.getBank() + "（" + bean.getAccount() + "）" + " \n" + MoneyUtils.format(bean.getMoney() * 0.01) + "元");
        // Status 1 gets gray icons and the 1 to 3 working days text. Statuses 3 and 4 share the
        // green success look. Status 2 and any other value keep the layout's own images and text.
        // TXRecordActivity never opens status 2 records.
        switch (bean.getStatus()) {
            case 1:
                //待提现
                ivMedType.setImageResource(R.mipmap.ic_tx_y_gray);
                ivDownType.setImageResource(R.mipmap.ic_gray_money);
                tvDownType.setText("预计1-3个工作日完成到账");
                // ARGB literal with full alpha.
                tvDownType.setTextColor(0xFF1A1A1A);
                break;
            case 2:
                break;
            case 3:
            case 4:
                //成功
                ivMedType.setImageResource(R.mipmap.ic_tx_y_green);
                ivDownType.setImageResource(R.mipmap.ic_blue_money);
                tvDownType.setText("提现成功");
                tvDownType.setTextColor(0xFF1D9BFC);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_tx_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_tx_detail_top;
    }


    /**
     * The back button only closes the screen.
     */
    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }
}
