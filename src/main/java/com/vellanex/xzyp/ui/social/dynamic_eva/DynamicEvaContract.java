/*
 * Pairs the comment screen's view, which receives the submit result, with its presenter, which
 * takes the request map.
 */
package com.vellanex.xzyp.ui.social.dynamic_eva;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;

import java.util.HashMap;

public class DynamicEvaContract {
    interface DynamicEvaView extends BaseView{
        void showResult(BaseIntBoolData boolData);
    }

    interface DynamicEvaPresenter extends PresenterLifecycle{
        void submitEvaluation(HashMap<String, String> map);
    }
}
