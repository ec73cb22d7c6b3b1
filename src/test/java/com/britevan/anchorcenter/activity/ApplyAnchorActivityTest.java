/*
 * Exercises the anchor application form row by row. Each row is opened by its label, and each
 * sub-screen's result is handed back with receiveResult. Saved values are then checked both in the
 * form's tvValue cells and in the server's anchorAuths record. A second test submits repeatedly,
 * filling the record a little more each time, to check that the hints appear in a fixed order.
 * open() routes to the screen and waits until the data has loaded. value() reads a row's shown
 * value by its label, and auth() fetches the signed-in uid's record.
 */
package com.britevan.anchorcenter.activity;

import static com.britevan.anchorcenter.AnchorScreens.await;
import static com.britevan.anchorcenter.AnchorScreens.dialogFragment;
import static com.uqu.com.TestBackend.find;
import static com.britevan.anchorcenter.AnchorScreens.nextStarted;
import static com.britevan.anchorcenter.AnchorScreens.tap;
import static com.britevan.anchorcenter.AnchorScreens.tapInDialog;
import static com.britevan.anchorcenter.AnchorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.anchorcenter.R;
import com.britevan.base.utils.SpUtil;
import com.britevan.main.activity.MainActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApplyAnchorActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Routes with the given operationType and the title "编辑资料", builds the routed intent, and
     * waits until the 昵称 row shows a value, meaning the form has loaded. The empty loop then
     * drains every started-for-result intent queued during startup, so later
     * getNextStartedActivityForResult calls return only the intents the test triggers.
     */
    private ApplyAnchorActivity open(int operationType) throws Exception {
        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withInt("operationType", operationType)
                .withString("title", "编辑资料").navigation();
        ApplyAnchorActivity a = Robolectric.buildActivity(ApplyAnchorActivity.class, nextStarted()).setup().get();
        await(() -> value(a, "昵称") != null);
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
        return a;
    }

    /** The value shown in the row of the name. */
    private static String value(Activity a, String name) {
        View v = find(a.getWindow().getDecorView(), name);
        // find locates the label view by its text; the matching tvValue sits in the same parent.
        // Null means the label is not on screen yet, so await keeps polling.
        return v == null ? null : ((TextView) ((View) v.getParent()).findViewById(R.id.tvValue)).getText().toString();
    }

    private JSONObject auth() {
        return server.store.first("anchorAuths", r -> r.getLongValue("uid") == 10001);
    }

    @Test
    public void eachRowEditsTheApplicationAndPhotosUploadAndDelete() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        // operationType 1 opens the form for editing; the last step checks that back then leads to
        // MainActivity.
        ApplyAnchorActivity a = open(1);
        assertEquals("编辑资料", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        assertEquals("小安", value(a, "昵称"));

        // birthday from the date picker, the constellation from it, both saved
        tapRow(a, "生日");
        // The picker is looked up by its fragment tag, and its positive button accepts the preset
        // date.
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the saved birthday on the server and the 星座 row filled from that date.
        await(() -> auth().getString("birthday") != null && !value(a, "星座").isEmpty());
        assertEquals(auth().getString("birthday"), value(a, "生日"));

        // the remark editor returns the model, which comes back into the page
        tapRow(a, "附加信息");
        ShadowActivity.IntentForResult remark = shadowOf(a).getNextStartedActivityForResult();
        // The remark editor is started for result with request code 2001.
        assertEquals(2001, remark.requestCode);
        AnchorRemarkActivity r = Robolectric.buildActivity(AnchorRemarkActivity.class, remark.intent).setup().get();
        ((EditText) r.findViewById(R.id.etRemark)).setText("擅长情绪疏导");
        tap(r.findViewById(R.id.tvSave));
        await(r::isFinishing);
        // The remark screen's own result intent is fed to the form, the same as if it had returned
        // normally.
        shadowOf(a).receiveResult(remark.intent, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        await(() -> "擅长情绪疏导".equals(value(a, "附加信息")));
        assertEquals("擅长情绪疏导", auth().getString("remarks"));

        // the ID photos: both uploaded on their screen, the model returned and shown as uploaded
        File photo = new File(a.getCacheDir(), "photo.jpg");
        // A four-byte file in the cache directory serves as the picked image for every upload
        // below.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        tapRow(a, "上传证件照片");
        ShadowActivity.IntentForResult idCard = shadowOf(a).getNextStartedActivityForResult();
        UpLoadIdCardActivity u = Robolectric.buildActivity(UpLoadIdCardActivity.class, idCard.intent).setup().get();
        // The front and hand-held ID images each open a picker, and each is answered with the same
        // file URI.
        for (int id : new int[]{R.id.ivIdCardFront, R.id.ivIdCardHand}) {
            tap(u.findViewById(id));
            ShadowActivity.IntentForResult pick = shadowOf(u).getNextStartedActivityForResult();
            shadowOf(u).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // Both fields of mAnchorModel are set only after their uploads finish, so saving before
        // this point would send an incomplete model.
        await(() -> u.mAnchorModel.idCardFrontView != null && u.mAnchorModel.idCardHandView != null);
        tap(u.findViewById(R.id.tvSave));
        await(u::isFinishing);
        shadowOf(a).receiveResult(idCard.intent, Activity.RESULT_OK, shadowOf(u).getResultIntent());
        await(() -> "已上传".equals(value(a, "上传证件照片")));
        assertTrue(auth().getString("idCardHandView").startsWith(server.url() + "/files/"));

        // the WeChat view price through its dialog and its own call
        tapRow(a, "查看微信号");
        // The price dialog is found by its fragment tag. An option is tapped, then 确定, and the row
        // shows the chosen price.
        tap(find(dialogFragment(a, "SelectWechatPriceDialog"), "10.0金币/次"));
        tap(find(dialogFragment(a, "SelectWechatPriceDialog"), "确定"));
        await(() -> "10.0金币/次".equals(value(a, "查看微信号")));

        // a photo from the album is uploaded and saved, then deleted
        RecyclerView images = a.findViewById(R.id.rvImages);
        // The first cell opens a chooser dialog, and "相册" must start an ACTION_GET_CONTENT
        // request.
        tap(images.getChildAt(0));
        tapInDialog("相册");
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the upload the portrait field is non-empty and the list holds two items, compared
        // with one after the later delete.
        await(() -> !auth().getString("portrait").isEmpty() && images.getAdapter().getItemCount() == 2);
        String url = auth().getString("portrait");
        assertTrue(url.startsWith(server.url() + "/files/"));
        // a delete the server refuses closes the loading dialog and says so
        SpUtil.getInstance().put("token", "expired");
        tap(images.getChildAt(1));
        tapInDialog("删除");
        tapInDialog("确定");
        await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        TestBackend.signIn(server, 10001);
        tap(images.getChildAt(1));
        tapInDialog("删除");
        tapInDialog("确定");
        await(() -> auth().getString("portrait").isEmpty() && images.getAdapter().getItemCount() == 1);

        // the avatar (imgId 100, outside the photo list) is replaced from the album
        tap(a.findViewById(R.id.ivImageAvatar));
        ShadowActivity.IntentForResult avatar = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(avatar.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> auth().getString("avatar").startsWith(server.url() + "/files/"));

        // opened with operationType 1, back leads to the main page
        a.onBackPressed();
        // The last started intent after back targets MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void submitStopsAtTheFirstEmptyRequiredRowWithItsHintThenApplies() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        ApplyAnchorActivity a = open(0);
        tap(a.findViewById(R.id.tvSubmit));
        assertEquals("请选择您的生日", ShadowToast.getTextOfLatestToast());

        // The fields are put into the record returned by first, and the next screen reads them
        // back from the server.
        JSONObject auth = auth();
        auth.put("birthday", "1999-03-21");
        auth.put("constellation", "白羊座");
        auth.put("wechat", "xiaoan");
        auth.put("wechatPrice", 5);
        auth.put("realName", "安然");
        auth.put("cerNo", "310101199903210000");
        ApplyAnchorActivity b = open(0);
        tap(b.findViewById(R.id.tvSubmit));
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());

        auth.put("idCardFrontView", server.url() + "/files/front");
        auth.put("idCardHandView", server.url() + "/files/hand");
        // The call-price record of the same uid: coin prices alone still fail the check, and a
        // poster is also needed.
        JSONObject pay = server.store.first("payCalls", p -> p.getLongValue("uid") == 10001);
        pay.put("videoCoin", 10);
        pay.put("voiceCoin", 5);
        pay.put("chatCoin", 5);
        ApplyAnchorActivity c = open(0);
        tap(c.findViewById(R.id.tvSubmit));
        assertEquals("请设置形象信息", ShadowToast.getTextOfLatestToast());

        pay.put("poster", server.url() + "/files/poster");
        ApplyAnchorActivity d = open(0);
        tap(d.findViewById(R.id.tvSubmit));
        await(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals(1, auth().getIntValue("anchorAuditStatus"));
    }
}
