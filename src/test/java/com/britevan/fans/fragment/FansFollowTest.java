/*
 * Checks the fans and follow lists against the local backend signed in as 10001, which has one
 * fan, 10002. followButton lays the fans list out and returns the follow button of its first row.
 * The first test taps it to follow back, checks the follows table and the follow list, then taps
 * again to unfollow. The others cover paging after a failed pull-up and the empty-list tip.
 */
package com.britevan.fans.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.fans.R;
import com.britevan.fans.activity.FansActivity;
import com.uqu.com.TestBackend;
import com.uqu.com.TestLists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FansFollowTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static TextView followButton(FragmentActivity host) {
        RecyclerView list = host.findViewById(R.id.rvFans);
        // measure(0, 0) uses unspecified specs; the explicit layout then places rows so
        // getChildAt(0) exists, and each call looks the view up again so it reflects the latest
        // bind.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0).findViewById(R.id.tvFollow);
    }

    @Test
    public void followingAFanBackShowsOnTheRowAndInTheFollowList() throws Exception {
        FragmentActivity fans = TestBackend.open(ARouter.getInstance().build("/KlcFans/FansActivity"), FansActivity.class);
        TestBackend.await(() -> TestLists.rows(fans.findViewById(R.id.rvFans)) == 1);
        assertEquals(View.GONE, fans.findViewById(R.id.tvTip).getVisibility());
        assertEquals("回关", followButton(fans).getText().toString());

        followButton(fans).performClick();
        // The button text changes only after the server answers, hence await; the store row proves
        // the follow was saved.
        TestBackend.await(() -> "已关注".equals(followButton(fans).getText().toString()));
        assertNotNull(server.store.first("follows", r -> r.getLongValue("uid") == 10001 && r.getLongValue("toUid") == 10002));

        // A fresh FollowFragment shows the follow just made as its only row and hides the tip.
        FragmentActivity follow = TestLists.host(new FollowFragment()).get();
        TestBackend.await(() -> TestLists.rows(follow.findViewById(R.id.rvFollow)) == 1);
        assertEquals(View.GONE, follow.findViewById(R.id.tvTip).getVisibility());

        followButton(fans).performClick();
        TestBackend.await(() -> "回关".equals(followButton(fans).getText().toString()));
        // Unfollowing removes every follows row of 10001, not just the button's text.
        assertEquals(0, server.store.where("follows", r -> r.getLongValue("uid") == 10001).size());
    }

    @Test
    public void aFailedPullUpSkipsNoPageOfFollowsOrFans() throws Exception {
        // Eleven follows of 10002 by 10001 and ten reverse rows, which with the seeded fan give
        // eleven rows in each list for the shared paging check.
        for (int i = 0; i < 11; i++) {
            server.store.insert("follows", JSONObject.parseObject("{\"uid\":10001,\"toUid\":10002}"));
            if (i > 0) server.store.insert("follows", JSONObject.parseObject("{\"uid\":10002,\"toUid\":10001}")); // beside the seeded fan
        }
        TestLists.aFailedPullUpIsAskedAgain(new FollowFragment(), R.id.smartFollow, R.id.rvFollow);
        TestLists.aFailedPullUpIsAskedAgain(new FansFragment(), R.id.smartFans, R.id.rvFans);
    }

    @Test
    public void anEmptyFollowListShowsTheTip() throws Exception {
        FragmentActivity follow = TestLists.host(new FollowFragment()).get();
        TestBackend.await(() -> follow.findViewById(R.id.tvTip).getVisibility() == View.VISIBLE);
        assertEquals(0, TestLists.rows(follow.findViewById(R.id.rvFollow)));
    }
}
