/*
 * Drives the profile editor against the local backend, with user 10001 given one wall picture at
 * /files/old1. openEditor builds an ApiUserInfo from the store's userInfo, opens the editor with
 * it, and waits for the six base-info rows; rowValue reads one row's value text. The tests upload
 * an avatar and a wall picture, edit name and birthday, and delete a wall picture first with a bad
 * token and then signed in. They check the store's userInfo, the rows and the cached profile.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.answerAlbum;
import static com.britevan.home.HomeTests.chooseInMenu;
import static com.britevan.home.HomeTests.click;
import static com.britevan.home.HomeTests.find;
import static com.uqu.com.TestBackend.open;
import static com.britevan.home.HomeTests.picture;
import static com.britevan.home.HomeTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.home.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditInformationActivityTest {
    private BackendServer server;
    /**
     * The store's own userInfo object, which the tests poll for saved changes without reloading.
     */
    private JSONObject info;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        info = server.store.user(10001).getJSONObject("userInfo");
        // Set before sign-in so the model built in openEditor already has one picture on the wall.
        info.put("portrait", server.url() + "/files/old1");
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() {
        server.stop();
    }

    private EditInformationActivity openEditor() throws Exception {
        ApiUserInfo model = JSON.parseObject(info.toJSONString(), ApiUserInfo.class);
        EditInformationActivity activity = open(ARouter.getInstance().build("/KlcHome/EditInformationActivity").withParcelable("UserInfoDto", model), EditInformationActivity.class);
        RecyclerView rows = activity.findViewById(R.id.rvBaseInfo);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 6);
        return activity;
    }

    private String rowValue(Activity activity, int position) {
        return ((TextView) row(activity.findViewById(R.id.rvBaseInfo), position).findViewById(R.id.tvValue)).getText().toString();
    }

    @Test
    public void avatarAndPictureWallUploadAndSave() throws Exception {
        EditInformationActivity activity = openEditor();
        RecyclerView wall = activity.findViewById(R.id.rvImages);
        // Two cells: the add cell plus the one old picture.
        assertEquals(2, wall.getAdapter().getItemCount());
        assertEquals("小安", rowValue(activity, 0));

        click(activity.findViewById(R.id.ivImageAvatar));
        answerAlbum(activity, picture("face.jpg"));
        // info changes only once the upload finishes and the server saves the new avatar URL.
        TestBackend.await(() -> info.getString("avatar").startsWith(server.url() + "/files/"));

        click(row(wall, 0));
        chooseInMenu("相册");
        answerAlbum(activity, picture("wall.jpg"));
        TestBackend.await(() -> wall.getAdapter().getItemCount() == 3);
        // The new picture is appended after the old one, the two joined by a comma.
        String[] portrait = info.getString("portrait").split(",");
        assertEquals(2, portrait.length);
        assertEquals(server.url() + "/files/old1", portrait[0]);

        // a third picture is refused: slot 0 is the add cell
        click(row(wall, 0));
        assertEquals("最多上传2张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameAndBirthdayRowsSaveAndKeepTheCachedProfileInStep() throws Exception {
        EditInformationActivity activity = openEditor();

        click(row(activity.findViewById(R.id.rvBaseInfo), 0));
        Intent name = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), name.getComponent().getClassName());
        assertEquals(0, name.getIntExtra("TYPE", -1));
        assertEquals("小安", name.getStringExtra("editOther"));
        // The name row takes the name extra from the editor's result and shows it right after
        // receiveResult.
        shadowOf(activity).receiveResult(name, Activity.RESULT_OK, new Intent().putExtra("name", "安安"));
        assertEquals("安安", rowValue(activity, 0));

        click(row(activity.findViewById(R.id.rvBaseInfo), 3));
        // The date dialog is posted to the main looper, so idle runs it before getLatestDialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = (DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months start at 0, so 7 is August and the saved birthday is 1995-08-21.
        date.updateDate(1995, 7, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> "1995-08-21".equals(info.getString("birthday")));
        // The constellation is derived from the date and saved with it; the expected sign is the
        // one 21 August falls in.
        assertEquals("狮子座", info.getString("constellation"));
        TestBackend.await(() -> "狮子座".equals(rowValue(activity, 4)));
        assertEquals("1995-08-21", rowValue(activity, 3));
        // The cached UserInfo model in SpUtil must be updated too, not only the server and the
        // rows.
        ApiUserInfo cached = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        assertEquals("1995-08-21", cached.birthday);
        assertEquals("狮子座", cached.constellation);
    }

    @Test
    public void aFailedDeleteClosesTheLoadingDialogAndKeepsThePictureAndALaterOneClearsTheWall() throws Exception {
        EditInformationActivity activity = openEditor();
        RecyclerView wall = activity.findViewById(R.id.rvImages);
        // With this token the delete request fails on the server, which is the failure case under
        // test.
        SpUtil.getInstance().put("token", "expired");
        click(row(wall, 1));
        chooseInMenu("删除");
        Dialog tip = ShadowDialog.getLatestDialog();
        click(tip.findViewById(com.britevan.util.R.id.btn_confirm));
        // The loading dialog is whichever other shown dialog is still up after confirming, and it
        // must close once the request fails.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d != tip && d.isShowing()).findFirst().orElse(null);
        assertTrue(loading != null);
        TestBackend.await(() -> !loading.isShowing());
        // The failed delete leaves both cells and the stored portrait as they were.
        assertEquals(2, wall.getAdapter().getItemCount());
        assertEquals(server.url() + "/files/old1", info.getString("portrait"));

        // signed in again, the delete goes through and the wall is saved empty
        TestBackend.signIn(server, 10001);
        click(row(wall, 1));
        chooseInMenu("删除");
        click(ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.btn_confirm));
        // One cell is left, the add cell, and portrait is saved as an empty string.
        TestBackend.await(() -> wall.getAdapter().getItemCount() == 1);
        assertEquals("", info.getString("portrait"));
        assertFalse(activity.isFinishing());
    }
}
