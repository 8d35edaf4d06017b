/*
 * Lets the user fill in a profile (avatar, real name, nickname, sex, birthday and address) and
 * submits it through the presenter in two server calls. The avatar comes from the TakePhoto
 * library, whose camera, gallery, crop, permission and saved-state callbacks are all forwarded
 * through this activity. The address arrives as an EventBus event posted by ChangeAddressActivity.
 * On complete, the avatar file is uploaded first, and showUploadedImages then sends the profile
 * with the returned path. onSaveResult reloads the member, and showMemberInfo stores it in
 * AppContext and closes the screen.
 */
package com.vellanex.xzyp.ui.edit_person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.baselib.utils.Logger;
import com.vellanex.baselib.views.CircleImageView;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.dialog.BottomPickerDialog;
import com.vellanex.xzyp.dialog.PhotoChooseDialog;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.UploadImageList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;
import com.vellanex.xzyp.ui.change_address.ChangeAddressActivity;
import com.vellanex.xzyp.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditPersonActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, EditPersonContract.EditPersonView {


    @BindView(R.id.iv_cirlcle_heading)
    CircleImageView ivCirlcleHeading;
    @BindView(R.id.rl_headimage)
    RelativeLayout rlHeadimage;


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_mine_mobile)
    TextView tvMineMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_person_sex)
    TextView tvPersonSex;
    @BindView(R.id.tv_person_birthday)
    TextView tvPersonBirthday;
    @BindView(R.id.tv_person_address)
    TextView tvPersonAddress;


    private TakePhoto takePhoto;
    /**
     * Set only while a TakePhoto call waits on a permission prompt, so onRequestPermissionsResult
     * can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;

    private String compressPath;//图片
    /**
     * Set only by takeSuccess from the compressed image; the complete button refuses to submit
     * while it is null.
     */
    private File headFile = null;
    /**
     * Reused upload list, cleared before each submit so it holds just the one avatar file.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Target for the crop output, replaced by a new file on each tap of the avatar row.
     */
    private Uri imageUri;//剪切URI

    private String birthday;//生日
    /**
     * Picker string in the form "province city district" from ChangeAddressActivity, split on
     * spaces both when shown and when saved.
     */
    private String address;//地址
    /**
     * 0 means not chosen and blocks submitting; the sex picker sets 1, 2 or 3.
     */
    private int sex = 0;//性别
    private String uploadedImagePath;


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // A photo pick under way before the activity was made again resumes with its saved state.
        getTakePhoto().onCreate(savedInstanceState);
        // Shows the phone number passed in the launching Intent under the "phone" extra.
        tvMineMobile.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initView() {
        // Registration must happen before ChangeAddressActivity posts, or the chosen address never
        // reaches editEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createEditPersonPresenter();
    }

    protected EditPersonPresenter createEditPersonPresenter() {
        return new EditPersonPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_person;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_edit_person_top;
    }


    @Subscribe
    public void editEvent(EventBean bean) {
        // Events with other codes are ignored.
        if (bean.getEvent() == MessageCodes.ADDRESS_CHANGED) {
            address = bean.getData();
            // Shows the first two space-separated parts run together. Example: "P C D" displays as
            // "PC", while address keeps the full string for saving.
            tvPersonAddress.setText(bean.getData().split(" ")[0] + bean.getData().split(" ")[1]);
            tvPersonAddress.setTextColor(Color.parseColor("#333333"));
        }
    }

    @OnClick({R.id.ll_black, R.id.rl_person_sex, R.id.rl_person_birthday, R.id.rl_person_address, R.id.tv_complete, R.id.rl_headimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Event PERSON_EDIT_LEFT is posted before going back to MainActivity.
                EventBusUtil.sendEvent(MessageCodes.PERSON_EDIT_LEFT);
                startActivityClearTop(MainActivity.class);
                finish();
                break;
            case R.id.rl_headimage:
                //选择头像
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);

                // Compression and options are applied before the dialog opens, so camera and
                // gallery picks both use them.
                configTakePhoto(getTakePhoto());

                PhotoChooseDialog photoDialog = new PhotoChooseDialog(this);
                photoDialog.setOnPhotoChoiceListener(new PhotoChooseDialog.OnPhotoChoiceListener() {
                    @Override
                    public void onTakePhoto() {
                        // The camera opens only when the permission check returns true.
                        if (checkCameraPermission()) {
                            openCamera();
                        }
                    }

                    @Override
                    public void onPickFromGallery() {
                        if (checkStoragePermission()) {
                            openGallery();
                        }

                    }
                });
                photoDialog.show();
                break;
            case R.id.rl_person_sex:
                BottomPickerDialog sexDialog = new BottomPickerDialog(this, 2);
                sexDialog.setOptionListener(new BottomPickerDialog.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(String option) {
                        // Maps the shown text to a code: 男 (male) to 1, 女 (female) to 2 and 未知
                        // (unknown) to 3. Any other text leaves sex unchanged, but the label still
                        // updates.
                        switch (option) {
                            case "男":
                                sex = 1;
                                break;
                            case "女":
                                sex = 2;
                                break;
                            case "未知":
                                sex = 3;
                                break;
                        }
                        tvPersonSex.setText(option);
                        tvPersonSex.setTextColor(Color.parseColor("#333333"));
                    }
                });
                sexDialog.show();
                break;
            case R.id.rl_person_birthday:
                BottomPickerDialog birthdayDialog = new BottomPickerDialog(this, 1);
                birthdayDialog.setDateListener(new BottomPickerDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        birthday = date;
                        tvPersonBirthday.setText(date);
                        tvPersonBirthday.setTextColor(Color.parseColor("#333333"));
                    }
                });
                birthdayDialog.show();
                break;
            case R.id.rl_person_address:
                // The address comes back asynchronously through editEvent, not as an activity
                // result.
                openActivity(ChangeAddressActivity.class);
                break;
            case R.id.tv_complete:
                // Checks run in screen order and stop at the first failure with a toast, so only
                // one problem is reported per tap.
                if (headFile == null) {
                    ToastUtil.showText("请选择用户图像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showText("请填写用户真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
                    ToastUtil.showText("请填写用户昵称");
                    return;
                }
                if (sex == 0) {
                    ToastUtil.showText("请选择用户性别");
                    return;
                }
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtil.showText("请选择用户生日");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showText("请填写用户地址");
                    return;
                }

                //上传用户头像
                files.clear();
                // This upload is the first of the two calls; the profile itself is sent only from
                // showUploadedImages, once the server returns a path.
                files.add(headFile);
                ((EditPersonPresenter) presenter).uploadImages(AppContext.getInstance().getToken(), files, 1);

                break;

        }
    }

    private void openCamera() {
        if (MoneyUtils.isSdCardAvailable()) {
            // Camera permission is checked again here; if it is missing, it is requested and
            // capture does not start in this call.
            int camera = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            if (camera != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.CAMERA
                        },
                        273);

            } else {
                // Capture goes through the crop step and writes to imageUri, and the result
                // arrives in takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
            }
        }
    }

    private void openGallery() {
        if (MoneyUtils.isSdCardAvailable()) {
            // A gallery pick is also cropped to imageUri; nothing happens when MoneyUtils reports
            // no SD card.
            takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
        }
    }

    @Override
    public void showLayoutState(int type) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager maps the grant result to a type, and handlePermissionsResult uses the
        // stored invokeParam to continue or report the pending TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through invoke first, which is how permission
            // checks run before the library acts. It is created lazily and then reused.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 解析图片
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // The compressed file, not imageUri, becomes the avatar; a null or empty path leaves
        // headFile as it was.
        compressPath = result.getImage().getCompressPath();
        if (compressPath != null && compressPath.length() != 0) {
            headFile = new File(compressPath);
            if (headFile != null) {
                ImageLoader.with(this).load(headFile)
                        .placeholder(R.mipmap.ic_mine_heading)
                        .error(R.mipmap.ic_mine_heading)
                        .into(ivCirlcleHeading);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.log("takeSuccess：失败");
    }

    @Override
    public void takeCancel() {
        Logger.log("takeSuccess：取消");
    }

    /**
     * 权限申请获取
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Returning WAIT parks the call in invokeParam until the permission answer arrives; other
        // types go straight back to the library.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 保存TakePhoto状态
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the same Bundle that initData later hands to
        // getTakePhoto().onCreate.
        this.getTakePhoto().onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 将此方法传递给takePhoto框架保证回调的执行
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void configTakePhoto(TakePhoto takePhoto) {
        // Limits compression to 102400 by size and 800 by pixel, with enableReserveRaw on.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(102400)
                .setMaxPixel(800)
                .enableReserveRaw(true)
                .create();
        CompressConfig config = compressConfig;
        config.enableReserveRaw(true);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Picks from the library's own gallery and turns on its image correction.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        TakePhotoOptions takePhotoOptions = builder.create();

        takePhoto.onEnableCompress(config, true);
        takePhoto.setTakePhotoOptions(takePhotoOptions);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Output is a square 800 by 800 image with a 1:1 crop frame, using the library's own crop
        // screen.
        builder.setOutputX(800).setOutputY(800); //800*800
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    @Override
    public void showUploadedImages(List<UploadImageList.ImageBean> list) {
        // An empty list means nothing was uploaded: the user is told and the profile is not sent.
        if (list.size() == 0) {
            ToastUtil.showText("头像上传失败，请重新上传");
            return;
        }
        // A first entry with no paths returns silently, so that tap ends here.
        if (list.get(0).getPath().size() == 0) {
            return;
        }
        // Only the first path of the first entry becomes the avatar. The address is sent split:
        // with "P C D", province "P" and city "C" go to the server, and the district is not sent.
        uploadedImagePath = list.get(0).getPath().get(0);

        //上传用户信息
        ((EditPersonPresenter) presenter).saveMemberInfo(AppContext.getInstance().getToken(),
                uploadedImagePath, etName.getText().toString().trim(), etUsername.getText().toString().trim(),
                sex, birthday, address.split(" ")[0], address.split(" ")[1]);

    }

    /**
     * 保存成功
     *
     * @param data
     */
    @Override
    public void onSaveResult(BaseIntBoolData data) {
        // Any other value of issuccess ends the flow with no message, and the screen stays open.
        if (data.getIssuccess() == 1) {
            ToastUtil.showText("提交信息成功");
            ((EditPersonPresenter) presenter).loadMemberInfo(AppContext.getInstance().getToken());
        }
    }

    /**
     * 会员信息
     *
     * @param member
     */
    @Override
    public void showMemberInfo(Member member) {
        // The reloaded member replaces the one held by AppContext, then the screen closes.
        AppContext.getInstance().setMember(member);
        finish();
    }
}
