/*
 * Implements the profile-editing presenter by making three service calls through ApiClient and
 * passing each successful result to the attached view. Each method builds its request and wraps
 * the view callback in an ApiSubscriber tied to the activity and this presenter. It then applies
 * RequestTransformers.transformer(this) and subscribes. Every success handler first checks
 * isViewAttached, so a response that arrives after the view has detached is dropped.
 */
package com.vellanex.xzyp.ui.edit_person;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.UploadImageList;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditPersonPresenter extends BasePresenter<EditPersonContract.EditPersonView> implements EditPersonContract.Presenter {
    public EditPersonPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadMemberInfo(String token) {
        ApiSubscriber<Member> subscriber = new ApiSubscriber<Member>(activity, this) {
            @Override
            protected void onSuccess(Member member) {
                // A response can arrive after the screen is gone; without this check getView()
                // would be used on a detached view.
                if (!isViewAttached()) {
                    return;
                }
                getView().showMemberInfo(member);
            }
        };
        // The loading indicator is off only for this request; the upload and save calls keep the
        // subscriber's default.
        subscriber.setShowLoading(false);
        ApiClient.getService().getMemberInfo(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void uploadImages(String token, List<File> fileList, int imageType) {
        // Form parts are token and img_type, then one part per file named file[0], file[1] and so
        // on; for two files the request holds four parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", token);
        builder.addFormDataPart("img_type",""+imageType);
        // A null or empty list still sends the token and img_type parts, with no file parts.
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("file[" + i + "]", fileList.get(i).getName(), body);
            }
        }
        // Only the list of parts from the built body reaches the service, not the assembled
        // multipart body.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiSubscriber<UploadImageList> subscriber = new ApiSubscriber<UploadImageList>(activity, this) {
            @Override
            protected void onSuccess(UploadImageList imageBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showUploadedImages(imageBean.getList());
            }
        };
        ApiClient.getService().uploadImages(parts)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void saveMemberInfo(String token, String headimg, String realname, String nickname, int sex, String birth, String province, String city) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("realname", realname);
        params.put("nickname", nickname);
        params.put("headimg", headimg);
        // sex is sent as its decimal text, so 2 becomes "2"; null string arguments are stored in
        // the map as null values, which HashMap accepts.
        params.put("sex", "" + sex);
        params.put("birth", birth);
        params.put("province", province);
        params.put("city", city);
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData boolData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onSaveResult(boolData);
            }
        };
        ApiClient.getService().editMember(params)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }
}
