/*
 * Checks paging of the signed-in user's trend list under Robolectric. Setup starts the backend,
 * signs in as 10001 and opens the screen, so each test begins with the first request already sent.
 * rows() counts adapter items, and pullUp() drives load-more through the refresh layout and the
 * list. loading() reports whether that load is still running, and tests wait for it to end before
 * asserting that nothing changed.
 */
package com.britevan.me.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.me.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.uqu.com.TestBackend;
import com.uqu.com.TestLists;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyTimeAxisActivityTest {
    private BackendServer server;
    private MyTimeAxisActivity activity;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        activity = TestBackend.open(ARouter.getInstance().build("/KlcMe/MyTimeAxisActivity"), MyTimeAxisActivity.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private int rows() {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private void pullUp() {
        TestLists.pullUp(activity.findViewById(R.id.refreshLoadTrend), activity.findViewById(R.id.recyclerView));
    }

    private boolean loading() {
        return ((SmartRefreshLayout) activity.findViewById(R.id.refreshLoadTrend)).getState() == RefreshState.Loading;
    }

    @Test
    public void showsTenTrendsNewestFirstAndAPullUpAppendsTheRest() throws Exception {
        // The first page holds 10 of 12 trends, newest first, so the first child shows the
        // twelfth.
        TestBackend.await(() -> rows() == 10);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("第12条动态", ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        pullUp();
        TestBackend.await(() -> rows() == 12);
        // A third pull has nothing to add; waiting for loading to end keeps the count check from
        // passing before the request returns.
        pullUp();
        TestBackend.await(() -> !loading());
        assertEquals(12, rows());
    }

    @Test
    public void aFailedPullUpIsAskedAgainByTheNextOne() throws Exception {
        TestBackend.await(() -> rows() == 10);
        // With a stale token the pull-up fails, and the rows stay at 10.
        SpUtil.getInstance().put("token", "stale");
        pullUp();
        TestBackend.await(() -> !loading());
        assertEquals(10, rows());
        // With the token set back to t-10001, the next pull fetches the second page and brings the
        // list to 12, so the failed page was not counted as loaded.
        SpUtil.getInstance().put("token", "t-10001");
        pullUp();
        TestBackend.await(() -> rows() == 12);
    }
}
