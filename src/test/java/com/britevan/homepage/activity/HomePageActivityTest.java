/*
 * Robolectric tests for the profile page, run as viewer 10001. Each test opens either another
 * user's page or the viewer's own page and waits until userInfoHome is loaded. setUp routes
 * RxJava's computation scheduler to a TestScheduler, so timed work runs only when clock is
 * advanced. setUp also resets the static double-tap guard. click first idles the main looper by
 * 600 ms, so successive taps are spaced apart in looper time. The tests cover profile fields,
 * tabs, follow and unfollow, the delayed tip, paid gifts and calls, and the gift wall and trend
 * strip of the basic-info tab.
 */
package com.britevan.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.home.HomeTests;
import com.britevan.homepage.R;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.trend.fragment.TrendListFragment;
import com.uqu.com.TestBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private BackendServer server;
    /**
     * Virtual clock for timed work on the computation scheduler. Time moves only through
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        // Installed before the activity opens, so any timer it creates on the computation
        // scheduler uses this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        // Runs after sign-in so that the first tap of this test passes the guard.
        resetClicks();
    }

    /** The double-tap guard keeps the last tap's time across tests, whose clocks start again. */
    public static void resetClicks() throws Exception {
        // The guard's last-tap time is a private static field. It needs setAccessible and is
        // written with a null target.
        java.lang.reflect.Field f = com.britevan.util.utils.CheckDoubleClick.class.getDeclaredField("sLastClickTime");
        f.setAccessible(true);
        // Moves the stored last-tap time one full INTERVAL back from zero.
        f.setLong(null, -com.britevan.util.utils.CheckDoubleClick.INTERVAL);
    }

    @After
    public void stop() {
        server.stop();
        // Removes the scheduler handler so later tests run on the real computation scheduler.
        RxJavaPlugins.reset();
    }

    /**
     * Returns only once the profile request has filled userInfoHome, so callers can assert on
     * views at once.
     */
    static HomePageActivity open(long anchorId) throws Exception {
        HomePageActivity activity = TestBackend.open(ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", anchorId), HomePageActivity.class);
        TestBackend.await(() -> activity.userInfoHome != null);
        return activity;
    }

    public static void click(View v) {
        // Advances looper time by 600 ms before every tap, which also runs main-thread work still
        // pending from the last step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    private static String text(HomePageActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersPageShowsTheProfileTabsAndActions() throws Exception {
        // A roomId is set so the live badge appears, which is checked just below.
        server.store.user(10002).getJSONObject("userInfo").put("roomId", 7);
        HomePageActivity a = open(10002);
        assertEquals(10002, a.AnchorID);
        assertEquals("阿泽", text(a, R.id.tvName));
        assertEquals("27", text(a, R.id.tvAge));
        assertEquals("听你说", text(a, R.id.tvSign));
        assertEquals("距离你0.0km", text(a, R.id.tvCity));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutOne2One).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivRight).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutBottom).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutTopFollow).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.voiceOrLiveIv).getVisibility());
        // The edit entry is hidden on someone else's page.
        assertEquals(View.GONE, a.findViewById(R.id.tvOther).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutLiveState2).getVisibility());
        // tabs 资料 视频 动态 评价, each page built for this user
        RecyclerView tabs = a.findViewById(R.id.rvIndicator);
        assertEquals(4, tabs.getAdapter().getItemCount());
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewPager);
        androidx.viewpager.widget.PagerAdapter pages = pager.getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.instantiateItem(pager, 1) instanceof MyViewFragment);
        assertTrue(pages.instantiateItem(pager, 2) instanceof TrendListFragment);

        click(a.findViewById(R.id.ivBottomLetter));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.britevan.message.activity.ChatRoomActivity", chat.getComponent().getClassName());
        // The letter button opens the chat with the page owner as TO_UID.
        assertEquals(10002, chat.getLongExtra("TO_UID", 0));
    }

    @Test
    public void ownPageOffersOnlyTheEditEntryAndReloadsOnARemarkChange() throws Exception {
        HomePageActivity a = open(10001);
        // On the viewer's own page only the edit entry shows, and the more menu and bottom bar are
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvOther).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ivRight).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutBottom).getVisibility());
        assertEquals("小安", text(a, R.id.tvName));
        server.store.user(10001).getJSONObject("userInfo").put("username", "小安安");
        // A RemarkModifyEvent makes the page load the profile again, which shows the name edited
        // on the server.
        EventBus.getDefault().post(new RemarkModifyEvent());
        TestBackend.await(() -> "小安安".equals(text(a, R.id.tvName)));
    }

    @Test
    public void editingOwnProfileReloadsOnReturnAndAPictureOpensThePreview() throws Exception {
        // portrait holds two comma-joined picture URLs, so the banner has two pages.
        server.store.user(10001).getJSONObject("userInfo").put("portrait", "http://127.0.0.1/p/1.jpg,http://127.0.0.1/p/2.jpg");
        HomePageActivity a = open(10001);
        click(a.findViewById(R.id.tvOther));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.britevan.home.activity.EditInformationActivity", edit.getComponent().getClassName());
        // The current profile goes to the edit screen as a parcel.
        assertNotNull(edit.getParcelableExtra("UserInfoDto"));
        server.store.user(10001).getJSONObject("userInfo").put("signature", "新的签名");
        // Returning RESULT_OK reloads the profile, so the signature changed on the server shows
        // up.
        shadowOf(a).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        TestBackend.await(() -> "新的签名".equals(text(a, R.id.tvSign)));

        androidx.viewpager.widget.ViewPager banner = ((com.bigkoo.convenientbanner.ConvenientBanner) a.findViewById(R.id.convenientBanner)).getViewPager();
        assertEquals(2, banner.getAdapter().getCount());
        // Tapping a banner picture opens a preview dialog.
        click(banner.getChildAt(0));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void followThenUnfollowThroughTheMoreMenu() throws Exception {
        HomePageActivity a = open(10002);
        click(a.findViewById(R.id.ivTopFollow));
        // Following is asynchronous. It ends with the loaded attention flag at 1 and a follows row
        // from 10001 to 10002.
        TestBackend.await(() -> a.userInfoHome.isAttentionUser == 1);
        assertNotNull(server.store.first("follows", r -> r.getLongValue("uid") == 10001 && r.getLongValue("toUid") == 10002));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvTopFollowInfo).getVisibility());

        click(a.findViewById(R.id.ivRight));
        // Idling lets the more menu dialog fragment attach before its view is searched.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        View unfollow = TestBackend.find(menu.getView(), "取消关注");
        assertNotNull(TestBackend.find(menu.getView(), "举报"));
        assertNotNull(TestBackend.find(menu.getView(), "备注"));
        // The menu offers unfollow only while following. Tapping it clears the flag and removes
        // the follows row.
        click(unfollow);
        TestBackend.await(() -> a.userInfoHome.isAttentionUser == 0);
        assertNull(server.store.first("follows", r -> r.getLongValue("uid") == 10001 && r.getLongValue("toUid") == 10002));

        click(a.findViewById(R.id.ivRight));
        shadowOf(Looper.getMainLooper()).idle();
        menu = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        // The menu is rebuilt on each opening, so after unfollowing it has no unfollow entry.
        assertNull(TestBackend.find(menu.getView(), "取消关注"));
        click(TestBackend.find(menu.getView(), "举报"));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.britevan.home.activity.ReportActivity", report.getComponent().getClassName());
        // Report opens the report screen for the page owner as user_id.
        assertEquals(10002, report.getLongExtra("user_id", 0));
    }

    @Test
    public void tipShowsAboutThreeSecondsAfterOpeningSomeoneElsesPage() throws Exception {
        HomePageActivity a = open(10002);
        // At two seconds of virtual time the tip is not yet shown. Idling runs whatever the clock
        // posted to the main thread.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("HomeTipDialogFragment"));
        // One more second, three in total, brings the tip dialog.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("HomeTipDialogFragment"));
    }

    @Test
    public void aGiftCostsCoinsTheSenderMustHave() throws Exception {
        HomePageActivity a = open(10002);
        click(a.findViewById(R.id.ivBottomGift));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment gift = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SendGiftDialogFragment");
        RecyclerView gifts = gift.getView().findViewById(com.britevan.commonview.R.id.rvGift);
        // Two gifts are listed once the list has loaded.
        TestBackend.await(() -> gifts.getAdapter().getItemCount() == 2);
        // Layout creates the row views so the first gift can be tapped.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        gifts.getChildAt(0).performClick();
        View send = gift.getView().findViewById(com.britevan.commonview.R.id.tvGiftSend);
        click(send);
        // With the seeded balance the send is refused with the balance toast.
        TestBackend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // With 15 coins the send goes through and leaves 5, so the chosen gift costs 10.
        server.store.user(10001).put("coin", 15);
        click(send);
        TestBackend.await(() -> !server.store.table("giftRecords").isEmpty());
        assertEquals(5.0, server.store.user(10001).getDoubleValue("coin"), 0.001);
    }

    @Test
    public void theBasicInfoTabShowsTheGiftsReceivedAndTheLatestTrendsWithMediaThatLeadToTheTrendTab() throws Exception {
        for (int i = 0; i < 2; i++) { // as sendGift writes them
            // Two records of gift 1 with count 2 each.
            server.store.insert("giftRecords", JSONObject.parseObject("{\"uid\":10001,\"toUid\":10002,\"giftId\":1,\"count\":2}"));
        }
        // beside the seeded video: a picture trend, and a text trend that has no place in the strip
        server.store.insert("videos", JSONObject.parseObject("{\"uid\":10002,\"type\":2,\"images\":\"" + server.url() + "/files/p1\"}"));
        // The seeded video and the picture trend fill the strip, 2 items, while this text-only
        // trend is left out. The gift wall merges the two records above into one row showing x4.
        server.store.insert("videos", JSONObject.parseObject("{\"uid\":10002,\"type\":0,\"title\":\"只有字\"}"));
        HomePageActivity a = open(10002);
        RecyclerView wall = a.findViewById(com.britevan.home.R.id.rvGiftWall);
        RecyclerView trends = a.findViewById(com.britevan.home.R.id.rvNewTrend);
        TestBackend.await(() -> wall.getAdapter().getItemCount() == 1 && trends.getAdapter().getItemCount() == 2);
        View gift = HomeTests.row(wall, 0);
        assertEquals("玫瑰", ((TextView) gift.findViewById(com.britevan.home.R.id.tvName)).getText().toString());
        assertEquals("x4", ((TextView) gift.findViewById(com.britevan.home.R.id.tvNum)).getText().toString());
        assertEquals(View.VISIBLE, trends.getVisibility());
        // Tapping the new-trends area switches the pager to index 2, the trend tab.
        click(a.findViewById(com.britevan.home.R.id.layoutNewTrend));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aVoiceCallIsPaidAndTheRoomBadgeEntersTheRoom() throws Exception {
        // The payCalls row for 10002 sets the voice and video prices shown on the page.
        com.alibaba.fastjson.JSONObject pay = server.store.first("payCalls", p -> p.getLongValue("uid") == 10002);
        pay.put("voiceCoin", 10);
        pay.put("videoCoin", 20);
        server.store.user(10002).getJSONObject("userInfo").put("roomId", 7);
        // liveType 2 with a roomId makes the badge open a voice room.
        server.store.user(10002).getJSONObject("userInfo").put("liveType", 2);
        HomePageActivity a = open(10002);
        assertEquals("10", text(a, R.id.tvVoiceMoney));
        assertEquals("20", text(a, R.id.tvVideoMoney));
        click(a.findViewById(R.id.llBottomVoiceVideo));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment media = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MediaDialog");
        click(media.getDialog().findViewById(com.britevan.message.R.id.tvVoice));
        // With the seeded balance the voice call is refused with the recharge toast.
        TestBackend.await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // A balance of exactly 10 is enough for a voice price of 10, so the call record is written
        // with type 0.
        server.store.user(10001).put("coin", 10);
        click(a.findViewById(R.id.llBottomVoiceVideo));
        shadowOf(Looper.getMainLooper()).idle();
        media = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MediaDialog");
        click(media.getDialog().findViewById(com.britevan.message.R.id.tvVoice));
        TestBackend.await(() -> !server.store.table("oooCalls").isEmpty());
        assertEquals(0, server.store.table("oooCalls").get(0).getIntValue("type"));

        click(a.findViewById(R.id.voiceOrLiveIv));
        // Tapping the room badge shows the toast for entering a voice room.
        assertEquals("正在进入语音房", ShadowToast.getTextOfLatestToast());
    }
}
