/*
 * Robolectric tests for QuestionsPublishActivity, where user 10001 posts a paid question. open()
 * routes to the screen, waits for its three answer-count options and lays them out so each can be
 * clicked. publish() picks an option, fills the text and taps publish. dialogText() reads the
 * latest showing dialog, so await can poll it. The tests check charging and storing, the recharge
 * prompt when the balance is short, and input checks that store nothing.
 */
package com.britevan.videocommon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.videocommon.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionsPublishActivityTest {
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

    private QuestionsPublishActivity open() throws Exception {
        QuestionsPublishActivity activity = TestBackend.open(ARouter.getInstance().build("/KlcVideoCommon/QuestionsPublishActivity"), QuestionsPublishActivity.class);
        RecyclerView options = activity.findViewById(R.id.rvMoney);
        TestBackend.await(() -> options.getAdapter().getItemCount() == 3);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        return activity;
    }

    private void publish(QuestionsPublishActivity activity, int option, String text) {
        // A negative option skips the choice, so the missing-option check can be reached.
        if (option >= 0) {
            ((RecyclerView) activity.findViewById(R.id.rvMoney)).getChildAt(option).performClick();
        }
        ((TextView) activity.findViewById(R.id.etInput)).setText(text);
        activity.findViewById(R.id.tvTrendPublish).performClick();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one is not showing, which keeps the
        // await polling until a result dialog appears.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(com.britevan.util.R.id.content);
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void paidQuestionIsChargedStoredAndClosesOnConfirm() throws Exception {
        // The balance starts at 30. Option 1, whose label gives a count of 3, ends at 5, so 25
        // coins are charged for it.
        server.store.user(10001).put("coin", 30);
        QuestionsPublishActivity activity = open();
        RecyclerView options = activity.findViewById(R.id.rvMoney);
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) options.getLayoutManager()).getSpanCount());
        assertEquals("3个", ((TextView) options.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

        publish(activity, 1, "最近总是失眠该怎么调整作息呢");
        // The question text has 14 characters against a 500 limit.
        assertEquals("14/500", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        TestBackend.await(() -> dialogText() != null);
        assertEquals("发布成功，请耐心等待解答", dialogText());
        JSONObject question = server.store.first("questions", q -> q.getLongValue("uid") == 10001);
        assertEquals("最近总是失眠该怎么调整作息呢", question.getString("content"));
        assertEquals(3, question.getIntValue("num"));
        assertEquals(5, server.store.user(10001).getIntValue("coin"));

        ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutBalanceTheRechargeDialogIsShownAndNothingIsStored() throws Exception {
        // No coin is set for this user, so the store reports 0, and the balance and the empty
        // questions table stay unchanged.
        QuestionsPublishActivity activity = open();
        publish(activity, 0, "最近总是失眠该怎么调整作息呢");
        TestBackend.await(() -> dialogText() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账户余额不足，请及时充值", ((TextView) dialog.findViewById(com.britevan.util.R.id.title)).getText().toString());
        assertEquals("去充值", ((TextView) dialog.findViewById(com.britevan.util.R.id.btn_confirm)).getText().toString());
        assertEquals(0, server.store.table("questions").size());
        assertEquals(0, server.store.user(10001).getIntValue("coin"));
        dialog.findViewById(com.britevan.util.R.id.btn_confirm).performClick();
        // The recharge screen is checked by class name string.
        assertEquals("com.britevan.money.activity.MyCoinActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOptionAndTenCharactersAreNeeded() throws Exception {
        QuestionsPublishActivity activity = open();
        publish(activity, -1, "最近总是失眠该怎么调整作息呢");
        assertEquals("选择期望获得解答的数量", ShadowToast.getTextOfLatestToast());
        // The padded text is 11 characters, but the 7 left after trimming the spaces are under the
        // ten needed, so the check must trim.
        publish(activity, 0, "  失眠怎么办呢？  ");
        assertEquals("快问内容过短很难得到有效回答", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("questions").size());
    }
}
