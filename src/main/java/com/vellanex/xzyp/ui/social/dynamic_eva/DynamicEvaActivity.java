/*
 * Screen where the user writes a comment on a post and sends it. initView watches the text box to
 * switch the submit button's background. A tap on submit checks the trimmed text, builds the
 * request map and hands it to DynamicEvaPresenterImpl, which calls back showResult. On a
 * successful result the screen posts an event and closes; the back area closes it at once.
 */
package com.vellanex.xzyp.ui.social.dynamic_eva;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: DynamicEvaActivity
 * @Description:动态评论
 */
public class DynamicEvaActivity extends BaseActivity implements DynamicEvaContract.DynamicEvaView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected BasePresenter createPresenter() {
        return createEvaPresenter();
    }

    /**
     * createPresenter delegates here so a subclass can swap the presenter; onViewClicked casts the
     * presenter to DynamicEvaPresenterImpl, so any replacement must keep that type.
     */
    protected DynamicEvaPresenterImpl createEvaPresenter() {
        return new DynamicEvaPresenterImpl(this);
    }

    @Override
    protected void initView() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes with the text; the button stays clickable when
                // empty, so the emptiness check in onViewClicked is what blocks blank comments.
                if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    tvSubmit.setBackgroundResource(R.mipmap.ic_bt_bg);
                } else {
                    tvSubmit.setBackgroundResource(R.mipmap.ic_bt_n);
                }
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void showResult(BaseIntBoolData baseIntBoolData) {
        // Any issuccess value other than 1 does nothing: no message, and the screen stays open
        // with the text intact.
        if(baseIntBoolData.getIssuccess()==1){
                ToastUtil.showText("评论成功");
                // Event DYNAMIC_COMMENTED is posted before finish() so that listeners on the bus
                // can refresh the comment list.
                EventBus.getDefault().post(new EventBean(MessageCodes.DYNAMIC_COMMENTED));
                finish();
        }
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_dynamic_eva_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dynamic_eva;
    }

    @OnClick({R.id.ll_black, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_submit:
                // The text is trimmed before the check, so whitespace alone counts as empty, and
                // the same trimmed text is what gets sent.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    ToastUtil.showText("请输入内容");
                    return;
                }
                HashMap<String,String> map = new HashMap<>();
                // The post id comes from the launching intent; without that extra it is sent as
                // "0".
                map.put("id",""+getIntent().getIntExtra("id",0));
                map.put("token", AppContext.getInstance().getToken());
                map.put("content",etContent.getText().toString().trim());
                ((DynamicEvaPresenterImpl)presenter).submitEvaluation(map);
                break;
        }
    }

    @Override
    public void hideLoading() {

    }
}
