/*
 * Turns the publish screen's inputs into network calls and hands the results back to the attached
 * view. Each method builds its request: a multipart part list for uploads, or a plain map for
 * publishing. The call is passed through RequestTransformers.transformer(this) and subscribed with
 * an ApiSubscriber. That subscriber's onSuccess first checks isViewAttached, so a result that
 * arrives after the view detaches is dropped. Upload results go to onVideoUploaded or
 * onImagesUploaded, and the view then calls publish.
 */
package com.vellanex.xzyp.ui.social.dynamic_publish;

import android.app.Activity;

import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.net.RequestTransformers;
import com.vellanex.xzyp.api.ApiClient;
import com.vellanex.xzyp.api.ApiSubscriber;
import com.vellanex.xzyp.bean.UploadImageList;
import com.vellanex.xzyp.constant.EventCodes;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DynamicPublishPresenterImpl extends BasePresenter<DynamicPublishContract.DynamicPublishView> implements DynamicPublishContract.DynamicPublishPresenter {

    public DynamicPublishPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void publish(HashMap<String, String> map) {
        // releaseDynamic receives the caller's map unchanged; this presenter adds no fields of its
        // own.
        ApiSubscriber<BaseIntBoolData> subscriber = new ApiSubscriber<BaseIntBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseIntBoolData bean) {
                if (!isViewAttached()) return;
                if (bean == null) {
                    // EMPTY_RESPONSE is the code reported for an empty publish response.
                    getView().showLayoutState(EventCodes.EMPTY_RESPONSE);
                } else {
                    getView().onPublished(bean);
                }
            }

        };
        ApiClient.getService()
                .releaseDynamic(map)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void uploadImages(String token, List<File> files, int imageType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        builder.addFormDataPart("token", token);
        // The int type is sent as text, so an imageType of 2 becomes the form value "2".
        builder.addFormDataPart("img_type", imageType + "");
        // With null or empty files the request still goes out, carrying only the token and
        // img_type fields.
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                // Each file gets an indexed field name and its own file name, so two files are
                // sent as file[0] and file[1].
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                //添加键值对
                builder.addFormDataPart("file[" + i + "]", files.get(i).getName(), image);
            }
        }
        // The body is built only to take its parts, because the service method accepts a list of
        // parts rather than one body.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiSubscriber<UploadImageList> subscriber = new ApiSubscriber<UploadImageList>(activity, this) {

            @Override
            protected void onSuccess(UploadImageList bean) {
                if (!isViewAttached()) return;
                getView().onImagesUploaded(bean.getList());
            }
        };
        ApiClient.getService()
                .uploadImages(parts)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);
    }

    @Override
    public void uploadVideo(String token, File file, int videoType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("token", token);
        // Always "1"; the videoType parameter is not used.
        builder.addFormDataPart("video_type", "1");

        // Unlike uploadImages, the single file goes under the plain field name file, and file must
        // be non-null since getName is called on it.
        RequestBody video = RequestBody.create(MediaType.parse("multipart/video"), file);
        //添加键值对
        builder.addFormDataPart("file", file.getName(), video);
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiSubscriber<UploadImageList> subscriber = new ApiSubscriber<UploadImageList>(activity, this) {


            @Override
            protected void onSuccess(UploadImageList bean) {
                if (!isViewAttached()) return;
                getView().onVideoUploaded(bean.getList());
            }
        };
        ApiClient.getService()
                .uploadVideos(parts)
                .compose(RequestTransformers.transformer(this))
                .subscribe(subscriber);

    }

}
