package com.vellanex.xzyp.ui.social.dynamic_publish;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.UploadImageList;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the dynamic-publish screen and its presenter: upload media first, then publish
 * using the returned paths.
 */
public class DynamicPublishContract {
    interface DynamicPublishPresenter extends PresenterLifecycle {
        /**
         * 上传视频
         *
         * @param token    token
         * @param file     file
         * @param videoType 视频类型
         */
        void uploadVideo(String token, File file, int videoType);

        /**
         * 上传图片
         *
         * @param token    token
         * @param files    files
         * @param imageType 图片类型
         */
        void uploadImages(String token, List<File> files, int imageType);

        /**
         * The map holds the form fields to send, such as token, cg_id, title, content and an
         * optional video path.
         */
        void publish(HashMap<String, String> map);
    }

    interface DynamicPublishView extends BaseView {
        /**
         * 上传视频成功后回调
         *
         * @param images 传来的图片数组
         */
        void onVideoUploaded(List<UploadImageList.ImageBean> images);

        /**
         * 上传图片成功后回调
         *
         * @param images 传来的图片数组
         */
        void onImagesUploaded(List<UploadImageList.ImageBean> images);

        /**
         * Receives the publish result; success is signalled by getIssuccess() == 1.
         */
        void onPublished(BaseIntBoolData bean);
    }
}
