/*
 * Screen for posting a titled text entry with an optional video. The user picks one video in the
 * Album picker. Files under 20 MB are kept directly; larger ones pass through VideoPathResolver
 * and are kept only if the resolved file is within the limit. Submitting checks the title and
 * content, then either publishes at once or first uploads the chosen video through the presenter;
 * onVideoUploaded takes the returned path and publishes. The fields video, thumb, videoPath and
 * cgId carry state between the picker, the submit click and these callbacks.
 */
package com.vellanex.xzyp.ui.social.dynamic_publish;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.UploadImageList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.util.VideoPathResolver;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicPublishVideoActivity extends BaseActivity implements DynamicPublishContract.DynamicPublishView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * Chosen video still waiting to be uploaded; null when none has been picked or after an upload
     * has returned.
     */
    File video = null;
    /**
     * Thumbnail of the last picked video, later loaded into ivVideo.
     */
    File thumb = null;
    /**
     * Server path of an uploaded video, reused when publishing; an empty value means the post is
     * published without a video.
     */
    String videoPath = "";
    /**
     * Read from the cg_id intent extra in initData and put into both publish maps.
     */
    String cgId = "";

    @Override
    protected DynamicPublishPresenterImpl createPresenter() {
        return new DynamicPublishPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dynaimc_publish_video;
    }

    @Override
    protected void initView() {
        // One watcher is shared by both fields, so an edit to either re-checks both. The submit
        // button is enabled, with the ic_bt_bg background, only while the trimmed title and
        // content are both non-empty; a title of only spaces keeps it disabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etTitle.getText().toString().trim()) && !TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    tvSubmit.setBackgroundResource(R.mipmap.ic_bt_bg);
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackgroundResource(R.mipmap.ic_bt_n);
                    tvSubmit.setEnabled(false);
                }
            }
        };
        etContent.addTextChangedListener(textWatcher);
        etTitle.addTextChangedListener(textWatcher);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_publish_act_top;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is absent this is null, and the publish map then holds a null cg_id.
        cgId = getIntent().getStringExtra("cg_id");

    }

    @OnClick({R.id.ll_black, R.id.rl_video, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_video:
                // Opens the video picker with one selection, three columns and camera capture
                // allowed; picks arrive in onResult and cancellation in onCancel.
                Album.video(this)
                        .multipleChoice()
                        .requestCode(100)
                        .camera(true)
                        .columnCount(3)
                        .selectCount(1)
                        .widget(
                                Widget.newDarkBuilder(this)
                                        .title("乐享商城")
                                        .build()
                        )

                        .onResult((requestCode, result) -> {
                            for (AlbumFile albumFile : result) {
                                String path = albumFile.getPath();
                                Logger.log(path);
                                Logger.log(albumFile.getThumbPath());
                                File pickedFile = new File(path);
                                Logger.log("pickedFile.length=" + pickedFile.length());
                                // thumb is set before the size check, and whichever branch accepts
                                // the video loads it into ivVideo.
                                thumb = new File(albumFile.getThumbPath());
                                // 20 * 1024 * 1024 is 20,971,520 bytes. A 25 MB file (26,214,400
                                // bytes) fails this test, so it goes to VideoPathResolver instead
                                // of being kept as is.
                                if (pickedFile.length() < 20 * 1024 * 1024) {//小于20M
                                    video = pickedFile;
                                    ImageLoader.with(this).load(thumb).into(ivVideo);
                                } else {
                                    // The result comes back through this callback. onSuccess posts
                                    // its work with runOnUiThread, so the ivVideo update and the
                                    // video assignment run on the main thread.
                                    VideoPathResolver.resolve(this, path, new VideoPathResolver.Callback() {

                                                @Override
                                                public void onSuccess(final String path) {
                                                    try {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Logger.log("vpath=" + path);
                                                                File resolvedFile = new File(path);
                                                                // This check uses > where the first uses <. A file
                                                                // of exactly 20,971,520 bytes therefore goes to the
                                                                // resolver, and is accepted if the resolved file
                                                                // keeps that size.
                                                                if (resolvedFile.length() > 20 * 1024 * 1024) {
                                                                    ToastUtil.showText("请选择小于20兆的视频文件");
                                                                } else {
                                                                    ImageLoader.with(DynamicPublishVideoActivity.this).load(thumb).into(ivVideo);
                                                                    video = resolvedFile;
                                                                }

                                                                Logger.log("mVideo1.length = " + resolvedFile.length());
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        ToastUtil.showText("视频格式不正确，请重新选择视频");
                                                    }

                                                }

                                                @Override
                                                public void onError(final String reason) {
                                                    ToastUtil.showText(reason);
                                                }
                                            }
                                    );
                                }
                            }
                        })

                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {
                                ToastUtil.showText("取消");
                            }
                        })

                        .start();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    ToastUtil.showText("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showText("请输入内容");
                    return;
                }
                // With no video left to upload, the post is published at once, with the video an
                // earlier attempt uploaded if any; otherwise publishing waits for onVideoUploaded.
                if (video == null) {
                    // Same keys as the map built in onVideoUploaded, using the title and content
                    // trimmed at click time.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("token", AppContext.getInstance().getToken());
                    map.put("cg_id", cgId);
                    map.put("title", etTitle.getText().toString().trim());
                    map.put("content", etContent.getText().toString().trim());
                    if (!TextUtils.isEmpty(videoPath)) {
                        map.put("video", videoPath);
                    }
                    ((DynamicPublishPresenterImpl) presenter).publish(map);
                } else {
                    Logger.log("mVideo1.length=" + video.length());
                    ((DynamicPublishPresenterImpl) presenter).uploadVideo(AppContext.getInstance().getToken(), video, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void onPublished(BaseIntBoolData bean) {
        // Only an issuccess value of 1 counts as success; any other value leaves the screen open
        // so the user can submit again.
        if (bean.getIssuccess() == 1) {
            ToastUtil.showText("发布成功");
            // DYNAMIC_PUBLISHED is the event code posted after a successful publish; subscribers
            // elsewhere match on this value.
            EventBus.getDefault().post(new EventBean(MessageCodes.DYNAMIC_PUBLISHED));
            finish();
        } else {
            ToastUtil.showText("发布失败，请稍后再试");
        }
    }

    /**
     * Left empty, so the EMPTY_RESPONSE state the presenter reports for a null publish response
     * shows nothing on this screen.
     */
    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void onVideoUploaded(List<UploadImageList.ImageBean> imageBeans) {
        // Clearing video means a later submit, for example after a failed publish, goes straight
        // to publish with the stored videoPath instead of uploading again.
        video = null;
        // Uses only the first path of the first bean; an empty or null response leaves no
        // videoPath, and then the post is published without "video".
        videoPath = "";
        // Each test guards the next access: a response whose first bean has a null or empty path
        // list is skipped, leaving videoPath empty.
        if (imageBeans != null && imageBeans.size() != 0 && imageBeans.get(0).getPath() != null && imageBeans.get(0).getPath().size() != 0) {
            videoPath = imageBeans.get(0).getPath().get(0);
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("cg_id", cgId);
        map.put("title", etTitle.getText().toString().trim());
        map.put("content", etContent.getText().toString().trim());
        if (!TextUtils.isEmpty(videoPath)) {
            map.put("video", videoPath);
        }
        ((DynamicPublishPresenterImpl) presenter).publish(map);

    }

    /**
     * This screen never calls uploadImages, so the callback has nothing to handle.
     */
    @Override
    public void onImagesUploaded(List<UploadImageList.ImageBean> imageBeans) {

    }
}
