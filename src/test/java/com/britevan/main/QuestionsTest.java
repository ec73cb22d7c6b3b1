/*
 * Exercises the question-and-answer screens against a local backend that each test seeds through
 * question() and answer(). Tests sign in as 10001 for the asker side and as 10002 for the answerer
 * side. Each test opens a screen by its ARouter route, awaits the rows and lays the window out so
 * view holders exist. It then checks row text, paging through the refresh layout's load-more, the
 * operate bar that depends on the signed-in user, and the intents that taps start. The reply-order
 * test also posts MeReplyEvent on the default EventBus to see which row's status changes.
 */
package com.britevan.main;

import static com.britevan.main.MainTestSupport.freshClock;
import static com.britevan.main.MainTestSupport.layout;
import static com.britevan.main.MainTestSupport.loadMore;
import static com.britevan.main.MainTestSupport.next;
import static com.uqu.com.TestBackend.open;
import static com.uqu.com.TestLists.rows;
import static com.britevan.main.MainTestSupport.question;
import static com.britevan.main.MainTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.event.MeReplyEvent;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.main.activity.MeQuestionActivity;
import com.britevan.main.activity.MeReplyQuestionActivity;
import com.britevan.main.activity.QuestionsAnswersActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uqu.com.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // There is no sign-in here, because each test signs in as the user whose screens it
        // checks.
        freshClock();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static TextView text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // callers lay the window out before reading text through this helper.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void questionListPagesByTenAndAsksTheUserBar() throws Exception {
        TestBackend.signIn(server, 10001);
        // Twelve questions are created in order 1 to 12, and row 0 is expected to show the
        // twelfth, so the list is newest first and a page of ten leaves two for the next page.
        for (int i = 1; i <= 12; i++) question(server, 10002, "问题" + i, 1);
        QuestionsAnswersActivity activity = open(ARouter.getInstance().build("/KlcMain/QuestionsAnswersActivity"), QuestionsAnswersActivity.class);
        RecyclerView list = activity.findViewById(R.id.questions_answers_list);
        TestBackend.await(() -> rows(list) == 10);
        // Signed in as 10001, the first operate bar is shown and the second is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutOperate).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutOperate2).getVisibility());
        layout(activity.getWindow().getDecorView());
        assertEquals("问题12", text(list, 0, R.id.tvcontent).getText().toString());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // loadMore must report that a load started; the second page brings the count from 10 to
        // 12.
        assertTrue(loadMore(refresh));
        TestBackend.await(() -> rows(list) == 12);
        // a short page ends the list
        assertFalse(loadMore(refresh));

        // a row opens its question's detail
        layout(activity.getWindow().getDecorView());
        // Position 1 holds the eleventh question, so the detail intent's beans list begins with
        // it; the tap goes to the row's content view, not the item view.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llContent));
        Intent detail = next();
        assertEquals("com.britevan.homepage.activity.QuestionsDetailPageActivity", detail.getComponent().getClassName());
        // beans arrives as a serializable list, and only its first entry is checked.
        ArrayList<?> beans = (ArrayList<?>) detail.getSerializableExtra("beans");
        assertEquals("问题11", ((AppUsersQuestion) beans.get(0)).content);
    }

    @Test
    public void operateButtonsFollowTheRole() throws Exception {
        TestBackend.signIn(server, 10001);
        QuestionsAnswersActivity user = open(ARouter.getInstance().build("/KlcMain/QuestionsAnswersActivity"), QuestionsAnswersActivity.class);
        // Each button of the first bar starts its own screen; the questions button also passes the
        // title extra checked below.
        tap(user.findViewById(R.id.mequestions));
        Intent mine = next();
        assertEquals(MeQuestionActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("我的提问", mine.getStringExtra("title"));
        tap(user.findViewById(R.id.questionspublish));
        assertEquals("com.britevan.videocommon.activity.QuestionsPublishActivity", next().getComponent().getClassName());

        // After the switch to 10002, a new screen instance is opened, and it shows the second
        // operate bar in place of the first.
        TestBackend.signIn(server, 10002);
        QuestionsAnswersActivity anchor = open(ARouter.getInstance().build("/KlcMain/QuestionsAnswersActivity"), QuestionsAnswersActivity.class);
        assertEquals(View.GONE, anchor.findViewById(R.id.layoutOperate).getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.layoutOperate2).getVisibility());
        tap(anchor.findViewById(R.id.robquestion));
        assertEquals("com.britevan.main.activity.RobQuestionActivity", next().getComponent().getClassName());
        tap(anchor.findViewById(R.id.replyquestion));
        Intent orders = next();
        assertEquals(MeReplyQuestionActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("我的订单", orders.getStringExtra("title"));
    }

    @Test
    public void myQuestionsListOnlyMineOrTheEmptyTip() throws Exception {
        TestBackend.signIn(server, 10001);
        MeQuestionActivity empty = open(ARouter.getInstance().build("/KlcMain/MeQuestionActivity").withString("title", "我的提问"), MeQuestionActivity.class);
        // With no questions seeded, the wait is on the no-data tip becoming visible, which lets
        // the request finish before the title is checked.
        TestBackend.await(() -> empty.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("我的提问", empty.getTitle().toString());

        question(server, 10001, "我的问题", 1);
        question(server, 10002, "别人的问题", 1);
        // One question from each user is seeded, yet only one row is expected, so the list holds
        // just the signed-in user's own question.
        MeQuestionActivity activity = open(ARouter.getInstance().build("/KlcMain/MeQuestionActivity").withString("title", "我的提问"), MeQuestionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows(list) == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }

    /** Loads a second page that comes back empty after a full first one: the rows stay shown. */
    private static RecyclerView emptySecondPage(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A full first page of ten is needed so that load-more asks for a second page.
        TestBackend.await(() -> rows(list) == 10);
        assertTrue(loadMore(activity.findViewById(R.id.refreshLayout)));
        // The sleep gives the request time to reach the server and the always-true await then
        // drains the reply; there is no count to wait for, because the count must stay at 10.
        Thread.sleep(300);
        TestBackend.await(() -> true);
        assertEquals(10, rows(list));
        // The list container stays visible and the no-data tip stays hidden, so an empty later
        // page is not treated like an empty list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recyclerView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
        return list;
    }

    @Test
    public void anEmptyLaterPageKeepsTheListShownAndIsAskedForAgain() throws Exception {
        TestBackend.signIn(server, 10001);
        // Exactly ten questions fill the first page, so the second page comes back empty.
        for (int i = 1; i <= 10; i++) question(server, 10001, "问题" + i, 1);
        MeQuestionActivity activity = open(ARouter.getInstance().build("/KlcMain/MeQuestionActivity"), MeQuestionActivity.class);
        RecyclerView list = emptySecondPage(activity);
        // An eleventh question is added after the empty page, and the next pull gives 11 rows, so
        // the empty page did not end paging.
        question(server, 10001, "问题11", 1);
        assertTrue(loadMore(activity.findViewById(R.id.refreshLayout)));
        TestBackend.await(() -> rows(list) == 11);

        TestBackend.signIn(server, 10002);
        // The same check runs on the order list: as 10002, ten open answers (status 0) to 10001's
        // questions fill one page.
        for (int i = 1; i <= 10; i++) answer(question(server, 10001, "订单" + i, 1), 0);
        emptySecondPage(open(ARouter.getInstance().build("/KlcMain/MeReplyQuestionActivity"), MeReplyQuestionActivity.class));
    }

    /**
     * Inserts a record into the server's questionDos store that links the given question to
     * answerer 10002 and asker 10001. It copies the question's id and content, sets coin to 10 and
     * status to the given value, and returns the stored record. Status 0 rows show the in-progress
     * text and open the reply screen; status 1 rows show the finished text.
     */
    private JSONObject answer(JSONObject question, int status) {
        JSONObject d = new JSONObject();
        d.put("questionid", question.getLongValue("id"));
        d.put("anchorid", 10002);
        d.put("uid", 10001);
        d.put("content", question.getString("content"));
        d.put("coin", 10);
        d.put("status", status);
        return server.store.insert("questionDos", d);
    }

    @Test
    public void myOrdersOpenTheReplyScreenOrToastWhenAnswered() throws Exception {
        TestBackend.signIn(server, 10002);
        // The older answer is finished and the newer one is open; the newer one is listed first,
        // so row 0 shows in progress and row 1 shows finished.
        answer(question(server, 10001, "旧问题", 1), 1);
        answer(question(server, 10001, "新问题", 1), 0);
        MeReplyQuestionActivity activity = open(ARouter.getInstance().build("/KlcMain/MeReplyQuestionActivity").withString("title", "我的订单"), MeReplyQuestionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows(list) == 2);
        layout(activity.getWindow().getDecorView());
        assertEquals("解答中", text(list, 0, R.id.tvstatus).getText().toString());
        assertEquals("解答完毕", text(list, 1, R.id.tvstatus).getText().toString());

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent));
        Intent reply = next();
        assertEquals("com.britevan.videocommon.activity.QuestionReplyActivity", reply.getComponent().getClassName());
        // The default of -9 tells a missing extra apart from the expected 0, which is the adapter
        // position of the tapped row.
        assertEquals(0, reply.getIntExtra("position", -9));
        assertEquals("新问题", ((QuestionDoDetail) reply.getParcelableExtra("beans")).content);

        // a reply to a grabbed question (position -1) marks no row; a reply from this list marks its row
        MeReplyEvent grabbed = new MeReplyEvent();
        grabbed.position = -1;
        EventBus.getDefault().post(grabbed);
        // The always-true await lets the posted event be handled before the window is laid out
        // again and the row is read.
        TestBackend.await(() -> true);
        layout(activity.getWindow().getDecorView());
        assertEquals("解答中", text(list, 0, R.id.tvstatus).getText().toString());
        MeReplyEvent replied = new MeReplyEvent();
        // Position 0 names row 0, so the event turns that row's status to finished.
        replied.position = 0;
        EventBus.getDefault().post(replied);
        TestBackend.await(() -> true);
        layout(activity.getWindow().getDecorView());
        assertEquals("解答完毕", text(list, 0, R.id.tvstatus).getText().toString());
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent));
        // A finished row starts no screen when tapped and only shows a toast.
        assertNull(next());
        assertEquals("您已解答完毕", ShadowToast.getTextOfLatestToast());
    }
}
