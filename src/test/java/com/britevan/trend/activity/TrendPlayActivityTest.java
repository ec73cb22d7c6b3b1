/*
 * Opens the trend player with given items or in single-user mode, then checks playback, the cover,
 * comments, sharing and deletion against the BackendServer. Items are inserted into the store
 * first and turned into ApiUserVideo beans, so each has the id the backend gave it. The test class
 * subscribes to the EventBus between setup and teardown to collect delete events. Pages are found
 * through the player fragment's RecyclerView, and dialogs through that fragment's child fragment
 * manager by tag.
 */
package com.britevan.trend.activity;

import static com.britevan.homepage.activity.HomePageActivityTest.click;
import static com.uqu.com.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.homepage.activity.HomePageActivityTest;
import com.britevan.trend.R;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.trend.fragment.TrendPlayFragment;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uqu.com.TestBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TrendPlayActivityTest {
    private BackendServer server;
    /**
     * Delete events received while the test ran, in order.
     */
    private final List<DeleteTrendItemEvent> deleted = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        // Click counts from the home page tests are reset, since their click helper is reused
        // here.
        HomePageActivityTest.resetClicks();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistered on teardown so this instance gets no events after its test.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onDeleted(DeleteTrendItemEvent e) {
        deleted.add(e);
    }

    private ApiUserVideo trend(long uid, int type, String href) {
        JSONObject v = new JSONObject();
        v.put("uid", uid);
        v.put("type", type);
        v.put("title", "t" + type);
        v.put("href", href);
        // User 10001 is the signed-in author; any other uid is given the other name.
        v.put("userName", uid == 10001 ? "小安" : "阿泽");
        v.put("comments", 0);
        // Round-trips the stored row through JSON so the bean carries the id and fields as the
        // store saved them.
        return JSON.parseObject(server.store.insert("videos", v).toJSONString(), ApiUserVideo.class);
    }

    private TrendPlayActivity open(int videoType, long communityUid, ApiUserVideo... items) {
        ArrayList<Parcelable> beans = new ArrayList<>();
        for (ApiUserVideo v : items) beans.add(v);
        // The beans go in as a parcelable list, with the position fixed at 0; videoType and
        // communityUid pick between playing the given items and fetching one user's trend.
        TrendPlayActivity a = TestBackend.open(ARouter.getInstance().build("/KlcTrend/TrendPlayActivity").withInt("videoType", videoType).withInt("position", 0)
                .withInt("itemPosition", 3).withString("commentLocation", "test").withParcelableArrayList("beans", beans)
                .withLong("communityUid", communityUid).withInt("communityType", -1), TrendPlayActivity.class);
        // Gives the player 400 ms of main-looper time to attach and bind its first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return a;
    }

    private static TrendPlayFragment player(TrendPlayActivity a) {
        // The player is assumed to be the activity's first fragment.
        return (TrendPlayFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    private static View page(TrendPlayActivity a) throws Exception {
        RecyclerView rv = player(a).getView().findViewById(R.id.recyclerView);
        // Waits until the pager has bound a page before returning its first child.
        TestBackend.await(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    private static DialogFragment dialog(TrendPlayActivity a, String tag) {
        // Runs pending transactions so a dialog just shown can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) player(a).getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void playsAVideoAndTakesAComment() throws Exception {
        ApiUserVideo v = trend(10002, 1, "http://127.0.0.1/v/9.mp4");
        TrendPlayActivity a = open(-1, -1, v);
        View page = page(a);
        // The player must be playing the item's href, and the cover must hide once playback
        // starts.
        TestBackend.await(() -> "http://127.0.0.1/v/9.mp4".equals(((TXCloudVideoView) page.findViewById(R.id.txVideoView)).getPlaying()));
        TestBackend.await(() -> page.findViewById(R.id.ivVideoCover).getVisibility() == View.GONE);
        assertEquals("t1", ((TextView) page.findViewById(R.id.tvVideoTitle)).getText().toString());
        // The follow button shows on another user's trend.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvFollow).getVisibility());

        click(page.findViewById(R.id.layoutComment));
        DialogFragment comments = dialog(a, "TrendCommentFragmentDialog");
        ((EditText) comments.getView().findViewById(R.id.etComment)).setText("说得真好");
        click(comments.getView().findViewById(R.id.tvSend));
        // The comment count on the page rises to 1, and the store holds the text sent.
        TestBackend.await(() -> "1".equals(((TextView) page.findViewById(R.id.tvCommentNum)).getText().toString()));
        assertEquals("说得真好", server.store.first("videoComments", r -> true).getString("content"));
    }

    @Test
    public void shareCopiesTheInviteLinkAndTheAuthorDeletesTheLastTrend() throws Exception {
        // Type 2 with an empty href, written by the signed-in user, so the share dialog offers
        // delete.
        ApiUserVideo v = trend(10001, 2, "");
        TrendPlayActivity a = open(-1, -1, v);
        View page = page(a);
        click(page.findViewById(R.id.layoutShare));
        click(find(dialog(a, "ShareDialog").getView(), "复制链接"));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts text with an invite code on the clipboard.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("invite?code="));

        click(page.findViewById(R.id.layoutShare));
        click(find(dialog(a, "ShareDialog").getView(), "删除"));
        TestBackend.await(a::isFinishing);
        assertNull(server.store.first("videos", r -> r.getLongValue("id") == v.id));
        // Deleting the only trend finishes the activity, removes the store row and posts a delete
        // event for that id.
        assertEquals(v.id, deleted.get(0).apiUserVideo.id);
    }

    @Test
    public void aVideoAfterAVoiceLosesItsCoverAtTheFirstFrame() throws Exception {
        ApiUserVideo voice = trend(10001, 3, "http://127.0.0.1/v/1.mp3");
        ApiUserVideo video = trend(10002, 1, "http://127.0.0.1/v/2.mp4");
        TrendPlayActivity a = open(-1, -1, voice, video);
        View page = page(a);
        TestBackend.await(() -> "http://127.0.0.1/v/1.mp3".equals(((TXCloudVideoView) page.findViewById(R.id.txVideoView)).getPlaying()));
        shadowOf(Looper.getMainLooper()).idle();
        // While the voice item plays, its cover stays visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivVideoCover).getVisibility());

        click(page.findViewById(R.id.layoutShare));
        click(find(dialog(a, "ShareDialog").getView(), "删除"));
        // Deleting the first of two items leaves the player open on the next one.
        TestBackend.await(() -> server.store.first("videos", r -> r.getLongValue("id") == voice.id) == null);
        View next = page(a);
        TestBackend.await(() -> "http://127.0.0.1/v/2.mp4".equals(((TXCloudVideoView) next.findViewById(R.id.txVideoView)).getPlaying()));
        // The video that follows gets its own cover hidden once it starts playing.
        TestBackend.await(() -> next.findViewById(R.id.ivVideoCover).getVisibility() == View.GONE);
    }

    @Test
    public void oneTrendModeFetchesTheUsersNewestOrShowsNone() throws Exception {
        trend(10002, 1, "http://127.0.0.1/v/5.mp4");
        trend(10002, 1, "http://127.0.0.1/v/6.mp4");
        TrendPlayActivity a = open(1, 10002);
        View page = page(a);
        // With videoType 1 and a user id, the player fetches that user's newest trend: the second
        // one inserted, 6.mp4.
        TestBackend.await(() -> "http://127.0.0.1/v/6.mp4".equals(((TXCloudVideoView) page.findViewById(R.id.txVideoView)).getPlaying()));

        TrendPlayActivity none = open(1, 10001);
        View noData = player(none).getView().findViewById(R.id.tv_no_data);
        // User 10001 has no trends, so the no-data label shows.
        TestBackend.await(() -> noData.getVisibility() == View.VISIBLE);
    }
}
