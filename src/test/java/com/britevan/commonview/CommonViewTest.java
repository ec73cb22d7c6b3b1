/*
 * Checks shared views and helpers without a server. ChatUtils.goChatActivity refuses a chat with
 * the stored uid and otherwise starts ChatRoomActivity with its extras. LiveGiftPersonAdapter
 * starts with the first person chosen and toggles on tap, and FansPrivilegeAdapter shows three
 * fixed cards. QuestionToastView shows toasts built from a sender. The list helper hosts an
 * adapter in a bare activity and lays it out at a fixed 1080 by 2000 so rows exist for lookup.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.adapter.FansPrivilegeAdapter;
import com.britevan.commonview.adapter.LiveGiftPersonAdapter;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.toast.QuestionToastView;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.message.activity.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonViewTest {

    @Test
    public void chatOpensTheChatRouteForOthersOnly() {
        // The uid stored here is the one goChatActivity compares against, so 10001 counts as the
        // user themselves.
        SpUtil.getInstance().put("uid", 10001L);
        ChatUtils.goChatActivity(10001L, "小安", true);
        assertEquals("不能和自己私信哦", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and starts nothing, so no started activity is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ChatUtils.goChatActivity(10002L, "阿泽", true);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The extras carry the target uid, the display name and the isSingle flag passed as the
        // third argument.
        assertEquals(10002L, chat.getLongExtra("TO_UID", 0));
        assertEquals("阿泽", chat.getStringExtra("Name"));
        assertEquals(true, chat.getBooleanExtra("isSingle", false));
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Measuring and laying out by hand makes the RecyclerView bind and attach its rows, so
        // getChildAt returns views.
        host.setContentView(list, new FrameLayout.LayoutParams(1080, 2000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void giftPeopleStartWithTheFirstChosenAndToggleWhenSeveral() {
        List<SendGiftPeopleBean> people = new ArrayList<>();
        for (String name : new String[]{"阿泽", "小安"}) {
            SendGiftPeopleBean p = new SendGiftPeopleBean();
            p.name = name;
            people.add(p);
        }
        LiveGiftPersonAdapter adapter = new LiveGiftPersonAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(people);
        RecyclerView list = list(adapter);
        // setList alone, before any tap, leaves the first person selected and the rest at 0.
        assertEquals(1, people.get(0).selected);
        assertEquals(0, people.get(1).selected);
        TextView second = list.getChildAt(1).findViewById(R.id.tvName);
        assertEquals("小安", second.getText().toString());
        // An unselected name is drawn in the opaque color 0xFF333333.
        assertEquals(0xFF333333, second.getCurrentTextColor());

        list.getChildAt(1).findViewById(R.id.layoutPerson).performClick();
        assertEquals(1, people.get(1).selected);
        // Tapping the first again clears it once a second is selected; selectAll then sets it back
        // to 1.
        list.getChildAt(0).findViewById(R.id.layoutPerson).performClick();
        assertEquals(0, people.get(0).selected);
        adapter.selectAll();
        assertEquals(1, people.get(0).selected);
    }

    @Test
    public void fanPrivilegesAreThreeFixedCardsAndTheQuestionToastNamesTheSender() {
        RecyclerView list = list(new FansPrivilegeAdapter());
        // No list is given to this adapter, so the three cards and their texts come from the
        // adapter itself.
        assertEquals(3, list.getChildCount());
        assertEquals("粉丝团专属弹幕", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("直播结束继续畅聊", ((TextView) list.getChildAt(2).findViewById(R.id.ivContent)).getText().toString());

        // showToastMsg puts the sender's name before a fixed phrase, while showToast leaves the
        // name out of the shown text.
        QuestionToastView.showToastMsg(RuntimeEnvironment.getApplication(), "阿泽");
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("阿泽发来一条消息", ((TextView) view.findViewById(R.id.Task_Content)).getText().toString());
        QuestionToastView.showToast(RuntimeEnvironment.getApplication(), "阿泽");
        assertEquals("有新情感问答", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.Task_Content)).getText().toString());
    }
}
