/*
 * Declares the presenter and view contract for editing a member profile. The presenter loads the
 * member, uploads image files and saves the edited fields, each with a login token. The view
 * receives the results through showMemberInfo, showUploadedImages and onSaveResult.
 */
package com.vellanex.xzyp.ui.edit_person;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.UploadImageList;

import java.io.File;
import java.util.List;

public class EditPersonContract {
    interface Presenter extends PresenterLifecycle {
        void loadMemberInfo(String token);

        /**
         * The presenter shown here sends imageType as the img_type form field.
         */
        void uploadImages(String token, List<File> fileList, int imageType);

        void saveMemberInfo(String token, String headimg, String realname, String nickname,
                            int sex, String birth, String province, String city);
    }

    interface EditPersonView extends BaseView {
        void showMemberInfo(Member member);

        void showUploadedImages(List<UploadImageList.ImageBean> list);

        void onSaveResult(BaseIntBoolData boolData);
    }
}
