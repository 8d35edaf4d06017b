/*
 * Pairs the screen and presenter roles for the post detail page. DynamicDetailView lists what the
 * screen shows: the post, a page of likes or comments, and the like and cancel results. Presenter
 * lists the requests, each taking a string map the activity fills with id and token, plus from and
 * limit for the two lists.
 */
package com.vellanex.xzyp.ui.social.dynamic_detail;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.EvaList;
import com.vellanex.xzyp.bean.SocialList;
import com.vellanex.xzyp.bean.ZanList;

import java.util.HashMap;

public class DynamicDetailContract{

    interface DynamicDetailView extends BaseView{
        void showDetail(SocialList.SocialBean socialBean);
        void showZanList(ZanList zanList);
        void showEvaList(EvaList evaList);
        void onLikeSuccess(BaseIntBoolData baseIntBoolData);
        void onCancelLikeSuccess(BaseIntBoolData baseIntBoolData);

    }

    interface Presenter extends PresenterLifecycle {
        void requestDetail(HashMap<String, String> map);
        void requestEvaList(HashMap<String, String> map);
        void requestZanList(HashMap<String, String> map);
        void likeDynamic(HashMap<String, String> map);
        void cancelLike(HashMap<String, String> map);
    }
}
