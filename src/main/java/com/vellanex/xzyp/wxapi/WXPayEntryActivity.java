package com.vellanex.xzyp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.constant.MessageCodes;

/**
 * The screen WeChat hands its payment answer to: a paid answer posts event WX_PAID, which the pay
 * screens wait for. It closes in every case.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is shown. The screen closes here even if the intent brings no answer.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a WeChat payment answer with ERR_OK posts the event. A cancel or failure posts
        // nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtil.sendEvent(MessageCodes.WX_PAID);
        }
        finish();
    }
}
