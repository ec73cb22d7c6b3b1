/*
 * Robolectric tests for the two profile tab fragments, run as viewer 10001 looking at user 10002.
 * show hosts a fragment built the way the profile page builds it. Each test seeds the store, then
 * waits on a view that is filled in last. The basic-info test also reloads through
 * HomePageRefreshEvent and follows the medal wall into HonorActivity. The evaluation test pages by
 * ten and makes one load-more request fail on purpose. The last test recreates the host activity
 * and checks that both fragments still load the same user.
 */
package com.britevan.home.fragment;

import static com.britevan.home.HomeTests.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.utils.SpUtil;
import com.britevan.home.R;
import com.britevan.home.activity.HonorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.uqu.com.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendServer;

/** The profile page's two tabs as HomePageActivity builds them: new X(Long userId). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabsTest {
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

    /**
     * Builds the fragment through its public boxed-Long constructor and adds it to a plain
     * FragmentActivity. commitNow means the view already exists when this returns.
     */
    private View show(Class<? extends Fragment> type, long userId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = type.getConstructor(Long.class).newInstance(userId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void basicInfoShowsTheUsersProfileAndReloadsOnRequest() throws Exception {
        // user() hands back the stored object itself. Edits made here, and later at the reload,
        // are what the next request returns.
        JSONObject info = server.store.user(10002).getJSONObject("userInfo");
        info.put("perprofile", "十年咨询经验");
        info.put("constellation", "天秤座");
        info.put("height", 170);
        // A weight of 0 shows the unset placeholder, like the missing vocation, while a height of
        // 170 shows as 170cm.
        info.put("weight", 0);
        // Two interest ids give two chips, and the first chip shows tag 11's name.
        server.store.user(10002).put("interests", JSONArray.parseArray("[11, 21]"));
        JSONObject medal = new JSONObject();
        medal.put("uid", 10002);
        medal.put("icon", server.url() + "/files/medal1");
        // One medal row for 10002 gives the medal wall one item.
        server.store.insert("medals", medal);

        View root = show(BasicInfoFragment.class, 10002);
        // The id text is filled by the profile request, so it marks that the first load has
        // finished.
        TestBackend.await(() -> "10002".equals(text(root, R.id.tvId)));
        assertEquals("十年咨询经验", text(root, R.id.tvPerProfile));
        assertEquals("天秤座", text(root, R.id.tvConstellation));
        assertEquals("未设置", text(root, R.id.tvVocation));
        assertEquals("170cm", text(root, R.id.tvHeight));
        assertEquals("未设置", text(root, R.id.tvWeight));
        assertEquals(View.GONE, root.findViewById(R.id.tvSanwei).getVisibility());
        ViewGroup interests = root.findViewById(R.id.flowLayoutInterestList);
        assertEquals(2, interests.getChildCount());
        assertEquals("婚姻家庭", ((TextView) interests.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rvMedalWall)).getAdapter().getItemCount());
        // The guard area settles separately, so it needs its own wait.
        TestBackend.await(() -> root.findViewById(R.id.layoutGuardNo).getVisibility() == View.VISIBLE);

        info.put("perprofile", "擅长婚恋");
        // Posting HomePageRefreshEvent makes the fragment fetch the profile again, which picks up
        // the edited perprofile.
        EventBus.getDefault().post(new HomePageRefreshEvent(0));
        TestBackend.await(() -> "擅长婚恋".equals(text(root, R.id.tvPerProfile)));

        click(root.findViewById(R.id.layoutMedalWall));
        Intent honor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HonorActivity.class.getName(), honor.getComponent().getClassName());
        assertEquals(10002L, honor.getLongExtra("user_id", 0));
        // The screen is started from the captured intent, so it receives the same user_id and must
        // list that one medal.
        HonorActivity screen = Robolectric.buildActivity(HonorActivity.class, honor).setup().get();
        RecyclerView medals = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> medals.getAdapter().getItemCount() == 1);
    }

    @Test
    public void evaluationsArePagedByTenWithLoadMoreThatAFailureDoesNotSkip() throws Exception {
        // Eleven inserted comments. The last one has label 3 and the others have labels 1 and 2.
        for (int i = 0; i < 11; i++) {
            JSONObject c = new JSONObject();
            c.put("anchorId", 10002);
            c.put("uid", 10001);
            c.put("labelIds", JSONArray.parseArray(i == 10 ? "[3]" : "[1, 2]"));
            server.store.insert("anchor_comments", c);
        }
        View root = show(EvaluateFragment.class, 10002);
        RecyclerView list = root.findViewById(R.id.rvEvaluate);
        // The first page holds ten of the comments.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10);
        // Measuring and laying out makes the RecyclerView create row views. Without this,
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // The first row's first label shows the name for label id 1.
        TextView firstLabel = list.getChildAt(0).findViewById(R.id.flowLayoutEvaluateList).findViewById(R.id.tvName);
        assertEquals("温柔", firstLabel.getText().toString());
        assertEquals("小安", ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());

        // a pull-up that fails gives its page back to the next one
        SpUtil.getInstance().put("apiUrl", "http://127.0.0.1:1");
        // Scrolling far past the end triggers load more.
        list.scrollBy(0, 100000);
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshEvaluate);
        // Waits until the failed load has ended and the refresh layout is idle again.
        TestBackend.await(() -> refresh.getState() == RefreshState.None);
        SpUtil.getInstance().put("apiUrl", server.url());
        list.scrollBy(0, -100000);
        // Scrolling back up and down again fires a second load more against the real server.
        list.scrollBy(0, 100000);
        // Ten shown plus the next page gives 12: one seeded comment plus eleven inserted. Had the
        // failure advanced the page counter, the request would skip this page and the count would
        // stay at 10.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void bothTabsKeepTheirUserWhenTheScreenIsCreatedAgain() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Both fragments are added with user 10002 before the activity is recreated.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BasicInfoFragment(10002L))
                .add(android.R.id.content, new EvaluateFragment(10002L)).commitNow();
        // On recreate the fragment manager rebuilds both fragments itself, so the user id has to
        // come back from saved state rather than from the constructor.
        host.recreate();
        // Lets the restored fragments start their requests.
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.get().findViewById(android.R.id.content);
        RecyclerView comments = root.findViewById(R.id.rvEvaluate);
        // A single comment means only the backend's own seeded comment for 10002 is shown.
        TestBackend.await(() -> "10002".equals(text(root, R.id.tvId)) && comments.getAdapter().getItemCount() == 1);
    }
}
