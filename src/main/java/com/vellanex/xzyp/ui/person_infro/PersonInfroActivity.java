/*
 * Lets a user view and edit their profile, covering avatar, real name, nickname, sex, birthday and
 * address, on a screen that acts as the view for PersonInfroPresenter. On start it fetches the
 * member, and showMemberInfo fills the fields and the shared state held in sex, birthday, address
 * and avatarUrl. The pickers and the address event from ChangeAddressActivity update the same
 * state, and a new avatar is captured or picked, cropped and compressed by TakePhoto into
 * avatarFile. On save, if avatarFile is set, the file is uploaded first and showUploadedImages
 * then sends updateMember with the returned URL; otherwise updateMember is sent directly. A
 * successful update posts PERSON_SAVED and closes the screen.
 */
package com.vellanex.xzyp.ui.person_infro;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is also the TakePhoto result listener and permission InvokeListener, so photo,
 * permission and network callbacks all come back to this one object.
 */
public class PersonInfroActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, PersonInfroContract.View {

    @BindView(R.id.iv_cirlcle_heading)
    CircleImageView ivCircleHeading;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_person_sex)
    TextView tvPersonSex;
    @BindView(R.id.tv_mine_mobile)
    TextView tvMineMobile;
    @BindView(R.id.tv_person_birthday)
    TextView tvPersonBirthday;
    @BindView(R.id.tv_person_address)
    TextView tvPersonAddress;

    /**
     * Created lazily by getTakePhoto; takeAvatarByCamera and pickAvatarFromGallery read the field
     * directly, which works because initData and the avatar click both call getTakePhoto first.
     */
    private TakePhoto takePhoto;
    /** 压缩后的图片 */
    private String compressedPath;
    /**
     * Non-null only after a successful pick with a compressed path; when set, saving uploads this
     * file before updating the member.
     */
    private File avatarFile = null;
    /**出生日期*/
    private String birthday;
    /**地址*/
    private String address;
    /**头像URL*/
    private String avatarUrl;

    /**需要上传的图片*/
    private List<File> selectedFiles = new ArrayList<>();

    /**性别*/
    private int sex = 0;
    /**
     * Held only while a permission check answered WAIT, so onRequestPermissionsResult can hand it
     * back to PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Output target for capture and crop, replaced on every avatar click.
     */
    private Uri photoUri;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which is protected, so a subclass can override it to supply a
        // different presenter.
        return newPresenter();
    }

    protected PersonInfroPresenter newPresenter() {
        return new PersonInfroPresenter(this);
    }

    @Override
    protected void initView() {
        // Must be registered before ChangeAddressActivity is opened, or editEvent never receives
        // the chosen address.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void editEvent(EventBean event) {
        // Event ADDRESS_CHANGED carries an address as "province city" separated by a space; data
        // without a space would throw on index 1.
        if (event.getEvent() == MessageCodes.ADDRESS_CHANGED) {
            // The spaced form is kept because saving splits it again into province and city, while
            // the label joins the two parts without the space, for example "A B" is shown as "AB".
            address = event.getData();
            tvPersonAddress.setText(event.getData().split(" ")[0] + event.getData().split(" ")[1]);
            tvPersonAddress.setTextColor(0xFF333333);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_person;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_person_top;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // TakePhoto gets onCreate with the saved state before any pick so it can restore its own
        // state; the profile request then answers in showMemberInfo.
        getTakePhoto().onCreate(savedInstanceState);
        ((PersonInfroPresenter) presenter).loadMember(AppContext.getInstance().getToken());
    }

    @OnClick({R.id.ll_black, R.id.rl_headimage, R.id.rl_person_sex, R.id.rl_person_birthday, R.id.rl_person_address, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                this.finish();
                break;
            case R.id.rl_headimage:
                //头像
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                // mkdir creates only the last folder, so this step relies on the external storage
                // root existing.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdir();
                }
                // The millisecond timestamp in the file name means each avatar click writes to a
                // new file rather than overwriting an earlier pick.
                photoUri = Uri.fromFile(file);
                // Compression and options are set before the dialog opens, so they apply to
                // whichever source the user picks.
                configTakePhoto(getTakePhoto());


                // Each choice starts a pick only when its permission check passes; otherwise
                // nothing happens in the callback.
                PhotoChooseDialog dialog = new PhotoChooseDialog(this);
                dialog.setOnPhotoChoiceListener(new PhotoChooseDialog.OnPhotoChoiceListener() {
                    @Override
                    public void onTakePhoto() {
                        if (checkCameraPermission()) {
                            takeAvatarByCamera();
                        }
                    }

                    @Override
                    public void onPickFromGallery() {
                        if (checkStoragePermission()) {
                            pickAvatarFromGallery();
                        }
                    }
                });
                dialog.show();

                break;
            case R.id.rl_person_sex:
                //性别
                BottomPickerDialog sexDialog = new BottomPickerDialog(this, 2);
                sexDialog.setOptionListener(new BottomPickerDialog.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(String value) {
                        // Maps the three picker labels to codes 1, 2 and 3, the same codes
                        // showMemberInfo reads; any other value leaves sex unchanged but still
                        // shows the label.
                        switch (value) {
                            case "男":
                                PersonInfroActivity.this.sex = 1;
                                break;
                            case "女":
                                PersonInfroActivity.this.sex = 2;
                                break;
                            case "未知":
                                PersonInfroActivity.this.sex = 3;
                                break;
                        }
                        tvPersonSex.setText(value);
                        tvPersonSex.setTextColor(0xFF333333);
                    }
                });
                sexDialog.show();
                break;
            case R.id.rl_person_birthday:
                //birthday
                BottomPickerDialog birthdayDialog = new BottomPickerDialog(this, 1);
                birthdayDialog.setDateListener(new BottomPickerDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String value) {
                        // Stored exactly as the picker returns it and later sent unchanged as
                        // birth.
                        PersonInfroActivity.this.birthday = value;
                        tvPersonBirthday.setText(value);
                        tvPersonBirthday.setTextColor(0xFF333333);
                    }
                });
                birthdayDialog.show();
                break;
            case R.id.rl_person_address:
                //address
                openActivity(ChangeAddressActivity.class);

                break;
            // Checks run in this order and stop at the first gap with a toast: an avatar (a new
            // file or a loaded URL), real name, nickname, sex (0 means unset), birthday and
            // address. Without a new file, updateMember is sent at once with an empty headimg,
            // which the presenter leaves out of the request. Both save paths split address on its
            // space into province and city.
            case R.id.tv_complete:
                //complete
                if (avatarFile == null && TextUtils.isEmpty(avatarUrl)) {
                    ToastUtil.showText("请选择用户图像");
                    return;
                } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showText("请填写用户真实姓名");
                    return;
                } else if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
                    ToastUtil.showText("请填写用户昵称");
                    return;
                }else if(sex == 0){
                    ToastUtil.showText("请选择用户性别");
                    return;
                }else if(TextUtils.isEmpty(birthday)){
                    ToastUtil.showText("请选择用户生日");
                    return;
                }else if(TextUtils.isEmpty(address)){
                    ToastUtil.showText("请填写用户地址");
                    return;
                }else if (avatarFile != null) {
                    // The list is cleared so that only the newest avatar is sent, with type 1 as
                    // img_type; the update itself follows in showUploadedImages.
                    selectedFiles.clear();
                    selectedFiles.add(avatarFile);
                    ((PersonInfroPresenter) presenter).uploadImages(AppContext.getInstance().getToken(), selectedFiles,1);
                } else {
                    ((PersonInfroPresenter) presenter).updateMember(AppContext.getInstance().getToken(), "",etName.getText().toString().trim(), etUsername.getText().toString().trim(),
                                       sex,birthday,address.split(" ")[0],address.split(" ")[1]);
                }
                break;
        }
    }

    /**
     * Does nothing when MoneyUtils reports no SD card; if camera permission is missing it only
     * requests it, so no capture starts in this call.
     */
    private void takeAvatarByCamera() {
        if (MoneyUtils.isSdCardAvailable()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 273);
            } else {
                // The capture writes to photoUri, is cropped with buildCropOptions, and ends in
                // takeSuccess, takeFail or takeCancel.
                takePhoto.onPickFromCaptureWithCrop(photoUri, buildCropOptions());
            }
        }
    }

    /**
     * Storage permission is not checked here; the dialog callback checks it before calling.
     */
    private void pickAvatarFromGallery() {
        if (MoneyUtils.isSdCardAvailable()) {
            takePhoto.onPickFromGalleryWithCrop(photoUri, buildCropOptions());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is passed to PermissionManager together with the invokeParam saved in
        // invoke and this listener.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    /**
     * No-op; this screen shows no layout states.
     */
    @Override
    public void showLayoutState(int state) {
    }

    /**
     * No-op; loading is not hidden here.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed output is used; when its path is null or empty, any earlier
        // avatarFile stays in place.
        compressedPath = result.getImage().getCompressPath();
        if (compressedPath != null && compressedPath.length() != 0) {
            avatarFile = new File(compressedPath);
            if (avatarFile != null) {
                // Previews the new file at once, although the server only receives it on save.
                ImageLoader.with(this).load(avatarFile).placeholder(R.mipmap.ic_mine_heading).error(R.mipmap.ic_mine_heading).into(ivCircleHeading);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Only logs; avatarFile and the preview stay as they were.
        Logger.log("takeSuccess：失败");
    }

    @Override
    public void takeCancel() {
        Logger.log("takeSuccess：取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhotoInvocationHandler calls this before TakePhoto operations; WAIT means a
        // permission request is pending, so the call is kept for onRequestPermissionsResult, and
        // every result is returned unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the superclass saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that TakePhoto can handle the results of its capture, gallery and
        // crop requests.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and wrapped by TakePhotoInvocationHandler with this as InvokeListener,
            // so TakePhoto calls go through invoke for permission checks.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void configTakePhoto(TakePhoto takePhoto) {
        // Compression limits are 102400 for size and 800 for pixels, and the raw image is kept
        // alongside the compressed one.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(102400).setMaxPixel(800).enableReserveRaw(true).create();
        config.enableReserveRaw(true);
        TakePhotoOptions.Builder optionsBuilder = new TakePhotoOptions.Builder();
        optionsBuilder.setWithOwnGallery(true);
        optionsBuilder.setCorrectImage(true);
        // The compressed path this produces is what takeSuccess reads.
        takePhoto.onEnableCompress(config, true);
        takePhoto.setTakePhotoOptions(optionsBuilder.create());
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        // Output is a square 800 by 800 crop with a 1:1 aspect, done by the library's own crop
        // screen.
        cropBuilder.setOutputX(800);
        cropBuilder.setOutputY(800);
        cropBuilder.setAspectX(1).setAspectY(1);
        cropBuilder.setWithOwnCrop(true);
        return cropBuilder.create();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showText(message);
    }

    @Override
    public void showMemberInfo(Member memberInfo) {
        // Each field is filled only when the server value is non-empty, so blank values leave the
        // layout's placeholder text; a loaded avatarUrl lets saving skip the upload.
        if(!TextUtils.isEmpty(memberInfo.getHeadimg())){
            avatarUrl = memberInfo.getHeadimg();
            ImageLoader.with(this).load(memberInfo.getHeadimg()).error(R.mipmap.ic_mine_heading).placeholder(R.mipmap.ic_mine_heading).into(ivCircleHeading);
        }
        if(!TextUtils.isEmpty(memberInfo.getRealname())){
            etName.setText(memberInfo.getRealname());
        }
        if(!TextUtils.isEmpty(memberInfo.getNickname())){
            etUsername.setText(memberInfo.getNickname());
        }
        if(!TextUtils.isEmpty(memberInfo.getBirth())){
            // Keeps only the part before the first space, for example "A B" becomes "A".
            birthday = memberInfo.getBirth().split(" ")[0];
            tvPersonBirthday.setTextColor(0xFF333333);
            tvPersonBirthday.setText(birthday);
        }
        // Copied even when it is 0, so a member with no sex on record still fails the save check
        // until one is picked.
        sex = memberInfo.getSex();
        if(memberInfo.getSex() == 1){
            tvPersonSex.setTextColor(0xFF333333);
            tvPersonSex.setText("男");
        }
        if(memberInfo.getSex() == 2){
            tvPersonSex.setTextColor(0xFF333333);
            tvPersonSex.setText("女");
        }
        if(memberInfo.getSex() == 3){
            tvPersonSex.setTextColor(0xFF333333);
            tvPersonSex.setText("未知");
        }
        if(!TextUtils.isEmpty(memberInfo.getProvince()) && !TextUtils.isEmpty(memberInfo.getCity())){
            // Stored in the same "province city" spaced form that editEvent produces, so saving
            // can split it the same way.
            address = memberInfo.getProvince() + " " + memberInfo.getCity();
            tvPersonAddress.setTextColor(0xFF333333);
            tvPersonAddress.setText(memberInfo.getProvince() + memberInfo.getCity());
        }
        // Set without an emptiness check, unlike the other fields.
        tvMineMobile.setText(memberInfo.getMobile());

    }

    @Override
    public void showUploadedImages(List<UploadImageList.ImageBean> imageList) {

        // Uses only the first path of the first entry; an empty list or path list counts as a
        // failed upload.
        if(imageList.size() != 0){
            if(imageList.get(0).getPath().size() != 0){
                // The first returned path becomes avatarUrl and is sent as headimg, together with
                // the field values read again at this moment.
                avatarUrl = imageList.get(0).getPath().get(0);
                ((PersonInfroPresenter) presenter).updateMember(AppContext.getInstance().getToken(), avatarUrl,
                                       etName.getText().toString().trim(),etUsername.getText().toString().trim(),
                                       sex,birthday,address.split(" ")[0],address.split(" ")[1]);
            } else {
                ToastUtil.showText("头像上传失败，请重新上传");
            }

        }else {
            ToastUtil.showText("头像上传失败，请重新上传");
        }
    }

    @Override
    public void showUpdateResult(BaseIntBoolData result) {
        // On success, event PERSON_SAVED tells other screens the profile changed; on failure the
        // screen stays open.
        if(result.getIssuccess() == 1){
            ToastUtil.showText("编辑信息成功");
            EventBus.getDefault().post(new EventBean(MessageCodes.PERSON_SAVED));
            this.finish();
        }
    }
}
