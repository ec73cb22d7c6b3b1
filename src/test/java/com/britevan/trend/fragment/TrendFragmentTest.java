/*
 * Robolectric tests for the trend lists: a single user's list in TrendListFragment and everyone's
 * in TrendFragment. start() signs in user 10001 and stores one picture trend. show() hosts a
 * fragment in a bare FragmentActivity, waits for its adapter to reach the expected count, and lays
 * out the RecyclerView so rows exist to read and click. The tests check row content, the extras
 * passed to the player, and removal on a delete event.
 */
package com.britevan.trend.fragment;

import static com.britevan.homepage.activity.HomePageActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.homepage.activity.HomePageActivityTest;
import com.britevan.trend.R;
import com.britevan.trend.activity.TrendPlayActivity;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.uqu.com.TestBackend;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TrendFragmentTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        HomePageActivityTest.resetClicks();
        JSONObject v = new JSONObject();
        v.put("uid", 10001);
        // Type 2 with two comma-separated image URLs gives the first row's picture grid two items,
        // as checked in the second test.
        v.put("type", 2);
        v.put("title", "我的第一条动态");
        v.put("images", "http://127.0.0.1/p/1.jpg,http://127.0.0.1/p/2.jpg");
        v.put("userName", "小安");
        server.store.insert("videos", v);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RecyclerView show(TrendFragment f, int count) throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so getView() on the next line is not null.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // Rows exist only after layout, so the helper waits for the asynchronous load and then
        // measures and lays out the list.
        TestBackend.await(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    @Test
    public void aUsersTrendsOpenThePlayerAtTheTappedRow() throws Exception {
        // The list for user 10002 has 2 rows and excludes the trend inserted for 10001. Those rows
        // come from the backend's own data.
        RecyclerView rv = show(new TrendListFragment(10002L), 2);
        assertEquals("睡前的声音", ((TextView) rv.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals("阿泽", ((TextView) rv.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());
        click(rv.getChildAt(1));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("videoType", -1));
        // position is the tapped row's index, 1. The whole list of 2 beans is passed along with
        // it.
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals(10002, play.getLongExtra("communityUid", 0));
        ArrayList<ApiUserVideo> beans = play.getParcelableArrayListExtra("beans");
        assertEquals(2, beans.size());
    }

    @Test
    public void everyonesTrendsNewestFirstAndADeletedOneLeaves() throws Exception {
        TrendFragment f = new TrendFragment();
        // Everyone's list holds 3 rows: the one inserted in start() plus the two of user 10002.
        // The inserted one is newest, so it comes first.
        RecyclerView rv = show(f, 3);
        assertEquals("我的第一条动态", ((TextView) rv.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals(2, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rvPictures)).getAdapter().getItemCount());
        ApiUserVideo gone = new ApiUserVideo();
        gone.id = (int) server.store.first("videos", r -> r.getLongValue("uid") == 10001).getLongValue("id");
        // Only the id is set on the event's item. The count is read straight after post with no
        // wait, so the row must be removed while post runs.
        EventBus.getDefault().post(new DeleteTrendItemEvent(gone));
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
