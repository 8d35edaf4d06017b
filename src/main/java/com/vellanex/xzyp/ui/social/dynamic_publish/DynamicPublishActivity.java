/*
 * Screen for writing and publishing a post with a title, a body and up to six pictures. Each
 * picked album image is compressed, and each compressed file becomes a grid cell with a delete
 * button plus an entry in imageFileMap. On submit, any pictures held are first uploaded through
 * DynamicPublishPresenterImpl, and onImagesUploaded then builds the publish request with the
 * returned paths. With no pictures the request is published directly. onPublished posts an event
 * and closes on success, or shows an error and stays open.
 */
package com.vellanex.xzyp.ui.social.dynamic_publish;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.listener.DownloadListener;
import com.vellanex.baselib.utils.CommonUtils;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.UploadImageList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ImageCompressor;
import com.vellanex.xzyp.util.ToastUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: DynamicPublishActivity
 * @Description:动态发布
 */
public class DynamicPublishActivity extends BaseActivity implements DynamicPublishContract.DynamicPublishView {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.gl_layout)
    GridLayout glLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The last list returned by the album picker; it is passed back as the picker's pre-checked
     * list and is emptied each time a compressed image is added to the grid.
     */
    private ArrayList<AlbumFile> selectedAlbumFiles;
    /**
     * Maps each delete button's tag to its compressed file, in the grid's order. Its size is the
     * image count that enforces the 6-image limit.
     */
    private Map<String, File> imageFileMap = new LinkedHashMap<>();
    /**
     * Scratch list rebuilt on every submit from imageFileMap's values, in the map's insertion
     * order, and passed to the upload.
     */
    private List<File> uploadFiles = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return createPublishPresenter();
    }

    /**
     * As in the comment screen, createPresenter delegates here, and onViewClicked and
     * onImagesUploaded cast the presenter to DynamicPublishPresenterImpl.
     */
    protected DynamicPublishPresenterImpl createPublishPresenter() {
        return new DynamicPublishPresenterImpl(this);
    }

    @Override
    protected void initView() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher serves both fields and rereads both each time, so the button is
                // enabled only while neither trimmed field is empty.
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
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showLayoutState(int state) {

    }

    @Override
    public void onImagesUploaded(List<UploadImageList.ImageBean> imageBeanList) {
        // Builds the same fields as the no-image branch of onViewClicked, plus one image[i] entry
        // per path in the first returned bean. For example, three paths give image[0], image[1]
        // and image[2]. Only the first element of imageBeanList is read.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("cg_id", getIntent().getStringExtra("cg_id"));
        map.put("title", etTitle.getText().toString().trim());
        map.put("content", etContent.getText().toString().trim());
        // uploadFiles is filled only when submit found pictures, so image fields are added only
        // for a submit that had them.
        if (uploadFiles != null && uploadFiles.size() > 0) {
            for (int i = 0; i < imageBeanList.get(0).getPath().size(); i++) {
                map.put("image[" + i + "]", imageBeanList.get(0).getPath().get(i));
            }
        }
        ((DynamicPublishPresenterImpl) presenter).publish(map);
    }

    @Override
    public void onVideoUploaded(List<UploadImageList.ImageBean> imageBeanList) {

    }

    @Override
    public void onPublished(BaseIntBoolData baseIntBoolData) {
        // Event DYNAMIC_PUBLISHED is posted only on success so that listeners can reload the post
        // list. Any other result keeps the screen open for a retry.
        if (baseIntBoolData.getIssuccess() == 1) {
            ToastUtil.showText("发布成功");
            EventBus.getDefault().post(new EventBean(MessageCodes.DYNAMIC_PUBLISHED));
            finish();
        }else{
            ToastUtil.showText("发布失败，请稍后再试");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_publish_act_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dynaimc_publish;
    }

    @OnClick({R.id.ll_black, R.id.img_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.img_add:
                // The map size is the number of pictures in the grid; at 6 the picker is not
                // opened at all.
                if (imageFileMap.size() == 6) {
                    ToastUtil.showToast(this, "最多选择6张");
                } else {
                    // The picker's limit is the remaining room; for example, 4 pictures held allow
                    // 2 more.
                    Album.image(this)
                            .multipleChoice()
                            .requestCode(200)
                            .camera(true) // 是否有拍照功能。
                            .columnCount(3) // 列表的列数。
                            .selectCount(6 - imageFileMap.size()) // 最大可选择数量。
                            .checkedList(selectedAlbumFiles)
                            .widget( // 设置相册样式。
                                    Widget.newDarkBuilder(this)
                                            .title("示例商城")
                                            .build()
                            )
                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                    // Each picked file is compressed on its own; compressImage
                                    // adds a grid cell for each file whose compression reports
                                    // onSuccess.
                                    selectedAlbumFiles = result;
                                    for (int i = 0; i < selectedAlbumFiles.size(); i++) {
                                        compressImage(selectedAlbumFiles.get(i).getPath());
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
                }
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
                // Cleared first so that pictures from an earlier submit, or ones deleted since,
                // are not sent again.
                uploadFiles.clear();
                for (File val : imageFileMap.values()) {
                    uploadFiles.add(val);
                }
                // With pictures, publishing waits for the upload and continues in
                // onImagesUploaded; without them the same fields, minus images, are sent at once.
                if (imageFileMap != null && imageFileMap.size() > 0) {
                    ((DynamicPublishPresenterImpl) presenter).uploadImages(AppContext.getInstance().getToken(), uploadFiles, 2);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", AppContext.getInstance().getToken());
                    map.put("cg_id", getIntent().getStringExtra("cg_id"));
                    map.put("title", etTitle.getText().toString().trim());
                    map.put("content", etContent.getText().toString().trim());
                    ((DynamicPublishPresenterImpl) presenter).publish(map);
                }
                break;
        }
    }

    private void compressImage(String path) {
        // Only the listener's onSuccess adds the file to the grid; onFinish shows a
        // compression-failed prompt.
        ImageCompressor.compress(new File(path), new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File f) {
                addImageView(f);
            }

            @Override
            public void onFinish() {
                ToastUtil.showText("图片压缩失败");
            }
        });
    }

    private void addImageView(File f) {
        /**
         * 通过 LayoutInflater() from() 方法获取一个 LayoutInflater 对象
         * 再通过 inflate() 方法动态加载布局资源文件
         * 加入父容器
         */
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each picture gets its own inflated cell with a visible delete button; the picture is
        // loaded into it only when the file is non-null.
        final View itemView = inflater.inflate(R.layout.main_view_add_img_89wh, null);
        ImageView iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        ImageView iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        if (f != null)
            ImageLoader.with(this)
                    .load(f)
                    .into(iv_pic);

        // The key joins a unique key with the current map size; for example, the fourth picture
        // gets suffix 3. It is stored as the delete button's tag so the click can find its map
        // entry.
        String key = CommonUtils.getUniqueKey() + imageFileMap.size();
        iv_delete.setTag(key);
        imageFileMap.put(key, f);
        // Hiding the add entry at six keeps the grid in step with the limit checked in
        // onViewClicked.
        if (imageFileMap.size() >= 6) {
            rlImg.setVisibility(View.GONE);
        }

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag set in addImageView identifies which map entry to drop.
                String tag = (String) v.getTag();
                imageFileMap.remove(tag);
                // 这里动态删除控件
                glLayout.removeView(itemView);
                // 删除后让添加图片入口显示出来
                rlImg.setVisibility(View.VISIBLE);
            }
        });
        selectedAlbumFiles.clear();
        // Inserting at childCount - 1 puts the new cell before the grid's last child, so that
        // child stays last. For example, with 3 children the cell goes in at index 2.
        glLayout.addView(itemView, glLayout.getChildCount() - 1);
    }


}
