/*
 * Drives the main screen end to end under Robolectric, against a local backend started fresh for
 * each test and stopped after it. Each test signs a user in, opens MainActivity through its router
 * path and switches pages by tapping the children of main_tabs. It then checks which page fragment
 * is shown, what its lists bind once laid out and which screen a tap starts. Rows are seeded
 * straight into the server's store before the screen opens. Lists load asynchronously, so tests
 * wait with TestBackend.await before reading adapter counts.
 */
package com.britevan.main;

import static com.britevan.main.MainTestSupport.anchor;
import static com.britevan.main.MainTestSupport.freshClock;
import static com.britevan.main.MainTestSupport.layout;
import static com.britevan.main.MainTestSupport.loadMore;
import static com.britevan.main.MainTestSupport.next;
import static com.uqu.com.TestBackend.open;
import static com.britevan.main.MainTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.main.activity.MainActivity;
import com.britevan.main.fragment.FollowLiveFragment;
import com.britevan.main.fragment.QuestionsAnswersFragment;
import com.britevan.main.fragment.RecommendFragment;
import com.britevan.main.fragment.TrendContainFragment2;
import com.britevan.main.fragment.VoiceHealingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // A new server for each test keeps stored rows from leaking between tests. The clock reset
        // that follows clears the double-tap guard left by earlier tests.
        server = TestBackend.start();
        freshClock();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sign-in happens before the screen opens, so the first page loads for this uid.
     */
    private MainActivity openMain(long uid) {
        TestBackend.signIn(server, uid);
        return open(ARouter.getInstance().build("/KlcMainPage/MainActivity"), MainActivity.class);
    }

    /**
     * Returns the first attached fragment of the class, or null when no such page has been added
     * yet.
     */
    private static Fragment page(MainActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        return null;
    }

    /**
     * Goes through tap, so each switch comes a second after the last one and passes the double-tap
     * guard.
     */
    private static void tab(MainActivity activity, int index) {
        tap(((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(index));
    }

    /**
     * Reads from the fragment's view, so the page must already be created and attached.
     */
    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void tabsShowOnePageAtATime() {
        MainActivity activity = openMain(10001);
        ViewGroup tabs = activity.findViewById(R.id.main_tabs);
        assertEquals(5, tabs.getChildCount());
        assertEquals("情感问答", ((TextView) tabs.getChildAt(4)).getText().toString());
        Fragment recommend = page(activity, RecommendFragment.class);
        assertFalse(recommend.isHidden());

        // Choosing a tab hides the shown page instead of removing it. So recommend stays attached
        // with isHidden true and comes back on tab 0.
        tab(activity, 4);
        Fragment questions = page(activity, QuestionsAnswersFragment.class);
        assertFalse(questions.isHidden());
        assertTrue(recommend.isHidden());
        tab(activity, 0);
        assertFalse(recommend.isHidden());
        assertTrue(questions.isHidden());
        // a page is made the first time its tab is chosen
        assertNull(page(activity, VoiceHealingFragment.class));
    }

    @Test
    public void recommendShowsTheBannerAndPagesTheCards() throws Exception {
        // Twelve anchors are stored before the screen opens so the first load sees them. Their ids
        // run 20001..20012 and their names end in 0..11.
        for (int i = 0; i < 12; i++) anchor(server, 20001 + i, "主播" + i);
        MainActivity activity = openMain(10001);
        Fragment recommend = page(activity, RecommendFragment.class);
        RecyclerView cards = list(recommend, R.id.recyclerView);
        // The first page holds 10 cards. The banner layout turns visible only once its data
        // arrives, so both waits come before the banner is read.
        TestBackend.await(() -> cards.getAdapter().getItemCount() == 10);
        TestBackend.await(() -> recommend.getView().findViewById(R.id.layoutBanner).getVisibility() == View.VISIBLE);
        ConvenientBanner<?> banner = recommend.getView().findViewById(R.id.convenientBanner);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        layout(activity.getWindow().getDecorView());
        // the cards are bound through item_one2one_small / small2
        ViewGroup info = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_info);
        // Card 0 is not one of the stored anchors. They start at card 1, whose tap starts a screen
        // with anchor_id 20001.
        assertEquals("阿泽", ((TextView) info.getChildAt(1)).getText().toString());
        ViewGroup info2 = cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_info);
        assertEquals("主播0", ((TextView) info2.getChildAt(1)).getText().toString());
        tap(cards.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(20001L, next().getLongExtra("anchor_id", 0));

        // After load-more the count is 13: the 12 stored anchors plus the card ahead of them.
        assertTrue(loadMore((SmartRefreshLayout) recommend.getView().findViewById(R.id.refreshLayout)));
        TestBackend.await(() -> cards.getAdapter().getItemCount() == 13);
    }

    @Test
    public void followingListsTheFollowedWithoutABanner() throws Exception {
        // A follow row from 10001 to 10002 makes the following page list exactly one card.
        JSONObject follow = new JSONObject();
        follow.put("uid", 10001);
        follow.put("toUid", 10002);
        server.store.insert("follows", follow);
        MainActivity activity = openMain(10001);
        tab(activity, 1);
        Fragment following = page(activity, FollowLiveFragment.class);
        RecyclerView cards = list(following, R.id.recyclerView);
        TestBackend.await(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, following.getView().findViewById(R.id.layoutBanner).getVisibility());
        layout(activity.getWindow().getDecorView());
        tap(cards.findViewHolderForAdapterPosition(0).itemView);
        Intent home = next();
        assertEquals("com.britevan.homepage.activity.HomePageActivity", home.getComponent().getClassName());
        assertEquals(10002L, home.getLongExtra("anchor_id", 0));
    }

    /**
     * Collects the classes of the BaseFragment pages that are not hidden, in the fragment
     * manager's order.
     */
    private static List<Class<?>> shown(MainActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) shown.add(f.getClass());
        }
        return shown;
    }

    @Test
    public void aRecreatedMainScreenReusesItsPages() {
        // The activity is built by hand from the intent the router started, so the controller can
        // recreate it.
        TestBackend.signIn(server, 10001);
        ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next()).setup();
        tab(controller.get(), 4);
        // After recreate, the page chosen before (tab 4) is still the one shown, and tab 0 then
        // shows recommend. The final count of 2 shows the restored pages were reused, not added
        // again.
        MainActivity activity = controller.recreate().get();
        assertEquals(Arrays.asList(QuestionsAnswersFragment.class), shown(activity));
        tab(activity, 0);
        assertEquals(Arrays.asList(RecommendFragment.class), shown(activity));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
    }

    /**
     * Stores a type 1 video for the uid, under the user name "阿泽" and with the given title.
     */
    private void video(long uid, String title) {
        JSONObject v = new JSONObject();
        v.put("uid", uid);
        v.put("userName", "阿泽");
        v.put("title", title);
        v.put("type", 1);
        v.put("href", "http://127.0.0.1/v.mp4");
        server.store.insert("videos", v);
    }

    @Test
    public void voiceHealingRowsOpenThePlayerAndTheHomePage() throws Exception {
        for (int i = 1; i <= 3; i++) video(10002, "动态" + i);
        MainActivity activity = openMain(10001);
        tab(activity, 2);
        Fragment voice = page(activity, VoiceHealingFragment.class);
        RecyclerView rows = list(voice, R.id.voiceHealing_list);
        // The expected count is the number of type 1 videos, capped at a first page of 10. With
        // three stored, that is 3.
        int voices = Math.min(10, server.store.where("videos", v -> v.getIntValue("type") == 1).size());
        TestBackend.await(() -> rows.getAdapter().getItemCount() == voices);
        layout(activity.getWindow().getDecorView());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 shows the last stored title, so the newest video comes first.
        assertEquals("动态3", ((TextView) row.findViewById(R.id.signature)).getText().toString());

        // The avatar frame opens the poster's home page. The play button opens the player with the
        // videos as the "beans" list, its first entry being the row's video.
        tap(row.findViewById(R.id.ivAvatarFrame));
        Intent home = next();
        assertEquals("com.britevan.homepage.activity.HomePageActivity", home.getComponent().getClassName());
        assertEquals(10002L, home.getLongExtra("anchor_id", 0));
        tap(row.findViewById(R.id.ChatLocal_Btn));
        Intent play = next();
        assertEquals("com.britevan.trend.activity.TrendPlayActivity", play.getComponent().getClassName());
        ArrayList<ApiUserVideo> beans = play.getParcelableArrayListExtra("beans");
        assertEquals("动态3", beans.get(0).title);
    }

    @Test
    public void aFailedVoiceHealingLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 12; i++) video(10002, "动态" + i);
        // Twelve stored videos give voices = min(20, 12) = 12: a first page of 10, then 2 more.
        int voices = Math.min(20, server.store.where("videos", v -> v.getIntValue("type") == 1).size());
        MainActivity activity = openMain(10001);
        tab(activity, 2);
        Fragment voice = page(activity, VoiceHealingFragment.class);
        RecyclerView rows = list(voice, R.id.voiceHealing_list);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = voice.getView().findViewById(R.id.refreshLayout);
        // Pointing apiUrl at port 1 makes the load-more request fail. Waiting for the None state
        // means the layout has finished that failed attempt.
        SpUtil.getInstance().put("apiUrl", "http://127.0.0.1:1");
        assertTrue(loadMore(refresh));
        TestBackend.await(() -> refresh.getState() == RefreshState.None);
        // With the real url restored, the next load-more has to request the page that failed
        // again. Reaching 12, rather than staying at 10, shows it did.
        SpUtil.getInstance().put("apiUrl", server.url());
        assertTrue(loadMore(refresh));
        TestBackend.await(() -> rows.getAdapter().getItemCount() == voices);
    }

    @Test
    public void postingATrendAsksPermissionThenTheServer() throws Exception {
        // Granting storage, camera and audio up front means no permission request stands between
        // the tap and the next step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // an anchor may post: the recorder opens
        MainActivity anchor = openMain(10002);
        // Tab 3 holds the trend page, whose ivDynamic view starts a post.
        tab(anchor, 3);
        tap(page(anchor, TrendContainFragment2.class).getView().findViewById(R.id.ivDynamic));
        TestBackend.await(() -> shadowOf(anchor).peekNextStartedActivity() != null);
        assertEquals("com.britevan.videocommon.activity.VideoRecordActivity", shadowOf(anchor).getNextStartedActivity().getComponent().getClassName());

        // a user is not certified: the dialog follows "auth_is_sex" and the cached sex
        MainActivity user = openMain(10001);
        tab(user, 3);
        View post = page(user, TrendContainFragment2.class).getView().findViewById(R.id.ivDynamic);
        tap(post);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The same message shows both before and after auth_is_sex is set to 0.
        assertEquals("只有心理咨询师可以发动态哦~", knowText());
        ShadowDialog.getLatestDialog().dismiss();
        SpUtil.getInstance().put("auth_is_sex", 0);
        tap(post);
        TestBackend.await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("只有心理咨询师可以发动态哦~", knowText());
        ShadowDialog.getLatestDialog().dismiss();
        // The cached UserInfo is rewritten with sex 1, and the next tap shows a different message,
        // so the dialog follows the cached sex.
        JSONObject info = server.store.user(10001).getJSONObject("userInfo");
        info.put("sex", 1);
        SpUtil.getInstance().put("UserInfo", info.toJSONString());
        tap(post);
        TestBackend.await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("暂时只支持女心理咨询师认证哦~", knowText());
    }

    /**
     * Reads the content text of the latest dialog; the view id comes from the util module's
     * resources.
     */
    private static String knowText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(com.britevan.util.R.id.content)).getText().toString();
    }
}
