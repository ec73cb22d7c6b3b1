/*
 * Exercises the grab list of open questions from the answerer side, signed in as 10002, against a
 * local backend. open() routes with ARouter and sets up the activity from the routed intent, and
 * it returns the controller so tests can pause and resume the screen. run() advances time one
 * second at a time. notePolls() wraps the grab-list endpoint to record the app's uptime at each
 * request, so the polling test can check that requests stay at least 9000 ms apart across pauses
 * and resumes. grab() carries a confirmed grab through to the reply intent, and moving the server
 * store's clock tests the answer time limit.
 */
package com.britevan.main;

import static com.britevan.main.MainTestSupport.freshClock;
import static com.britevan.main.MainTestSupport.layout;
import static com.britevan.main.MainTestSupport.next;
import static com.britevan.main.MainTestSupport.question;
import static com.britevan.main.MainTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.main.activity.MeReplyQuestionActivity;
import com.britevan.main.activity.RobQuestionActivity;
import com.britevan.videocommon.activity.QuestionReplyActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RobQuestionTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        freshClock();
    }

    @After
    public void stop() {
        server.stop();
    }

    private ActivityController<RobQuestionActivity> open() {
        ARouter.getInstance().build("/KlcMain/RobQuestionActivity").navigation();
        // setup() drives the activity through create, start and resume, so the first grab-list
        // request goes out before the controller is returned.
        return Robolectric.buildActivity(RobQuestionActivity.class, next()).setup();
    }

    private static int rows(RobQuestionActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Lets the clock run, answering each poll as it goes out. */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // Each step idles the main looper one virtual second so due timers fire. It then
            // sleeps 30 ms of real time so the request can reach the server, and drains the reply
            // before the next second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
            TestBackend.await(() -> true);
        }
    }

    /** Notes the app clock of each grab-list request the server answers. */
    private List<Long> notePolls() throws ReflectiveOperationException {
        // Keeps the endpoint's current handler and installs a wrapper that records
        // SystemClock.uptimeMillis, which follows the idled looper clock under Robolectric, before
        // delegating; spacing is therefore measured in idled time, not wall time.
        BackendServer.Api list = TestBackend.api(server, "AppSvip/getRobQuestionList");
        // CopyOnWriteArrayList lets the test iterate the record while the handler may still be
        // adding to it.
        List<Long> polls = new CopyOnWriteArrayList<>();
        server.api("AppSvip/getRobQuestionList", c -> {
            polls.add(SystemClock.uptimeMillis());
            return list.call(c);
        });
        return polls;
    }

    @Test
    public void grabListPollsEveryNineSecondsWhileShownAndNotWhenPaused() throws Exception {
        TestBackend.signIn(server, 10002);
        List<Long> polls = notePolls();
        question(server, 10001, "第一个", 1);
        // Only the question from 10001 is listed, even though the signed-in 10002 asked the other.
        question(server, 10002, "我自己的", 1);
        ActivityController<RobQuestionActivity> controller = open();
        RobQuestionActivity activity = controller.get();
        assertEquals("快问抢单", activity.getTitle().toString());
        TestBackend.await(() -> rows(activity) == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        // the rows the list is told of match the adapter's
        int[] told = {1};
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });

        question(server, 10001, "第二个", 1);
        run(5);
        // The next poll is due 9 s after the first, so after 5 s the new question is not yet
        // shown, and after 10 s it is.
        assertEquals(1, rows(activity));
        run(5);
        assertEquals(2, rows(activity));
        assertEquals(2, told[0]);

        // pausing empties the list and stops the polls
        controller.pause();
        question(server, 10001, "第三个", 1);
        // Twenty seconds pass while paused, and the list stays at 0 even though a third question
        // was added.
        run(20);
        assertEquals(0, rows(activity));
        controller.resume();
        // On resume, all three of 10001's open questions are loaded again.
        TestBackend.await(() -> rows(activity) == 3);
        // one chain of polls from the start and after pause and resume, not two: 9 seconds apart
        int before = polls.size();
        run(30);
        // At least two more polls must come in 30 s. Every gap in the whole record, including the
        // one across the pause, must be at least 9000 ms; a second chain of polls would put two
        // requests closer together than that.
        assertTrue(polls.size() - before >= 2);
        for (int i = 1; i < polls.size(); i++) {
            assertTrue(polls.get(i) - polls.get(i - 1) >= 9000);
        }

        // two resumes while the first answer is on its way still leave one chain
        controller.pause().resume().pause().resume();
        // One second lets the answer from the resume sequence come back before counting starts.
        run(1);
        int start = polls.size();
        run(30);
        assertTrue(polls.size() - start >= 2);
        // Gaps are checked from start + 1, so the gap that spans the rapid pause and resume calls
        // is not judged.
        for (int i = start + 1; i < polls.size(); i++) {
            assertTrue(polls.get(i) - polls.get(i - 1) >= 9000);
        }

        // a pause while an answer is on its way schedules no further poll
        controller.pause().resume().pause();
        // Once the in-flight answer has landed while paused, the request count must not grow over
        // the next 20 seconds.
        run(1);
        int paused = polls.size();
        run(20);
        assertEquals(paused, polls.size());
    }

    /** Grabs the first question of the grab list and answers the reply screen it opens. */
    private Intent grab() throws InterruptedException {
        RobQuestionActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows(activity) == 1);
        layout(list);
        // The row's grab button opens a confirmation dialog, and the grab is sent only when
        // btn_confirm in that dialog is tapped.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.robCahtTv));
        Dialog tip = ShadowDialog.getLatestDialog();
        tap(tip.findViewById(com.britevan.util.R.id.btn_confirm));
        // Two waits are used: first for the answer record by 10002 to appear in the store, then
        // for the app to start a screen; peekNextStartedActivity leaves the intent in place for
        // next() to take.
        TestBackend.await(() -> server.store.first("questionDos", d -> d.getLongValue("anchorid") == 10002) != null);
        TestBackend.await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    @Test
    public void grabConfirmedOpensTheReplyScreenWithTheTakenAnswer() throws Exception {
        TestBackend.signIn(server, 10002);
        JSONObject q = question(server, 10001, "怎么办", 1);
        Intent reply = grab();
        assertEquals("com.britevan.videocommon.activity.QuestionReplyActivity", reply.getComponent().getClassName());
        // Position -1 marks a reply opened from the grab list rather than from an order row; the
        // default of 0 would not match it.
        assertEquals(-1, reply.getIntExtra("position", 0));
        QuestionDoDetail taken = reply.getParcelableExtra("beans");
        assertEquals(q.getLongValue("id"), taken.questionid);
        assertEquals(0, taken.status);
        // Exactly one answer by 10002 is stored, and its id is the one the reply screen received.
        List<JSONObject> answers = server.store.where("questionDos", d -> d.getLongValue("anchorid") == 10002);
        assertEquals(1, answers.size());
        assertEquals(taken.id, answers.get(0).getLongValue("id"));
    }

    @Test
    public void anAnswerLeftUnansweredKeepsItsTimeAndIsGivenUpWhenItRunsOut() throws Exception {
        TestBackend.signIn(server, 10002);
        // Fixing the store's clock lets the test move only the server's time, by offsetting it.
        server.store.clock = Clock.fixed(Instant.now(), ZoneOffset.UTC);
        question(server, 10001, "怎么办", 1);
        // The reply screen is set up and destroyed without replying, so the answer stays open.
        Robolectric.buildActivity(QuestionReplyActivity.class, grab()).setup().destroy();

        server.store.clock = Clock.offset(server.store.clock, Duration.ofMinutes(10));
        ARouter.getInstance().build("/KlcMain/MeReplyQuestionActivity").withString("title", "我的订单").navigation();
        MeReplyQuestionActivity orders = Robolectric.buildActivity(MeReplyQuestionActivity.class, next()).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent));
        QuestionReplyActivity reopened = Robolectric.buildActivity(QuestionReplyActivity.class, next()).setup().get();
        TextView timer = reopened.findViewById(com.britevan.videocommon.R.id.tvDownTimer);
        // The pattern accepts 20:00 down to 19:50, so a few seconds of countdown before the check
        // still pass.
        TestBackend.await(() -> timer.getText().toString().matches("20:00|19:5\\d")); // 20 minutes left, not a fresh 30

        // past the 30 minutes the answer is given up and the question can be grabbed again
        server.store.clock = Clock.offset(server.store.clock, Duration.ofMinutes(21));
        RobQuestionActivity again = open().get();
        TestBackend.await(() -> rows(again) == 1);
        // The total offset is 31 minutes, past the 30-minute limit; the question is listed again,
        // and the old answer now has status 2.
        assertEquals(2, server.store.first("questionDos", d -> d.getLongValue("anchorid") == 10002).getIntValue("status"));
    }

    @Test
    public void aGrabThatFailsToastsTheReason() throws Exception {
        TestBackend.signIn(server, 10002);
        question(server, 10001, "只要一个", 1);
        RobQuestionActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows(activity) == 1);
        // another anchor takes the only answer first
        JSONObject other = new JSONObject();
        other.put("questionid", 1);
        other.put("anchorid", 10003);
        other.put("status", 0);
        // The rival answer is stored after the list has loaded, so the row is still shown when the
        // grab is tried.
        server.store.insert("questionDos", other);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.robCahtTv));
        tap(ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.btn_confirm));
        TestBackend.await(() -> "手慢了，该快问已被抢完".equals(ShadowToast.getTextOfLatestToast()));
        // A failed grab starts no screen.
        assertEquals(null, next());
    }

    @Test
    public void theGrabSwitchWritesStaticGrabChat() throws Exception {
        TestBackend.signIn(server, 10002);
        RobQuestionActivity activity = open().get();
        View state = activity.findViewById(R.id.All_State);
        // The preference reads false before any tap, and each tap on the switch flips it.
        assertFalse((boolean) SpUtil.getInstance().getSharedPreference("staticGrabChat", false));
        tap(state);
        assertTrue((boolean) SpUtil.getInstance().getSharedPreference("staticGrabChat", false));
        tap(state);
        assertFalse((boolean) SpUtil.getInstance().getSharedPreference("staticGrabChat", false));
    }
}
