/*
 * Pairs the profile screen's view and presenter interfaces: loadMember, uploadImages and
 * updateMember each answer through showMemberInfo, showUploadedImages and showUpdateResult
 * respectively.
 */
package com.vellanex.xzyp.ui.person_infro;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.UploadImageList;

import java.io.File;
import java.util.List;

public class PersonInfroContract {

    interface View extends BaseView{

        void showMemberInfo(Member memberInfo);

        void showUploadedImages(List<UploadImageList.ImageBean> imageList);

        void showUpdateResult(BaseIntBoolData result);
    }

    interface Presenter extends PresenterLifecycle {

        void loadMember(String token);

        /**
         * type is sent to the server as the img_type form field.
         */
        void uploadImages(String token,List<File> files,int type);

        void updateMember(String token,String headimg, String realname, String nickname,int sex,String birth,String province, String city);

    }
}
