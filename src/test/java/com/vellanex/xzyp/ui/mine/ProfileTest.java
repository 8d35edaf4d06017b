/*
 * Robolectric tests for completing the profile after registering, editing it from the Mine tab and
 * picking a region, including the toast each missing field gives. The package-private static
 * helpers stand in for the system photo picker: openAlbum grants permissions, mounts storage and
 * goes through the photo dialog to the pick intent, and handBack writes a JPEG into the cache and
 * delivers it as the result for that intent. pickAvatar chains the two, while keeping them apart
 * lets a test recreate the screen in between. chooseRegion drives the region screen to a save from
 * whatever screen opened it.
 */
package com.vellanex.xzyp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.ShopTestBase;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.dialog.BottomPickerDialog;
import com.vellanex.xzyp.dialog.PhotoChooseDialog;
import com.vellanex.xzyp.ui.change_address.ChangeAddressActivity;
import com.vellanex.xzyp.ui.edit_person.EditPersonActivity;
import com.vellanex.xzyp.ui.person_infro.PersonInfroActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Complete the profile, edit it, pick a region; the profile's refusals. */
public class ProfileTest extends ShopTestBase {

    /** Opens the album for an avatar; the system's picker is then on top. */
    static Intent openAlbum(Activity screen) {
        // Permissions and a mounted external storage are set before the click so the screen goes
        // straight on to the album instead of stopping at a permission or storage check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(screen, R.id.rl_headimage);
        click(shown(PhotoChooseDialog.class).findViewById(R.id.tv_album));
        // The returned intent is kept because the result later handed back must name the same
        // started-for-result intent.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        return pick;
    }

    /** Picks an avatar from the album, as the system's picker would hand it back. */
    static void pickAvatar(Activity screen) throws IOException {
        handBack(screen, openAlbum(screen));
    }

    /**
     * Split from pickAvatar so a test can pass a pick intent opened on one activity instance and
     * return it to another.
     */
    static void handBack(Activity screen, Intent pick) throws IOException {
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1200×900 ARGB bitmap saved as JPEG at quality 90 gives the screen a real image
            // file to read back.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult pairs pick with its request and delivers RESULT_OK with a file URI; idle
        // then runs the work this posts on the main looper.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    static void chooseRegion(Activity screen) {
        click(screen, R.id.rl_person_address);
        ChangeAddressActivity region = null;
        // The region screen is built from the very intent the click started, so it gets whatever
        // extras the calling screen put on it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        region = org.robolectric.Robolectric.buildActivity(ChangeAddressActivity.class, intent).setup().get();
        click(region, R.id.rl_select_address);
        // Accepting the picker dialog as it opens gives the default region, which
        // regionNeedsAPickAndADetail shows to be 广东省 深圳市 南山区.
        clickText(android.app.Dialog.class, "确定");
        type(region, R.id.et_detail_address, "科技路1号");
        click(region, R.id.tv_save);
        // A save with both a region and a detail address finishes the region screen.
        assertTrue(region.isFinishing());
    }

    @Test
    public void completeTheProfileAfterRegistering() throws IOException {
        loginSeed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonActivity.class);
        intent.putExtra("phone", SEED_MOBILE);
        EditPersonActivity screen = start(EditPersonActivity.class, intent);
        // Each click on complete with the next field still empty gives its own toast, which fixes
        // the checking order: avatar, real name, nickname, sex, birthday, address.
        click(screen, R.id.tv_complete);
        assertEquals("请选择用户图像", toast());
        pickAvatar(screen);
        click(screen, R.id.tv_complete);
        assertEquals("请填写用户真实姓名", toast());
        type(screen, R.id.et_name, "赵六");
        click(screen, R.id.tv_complete);
        assertEquals("请填写用户昵称", toast());
        type(screen, R.id.et_username, "小六");
        click(screen, R.id.tv_complete);
        assertEquals("请选择用户性别", toast());
        click(screen, R.id.rl_person_sex);
        // Accepting the sex picker as it opens shows 男, which is stored as sex 1 below.
        click(shown(BottomPickerDialog.class).findViewById(R.id.tv_sure));
        assertEquals("男", text(screen, R.id.tv_person_sex));
        click(screen, R.id.tv_complete);
        assertEquals("请选择用户生日", toast());
        click(screen, R.id.rl_person_birthday);
        click(shown(BottomPickerDialog.class).findViewById(R.id.tv_sure));
        click(screen, R.id.tv_complete);
        assertEquals("请填写用户地址", toast());
        chooseRegion(screen);
        assertEquals("广东省深圳市", text(screen, R.id.tv_person_address));

        click(screen, R.id.tv_complete);
        assertTrue(screen.isFinishing());
        Member member = AppContext.getInstance().getMember();
        assertEquals("赵六", member.getRealname());
        assertEquals("小六", member.getNickname());
        assertEquals(1, member.getSex());
        assertEquals("深圳市", member.getCity());
        // The picked file was uploaded, so the avatar is now a server address under /uploads/.
        assertTrue(member.getHeadimg().startsWith("http://127.0.0.1:18080/uploads/"));
    }

    @Test
    public void anAvatarPickSurvivesTheScreenBeingMadeAgain() throws IOException {
        loginSeed();
        // The controller is kept so recreate() can tear down and rebuild the screen while the
        // album pick is still open; the result then goes to the new instance.
        ActivityController<EditPersonActivity> controller = Robolectric.buildActivity(EditPersonActivity.class).setup();
        Intent pick = openAlbum(controller.get());
        EditPersonActivity again = controller.recreate().get();
        handBack(again, pick);
        click(again, R.id.tv_complete);
        // Moving past the avatar toast to the real name toast shows the rebuilt screen kept the
        // returned photo.
        assertEquals("the avatar is taken", "请填写用户真实姓名", toast());
    }

    @Test
    public void editTheProfileFromTheMineTab() {
        loginSeed();
        PersonInfroActivity screen = start(PersonInfroActivity.class);
        // Both fields are filled in from the seeded member when the screen opens.
        assertEquals("王小编", text(screen, R.id.et_name));
        assertEquals("好物小编", text(screen, R.id.et_username));
        type(screen, R.id.et_username, "新昵称");
        click(screen, R.id.tv_complete);
        assertEquals("编辑信息成功", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void regionNeedsAPickAndADetail() {
        // Needs no login: only the screen's own checks are exercised.
        ChangeAddressActivity region = start(ChangeAddressActivity.class);
        click(region, R.id.tv_save);
        assertEquals("请选择地址", toast());
        click(region, R.id.rl_select_address);
        clickText(android.app.Dialog.class, "确定");
        assertEquals("广东省 深圳市 南山区", text(region, R.id.tv_select_address));
        click(region, R.id.tv_save);
        assertEquals("请输入详细地址", toast());
    }
}
