/*
 * Runs the profile screen's three network calls through ApiClient: loading the member, uploading
 * image files as a multipart form, and saving edited fields as a string map. Each request is
 * composed with RequestTransformers bound to this presenter and subscribed with an ApiSubscriber
 * whose onSuccess hands the result to the view only while it is still attached. Results come back
 * to the view asynchronously, so an upload and the following update are chained by the activity,
 * not here.
 */
package com.vellanex.xzyp.ui.person_infro;

import android.app.Activity;
import android.text.TextUtils;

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

public class PersonInfroPresenter extends BasePresenter<PersonInfroContract.View> implements PersonInfroContract.Presenter {

    public PersonInfroPresenter(Activity activity){
        super(activity);
    }

    @Override
    public void loadMember(String token) {
        ApiSubscriber<Member> apiSubscriber = new ApiSubscriber<Member>(activity,this) {
            @Override
            protected void onSuccess(Member data) {
                // The activity may have closed while the request was in flight, so the result is
                // dropped instead of touching a detached view.
                if (!isViewAttached()){
                    return;
                }
                getView().showMemberInfo(data);
            }
        };
        // The profile load runs without a loading indicator; the upload and update keep the
        // subscriber's default.
        apiSubscriber.setShowLoading(false);
        ApiClient.getService()
                .getMemberInfo(token)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }

    @Override
    public void uploadImages(String token,List<File> selectedFiles ,int type) {

        //①构建MultipartBody
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //追加参数
        builder.addFormDataPart("token", token);
        // Sent as decimal text, for example 1 becomes "1".
        builder.addFormDataPart("img_type", type+"");
        //每个文件以 file[i] 为key追加到builder
        if(selectedFiles != null && selectedFiles.size()>0){
            for (int i=0; i<selectedFiles.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), selectedFiles.get(i));
                //参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart("file["+i+"]", selectedFiles.get(i).getName(), body);
            }
        }

        //②构建requestBody
        List<MultipartBody.Part> requestBody = builder.build().parts();
        ApiSubscriber<UploadImageList> apiSubscriber = new ApiSubscriber<UploadImageList>(activity,this) {
            @Override
            protected void onSuccess(UploadImageList data) {
                if (!isViewAttached()){
                    return;
                }
                getView().showUploadedImages(data.getList());
            }
        };

        ApiClient.getService()
                .uploadImages(requestBody)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);

    }

    @Override
    public void updateMember(String token,String headimg, String realname, String nickname,int sex,String birth,String province, String city) {

        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("nickname",nickname);
        map.put("realname",realname);
        // An empty headimg is left out entirely, while the other values are put even when null.
        if(!TextUtils.isEmpty(headimg)){
            map.put("headimg",headimg);
        }
        // Sent as decimal text, for example 2 becomes "2".
        map.put("sex",sex+"");
        map.put("birth",birth);
        map.put("province",province);
        map.put("city",city);
        ApiSubscriber<BaseIntBoolData> apiSubscriber = new ApiSubscriber<BaseIntBoolData>(activity,this) {
            @Override
            protected void onSuccess(BaseIntBoolData data) {
                if (!isViewAttached()){
                    return;
                }
                getView().showUpdateResult(data);
            }
        };
        ApiClient.getService()
                .editMember(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(apiSubscriber);
    }
}
