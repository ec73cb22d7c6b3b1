/*
 * Robolectric tests of the anchor centre screen against a local BackendServer. open starts the
 * server, signs a user in, navigates to the screen through ARouter and builds the activity from
 * the intent that was started. It then waits until the nickname is shown and drops any
 * startActivityForResult calls made while loading. The tests tap rows and dialog entries, then
 * check both the screen text and the records the server stored. Each test must call open, because
 * the @After hook stops the server that open assigns.
 */
package com.britevan.anchorcenter.activity;

import static com.britevan.anchorcenter.AnchorScreens.await;
import static com.britevan.anchorcenter.AnchorScreens.dialogFragment;
import static com.uqu.com.TestBackend.find;
import static com.britevan.anchorcenter.AnchorScreens.nextStarted;
import static com.britevan.anchorcenter.AnchorScreens.tap;
import static com.britevan.anchorcenter.AnchorScreens.tapRow;
import static com.britevan.anchorcenter.AnchorScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.base.utils.SpUtil;
import com.britevan.money.activity.WebActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnchorCenterActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private AnchorCenterActivity open(long uid) throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, uid);
        ARouter.getInstance().build("/KlcAnchorCenter/AnchorCenterActivity").navigation();
        // setup runs create, start and resume with the intent the route produced, including its
        // extras.
        AnchorCenterActivity a = Robolectric.buildActivity(AnchorCenterActivity.class, nextStarted()).setup().get();
        // The nickname filling in marks that the profile request has answered.
        await(() -> text(a, R.id.tvNickname).length() > 0);
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
        return a;
    }


    @Test
    public void anchorSeesHeadEarningsSettingsAndEachMenuAction() throws Exception {
        AnchorCenterActivity a = open(10002);
        assertEquals("阿泽", text(a, R.id.tvNickname));
        // Money and price are awaited together rather than read once, since the nickname being
        // shown does not guarantee either is loaded.
        await(() -> "128.50".equals(text(a, R.id.tvMoney)) && "8金币/分钟".equals(status(a, "语音接听收费")));
        assertEquals("在线", status(a, "在线状态"));

        // live status through the dialog, saved and read back into the menu
        tapRow(a, "在线状态");
        tap(find(dialogFragment(a, "ChangeLiveStateDialog"), "忙碌"));
        await(() -> "忙碌".equals(status(a, "在线状态")));
        // The busy choice is stored as liveState 1 in the payCalls record of uid 10002.
        assertEquals(1, server.store.first("payCalls", p -> p.getLongValue("uid") == 10002).getIntValue("liveState"));

        // Granted before the rows below are tapped, so any permission check those taps make
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRow(a, "形象展示");
        assertEquals(One2OneCallActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapRow(a, "粉丝团");
        Intent fans = nextStarted();
        assertEquals(FansGroupActivity.class.getName(), fans.getComponent().getClassName());
        // The fans group opens for the signed-in user's own uid.
        assertEquals(10002L, fans.getLongExtra("TO_UID", 0));
        tapRow(a, "呼叫记录");
        assertEquals(One2OneCallRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapRow(a, "联系方式");
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("AnchorContactInfoDialog"));
        tap(a.findViewById(R.id.layoutAnchorIncomeDetails));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The income page URL is the server base plus the h5 route, with the uid and the token as
        // query parameters.
        assertEquals(server.url() + "/pub/h5page/index.html#/userRevenue?_uid_=10002&_token_=t-10002", web.getStringExtra("weburl"));
        tap(a.findViewById(R.id.layoutAnchorWish));
        // The wish dialog opened from the anchor centre gets RoomID -1.
        assertEquals(-1L, a.getSupportFragmentManager().findFragmentByTag("WishBillAddDialogFragment").getArguments().getLong("RoomID"));
    }

    /** The menu row's status text (live state or price). */
    private static String status(AnchorCenterActivity a, String name) {
        View row = find(a.getWindow().getDecorView(), name);
        // Goes from the label to its parent row and reads tvStatus there. It returns null while
        // the label is not shown yet, which keeps await polling.
        return row == null ? null : ((TextView) ((View) row.getParent()).findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void voicePriceIsChosenInTheDialogAndSavedByItsId() throws Exception {
        AnchorCenterActivity a = open(10002);
        await(() -> "8金币/分钟".equals(status(a, "语音接听收费")));
        tapRow(a, "语音接听收费");
        // The options show the price with one decimal, while the menu row shows it without.
        tap(find(dialogFragment(a, "SelectVoicePriceDialog"), "5.0金币/分钟"));
        tap(find(dialogFragment(a, "SelectVoicePriceDialog"), "确定"));
        await(() -> "5金币/分钟".equals(status(a, "语音接听收费")));
        // The price is saved as the number 5.0 and compared exactly, with delta 0.
        assertEquals(5.0, server.store.first("payCalls", p -> p.getLongValue("uid") == 10002).getDoubleValue("voiceCoin"), 0);
    }

    @Test
    public void nonAnchorGetsTheTipThenTheApplicationOrTheNoticeBySex() throws Exception {
        // Uid 10001 is not an anchor, so the rows open the tip dialog instead of their screens.
        AnchorCenterActivity a = open(10001);
        tapRow(a, "粉丝团");
        tap(find(dialogFragment(a, "AnchorCenterTipDialog"), "去认证"));
        ShadowActivity.IntentForResult apply = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ApplyAnchorActivity.class.getName(), apply.intent.getComponent().getClassName());
        // The apply screen is started for result with request code 3003.
        assertEquals(3003, apply.requestCode);

        // only women may apply when auth_is_sex is 0: a man gets the notice
        SpUtil.getInstance().put("auth_is_sex", 0);
        // The preferences are changed on the open activity, and the next tap already follows them
        // without reopening the screen.
        SpUtil.getInstance().put("UserInfo", "{\"sex\":1}");
        tapRow(a, "粉丝团");
        tap(find(dialogFragment(a, "AnchorCenterTipDialog"), "去认证"));
        // No apply screen is started this time; the notice dialog appears instead.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂时只支持女心理咨询师认证哦~"));
    }
}
