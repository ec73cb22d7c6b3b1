/*
 * Robolectric tests for the report screen, run as user 10001 reporting user 10002. openReport
 * waits until the category list has loaded before any taps. The first test picks a category,
 * writes text, adds two album pictures and submits. It then checks the success layout, the single
 * stored report row, and that each picture was uploaded under /files/. The second test shows that
 * submitting without a category only raises a toast.
 */
package com.britevan.home.activity;

import static com.britevan.home.HomeTests.answerAlbum;
import static com.britevan.home.HomeTests.chooseInMenu;
import static com.britevan.home.HomeTests.click;
import static com.uqu.com.TestBackend.open;
import static com.britevan.home.HomeTests.picture;
import static com.britevan.home.HomeTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.home.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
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

    private ReportActivity openReport() throws Exception {
        // user_id is the person being reported, and it is stored as userId in the report.
        ReportActivity activity = open(ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", 10002L), ReportActivity.class);
        RecyclerView categories = activity.findViewById(R.id.rvReport);
        // The categories arrive asynchronously. Clicking a row before all four are bound would
        // find nothing to tap.
        TestBackend.await(() -> categories.getAdapter().getItemCount() == 4);
        return activity;
    }

    @Test
    public void reportWithACategoryTextAndTwoPicturesIsStoredForTheUser() throws Exception {
        ReportActivity activity = openReport();
        // The third category row, index 2, is stored as classifyId 3 below.
        click(row(activity.findViewById(R.id.rvReport), 2));
        ((EditText) activity.findViewById(R.id.etContent)).setText("发广告骗钱");

        RecyclerView images = activity.findViewById(R.id.rvImages);
        // Row 0 of the image grid opens the picker menu, and the album answer supplies two
        // pictures.
        click(row(images, 0));
        chooseInMenu("相册");
        answerAlbum(activity, picture("a.jpg"), picture("b.jpg"));
        // Two chosen pictures give three items, so the grid keeps one more tile beside them.
        assertEquals(3, images.getAdapter().getItemCount());

        click(activity.findViewById(R.id.tvSubmit));
        // On success the success layout replaces the form, which is hidden.
        TestBackend.await(() -> activity.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContent).getVisibility());

        List<JSONObject> reports = server.store.table("reports");
        assertEquals(1, reports.size());
        JSONObject report = reports.get(0);
        assertEquals(10001L, report.getLongValue("uid"));
        assertEquals(10002L, report.getLongValue("userId"));
        assertEquals(3L, report.getLongValue("classifyId"));
        assertEquals("发广告骗钱", report.getString("content"));
        // Picture URLs are stored as one comma-joined string.
        String[] urls = report.getString("images").split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.startsWith(server.url() + "/files/"));
            // Each URL has exactly one cloudFiles record whose key ends it and which carries
            // deleteAt.
            assertEquals(1, server.store.where("cloudFiles", f -> url.endsWith(f.getString("key")) && f.containsKey("deleteAt")).size());
        }
    }

    @Test
    public void withoutACategoryNothingIsSent() throws Exception {
        ReportActivity activity = openReport();
        click(activity.findViewById(R.id.tvSubmit));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // Without a category nothing reaches the server, so the reports table stays empty.
        assertTrue(server.store.table("reports").isEmpty());
    }
}
