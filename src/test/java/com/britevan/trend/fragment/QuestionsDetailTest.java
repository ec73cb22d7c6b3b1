/*
 * Robolectric tests for the question detail page and its answer list, each run against a fresh
 * local BackendServer. start() stores one question asked by user 10001. answers(n) adds n answer
 * rows for it from user 10002. open(viewer) signs in as the viewer and routes to
 * QuestionsDetailPageActivity with a matching question bean. list() and rows() then find the
 * answer list fragment and wait for its adapter to reach a given count before laying it out, so
 * rows can be read and clicked. The tests cover what the asker and others may do, retrying a
 * failed page load, and removal on delete events.
 */
package com.britevan.trend.fragment;

import static com.britevan.homepage.activity.HomePageActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.homepage.activity.HomePageActivity;
import com.britevan.homepage.activity.HomePageActivityTest;
import com.britevan.homepage.activity.QuestionsDetailPageActivity;
import com.britevan.libuser.entity.AppUsersQuestion;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionsDetailTest {
    /**
     * Started in start() and shut down in stop(), so each test gets its own store.
     */
    private BackendServer server;
    /**
     * The store assigns this id on insert, and both answers() and open() use it, so the answer
     * rows and the opened page refer to the same question.
     */
    private long questionId;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Clears the click state kept in HomePageActivityTest, whose static click helper these
        // tests use, so an earlier test cannot affect this one.
        HomePageActivityTest.resetClicks();
        JSONObject q = new JSONObject();
        q.put("uid", 10001);
        q.put("content", "最近总失眠怎么办");
        q.put("coin", 20);
        // Status 1 is the value the first test expects the page to show as its finished status
        // text.
        q.put("status", 1);
        q.put("num", 1);
        q.put("addtimeStr", "2026-12-10 21:00");
        questionId = server.store.insert("questions", q).getLongValue("id");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each row gets the same question, answerer 10002, asker 10001 and status 1. Its voice URL
     * carries the loop index, so row 0 is the one the play test looks for.
     */
    private void answers(int n) {
        for (int i = 0; i < n; i++) {
            JSONObject d = new JSONObject();
            d.put("questionid", questionId);
            d.put("anchorid", 10002);
            d.put("uid", 10001);
            d.put("status", 1);
            d.put("voiceurl", "http://127.0.0.1/a/" + i + ".mp3");
            d.put("timeLong", "12");
            // Adding i gives each answer a distinct finish time.
            d.put("finishTime", 1765400000000L + i);
            server.store.insert("questionDos", d);
        }
    }

    /**
     * Signing in first makes the page's requests and its ownership checks use the viewer's uid:
     * 10001 is the asker and 10002 the answerer.
     */
    private QuestionsDetailPageActivity open(long viewer) {
        TestBackend.signIn(server, viewer);
        // The fields copy those stored in start(), so the header text asserted later matches the
        // backend row.
        AppUsersQuestion q = new AppUsersQuestion();
        q.id = questionId;
        q.uid = 10001;
        q.content = "最近总失眠怎么办";
        q.coin = 20;
        q.status = 1;
        q.addtimeStr = "2026-12-10 21:00";
        ArrayList<Parcelable> beans = new ArrayList<>();
        beans.add(q);
        return TestBackend.open(ARouter.getInstance().build("/KlcHomePage/QuestionsDetailPageActivity").withParcelableArrayList("beans", beans), QuestionsDetailPageActivity.class);
    }

    /**
     * Throws instead of returning null, so a missing fragment fails the test at this point with a
     * clear message.
     */
    private static QuestionsDetailListFragment list(QuestionsDetailPageActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionsDetailListFragment) return (QuestionsDetailListFragment) f;
        }
        throw new AssertionError("no answer list");
    }

    /**
     * Loading is asynchronous, so the helper first waits for the adapter count. RecyclerView only
     * creates child views during layout, so the explicit measure and layout make getChildAt
     * usable. A height of 5000 leaves room for every row these tests create.
     */
    private static RecyclerView rows(QuestionsDetailListFragment f, int count) throws Exception {
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        TestBackend.await(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theQuestionPageShowsTheQuestionAndItsAnswers() throws Exception {
        answers(1);
        QuestionsDetailPageActivity a = open(10001);
        assertEquals("最近总失眠怎么办", ((TextView) a.findViewById(com.britevan.homepage.R.id.tvcontent)).getText().toString());
        assertEquals("20", ((TextView) a.findViewById(com.britevan.homepage.R.id.tvCoin)).getText().toString());
        assertEquals("解答完毕", ((TextView) a.findViewById(com.britevan.homepage.R.id.tvstatus)).getText().toString());
        // The answerer's name and age are not inserted by this test; they come from the backend's
        // own user data for 10002. The voice time is timeLong "12" followed by "s".
        View row = rows(list(a), 1).getChildAt(0);
        assertEquals("阿泽", text(row, R.id.nameTv));
        assertEquals("12s", text(row, R.id.tvVoiceTime));
        assertEquals("27岁", text(row, R.id.tvAge));

        click(row.findViewById(R.id.avatarIv));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The anchor_id extra comes from the answer's anchorid, 10002.
        assertEquals(10002, home.getLongExtra("anchor_id", 0));
    }

    @Test
    public void theAskerRatesAnAnswerAndPlaysItsVoice() throws Exception {
        answers(1);
        QuestionsDetailPageActivity a = open(10001);
        RecyclerView rv = rows(list(a), 1);
        View row = rv.getChildAt(0);
        // The viewer is the asker, so the rating button shows and the listen-closed label is
        // hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvComment).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvallowplay).getVisibility());

        click(row.findViewById(R.id.tvComment));
        // Idling lets the pending fragment transaction run, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment rate = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("questionEndDialogFragment");
        RecyclerView labels = rate.getDialog().findViewById(com.britevan.livecommon.R.id.recyclerView);
        TestBackend.await(() -> labels.getAdapter().getItemCount() == 3);
        labels.measure(0, 0);
        labels.layout(0, 0, 1000, 1000);
        // The label at index 1 is the one whose text the list later shows as the appraisal.
        labels.getChildAt(1).findViewById(com.britevan.livecommon.R.id.tvLabel).performClick();
        click(rate.getDialog().findViewById(com.britevan.livecommon.R.id.UserEnd_true));
        // The list rebinds after the rating is saved, so each poll lays it out again before
        // reading row 0.
        TestBackend.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 5000);
            return "专业".equals(text(rv.getChildAt(0), R.id.appraisename));
        });
        assertEquals("专业", server.store.first("questionDos", r -> true).getString("appraisename"));
        row = rv.getChildAt(0);
        // Once an answer is rated, its rating button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tvComment).getVisibility());

        click(row.findViewById(R.id.layoutVoicePlay));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets videoType -1 and one bean of type 5, whose uid and href come from the
        // answer's anchorid and voice URL.
        assertEquals(-1, play.getIntExtra("videoType", 0));
        ArrayList<ApiUserVideo> beans = play.getParcelableArrayListExtra("beans");
        assertEquals(5, beans.get(0).type);
        assertEquals(10002, beans.get(0).uid);
        assertEquals("http://127.0.0.1/a/0.mp3", beans.get(0).href);
    }

    @Test
    public void othersCannotListenInOrRate() throws Exception {
        answers(1);
        // Viewer 10002 is not the asker, so rating is hidden and listening is refused with a
        // toast.
        QuestionsDetailPageActivity a = open(10002);
        View row = rows(list(a), 1).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.tvComment).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvallowplay).getVisibility());
        click(row.findViewById(R.id.layoutVoicePlay));
        assertEquals("旁听已关闭", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the refused tap launched nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // 11 answers with a first page of 10 leave exactly one row for the second page.
        answers(11);
        QuestionsDetailPageActivity a = open(10001);
        QuestionsDetailListFragment f = list(a);
        rows(f, 10);
        String url = (String) SpUtil.getInstance().getSharedPreference("apiUrl", "");
        // The saved URL is put back at the next step. Swapping the base makes the following
        // request fail.
        SpUtil.getInstance().put("apiUrl", "http://127.0.0.1:1");
        // Incrementing and then loading is the same step a load-more takes.
        f.pageIndex++;
        f.getAnswerListData();
        // The failure path rolls pageIndex back from 2 to 1, so the next load-more asks for page 2
        // again rather than skipping it.
        TestBackend.await(() -> f.pageIndex == 1);
        SpUtil.getInstance().put("apiUrl", url);
        f.pageIndex++;
        f.getAnswerListData();
        // With the real URL restored, the same page 2 request adds the 11th row.
        rows(f, 11);
    }

    @Test
    public void aDeletedVoiceAnswerLeavesTheListButADeletedTrendDoesNot() throws Exception {
        answers(2);
        QuestionsDetailPageActivity a = open(10001);
        QuestionsDetailListFragment f = list(a);
        rows(f, 2);
        // The deleted item's id is the first answer's id, so the two events below differ only in
        // type.
        int firstId = (int) server.store.first("questionDos", r -> true).getLongValue("id");
        ApiUserVideo trend = new ApiUserVideo();
        trend.id = firstId;
        trend.type = 1;
        EventBus.getDefault().post(new DeleteTrendItemEvent(trend));
        // A type 1 event with a matching id leaves both answers in place.
        rows(f, 2);
        ApiUserVideo answer = new ApiUserVideo();
        answer.id = firstId;
        answer.type = 5;
        EventBus.getDefault().post(new DeleteTrendItemEvent(answer));
        // A type 5 event removes the matching answer, and rows waits for the count to drop to 1.
        assertNotNull(rows(f, 1));
    }
}
