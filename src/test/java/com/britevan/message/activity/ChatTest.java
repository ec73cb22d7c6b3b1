/*
 * Drives single and group chats end to end through a BackendServer and an IM server tied to it,
 * signing users in and out to play both sides of a conversation. Screens are opened through the
 * app's own routing, the intent it starts is taken from the Robolectric application shadow, and
 * the activity is built from that intent. Group messages are pushed into the IM server as frames
 * addressed to user 10001, and sent messages are read back from the IM server's received frames.
 * Chat lists are checked by forcing a layout pass and reading each row's text view.
 */
package com.britevan.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.home.HomeTests;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.message.R;



import com.britevan.message.databinding.ActivityChatSettingBinding;
import com.uqu.com.TestBackend;
import com.uqu.com.TestIm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.im.ImServer;
import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer server;
    /**
     * Started on the same backend, so both servers agree on who is signed in.
     */
    private ImServer im;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        im = TestIm.start(server);
    }

    @After
    public void stop() {
        // The IM server is stopped before the backend it was started on.
        TestIm.stop(im);
        server.stop();
    }

    private static Intent next() {
        // Returns the last intent the app asked to start, which the helpers then turn into a real
        // activity; each call consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ChatRoomActivity openChat(long toUid, String name) {
        // The third argument is true here, which the group helper below sets as isSingle=false, so
        // this opens a one-to-one chat.
        ChatUtils.goChatActivity(toUid, name, true);
        return Robolectric.buildActivity(ChatRoomActivity.class, next()).setup().get();
    }

    private static ChatRoomActivity openGroup(long groupId) {
        // Uses the same route and extras as a one-to-one chat but with isSingle false, so TO_UID
        // carries the group id.
        ARouter.getInstance().build("/KlcMessage/ChatRoomActivity").withLong("TO_UID", groupId)
                .withString("Name", "读书会").withBoolean("isSingle", false).navigation();
        return Robolectric.buildActivity(ChatRoomActivity.class, next()).setup().get();
    }

    /** 阿泽's message to the group with its members, as the stand-in relays it to 10001. */
    private void relayGroupMessage(long groupId, String text) {
        // The group id is written twice, once as the string targetID and once as the number
        // groupID. The member list has two entries with only the first marked group_owner, which
        // is what the settings and member screens later count and label.
        JSONObject content = JSON.parseObject("{\"contentType\":\"text\",\"fromID\":\"10002\",\"fromName\":\"阿泽\","
                + "\"targetType\":\"group\",\"targetID\":\"" + groupId + "\",\"content\":{\"text\":\"" + text + "\"},"
                + "\"targetInfo\":{\"groupID\":" + groupId + ",\"groupName\":\"读书会\",\"groupMemberInfos\":["
                + "{\"uid\":10002,\"nickname\":\"阿泽\",\"type\":\"group_owner\"},{\"uid\":10001,\"nickname\":\"小安\"}]}}");
        JSONObject frame = new JSONObject();
        frame.put("type", "Chat");
        frame.put("subType", "group");
        frame.put("to", groupId + "");
        frame.put("content", content);
        // Delivered as if from the IM side to user 10001 only; a test that needs another member to
        // see a message must have it sent through the app.
        im.sendTo(10001, frame.toJSONString());
    }

    private static void send(ChatRoomActivity chat, String text) {
        chat.binding.etInput.setText(text);
        // Sending is triggered by the keyboard's send action on the input field, not by a button.
        chat.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The texts the chat list shows, after a layout pass. */
    private static List<String> shown(Activity activity, RecyclerView list) {
        // Without an exact measure and layout the RecyclerView has no children, so the returned
        // list would be empty even when the adapter holds items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvMsgContent)).getText().toString());
        }
        return texts;
    }

    @Test
    public void twoSignedInUsersExchangeAMessageAndEachScreenShowsIt() throws Exception {
        TestBackend.signIn(server, 10001);
        TestIm.connect(im);
        ChatRoomActivity a = openChat(10002, "阿泽");
        assertEquals("阿泽", a.binding.tvTitleName.getText().toString());
        send(a, "你好");
        // The sent text shows at once and the input is cleared, which this test only checks with
        // the IM connected.
        assertEquals(List.of("你好"), shown(a, a.binding.rvChatMsg));
        assertEquals("", a.binding.etInput.getText().toString());

        // the other user signs in: the stand-in hands over what came for them
        TestBackend.signIn(server, 10002);
        ChatRoomActivity b = openChat(10001, "小安");
        TestIm.connect(im);
        TestBackend.await(() -> b.adapter.getItemCount() == 1);
        assertEquals(List.of("你好"), shown(b, b.binding.rvChatMsg));
        send(b, "在的");
        assertEquals(List.of("你好", "在的"), shown(b, b.binding.rvChatMsg));

        TestBackend.signIn(server, 10001);
        TestIm.connect(im);
        TestBackend.await(() -> a.adapter.getItemCount() == 2);
        assertEquals(List.of("你好", "在的"), shown(a, a.binding.rvChatMsg));
        // The first Chat frame the IM server received is the first message sent, addressed to user
        // 10002 as a single chat.
        JSONObject frame = im.received.stream().filter(f -> "Chat".equals(f.getString("type"))).findFirst().get();
        assertEquals("single", frame.getString("subType"));
        assertEquals("10002", frame.getString("to"));
    }

    @Test
    public void aMessageSentWhileOfflineIsNotShownAndItsTextStays() {
        // No TestIm.connect here, so the send fails: a toast, no new row, and the typed text kept
        // for a retry.
        TestBackend.signIn(server, 10001);
        ChatRoomActivity a = openChat(10002, "阿泽");
        send(a, "在吗");
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.adapter.getItemCount());
        assertEquals("在吗", a.binding.etInput.getText().toString());
    }

    @Test
    public void aGroupChatsMembersHeldByTheImSideAreListedFromItsSettings() throws Exception {
        TestBackend.signIn(server, 10001);
        TestIm.connect(im);
        ChatRoomActivity group = openGroup(500);
        // The video-call button is hidden for group chats.
        assertEquals(View.GONE, group.binding.ivCallVideo.getVisibility());
        relayGroupMessage(500, "周末见");
        TestBackend.await(() -> group.adapter.getItemCount() == 1);
        assertEquals(List.of("周末见"), shown(group, group.binding.rvChatMsg));

        group.binding.tvMore.performClick();
        Activity setting = Robolectric.buildActivity(ChatSettingActivity.class, next()).setup().get();
        ActivityChatSettingBinding sb = ((ChatSettingActivity) setting).binding;
        // The count of 2 in the title comes from the two groupMemberInfos in the relayed message,
        // so the settings screen takes the members from the IM data.
        assertEquals("读书会（2人）", setting.getTitle().toString());
        assertEquals(View.GONE, sb.layoutSingle.getVisibility());
        assertEquals(View.VISIBLE, sb.layoutGroup.getVisibility());
        sb.layoutGroupMember.performClick();
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, next()).setup().get();
        RecyclerView list = members.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Measured and laid out like the chat list so both member rows exist; the owner is first
        // and carries the owner role text.
        assertEquals(2, list.getChildCount());
        assertEquals("阿泽", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("群主", ((TextView) list.getChildAt(0).findViewById(R.id.tvRole)).getText().toString());
        assertTrue(members.getTitle().toString().contains("群成员"));
    }

    @Test
    public void aReplyInAGroupOpenedBeforeItsFirstMessageReachesTheOtherMember() throws Exception {
        TestBackend.signIn(server, 10001);
        TestIm.connect(im);
        // The group screen is open before any message arrives; the reply must still be sent to the
        // group named by the relayed message.
        ChatRoomActivity a = openGroup(501);
        relayGroupMessage(501, "有人在吗");
        TestBackend.await(() -> a.adapter.getItemCount() == 1);
        send(a, "我在");
        assertEquals(List.of("有人在吗", "我在"), shown(a, a.binding.rvChatMsg));

        TestBackend.signIn(server, 10002);
        ChatRoomActivity b = openGroup(501);
        TestIm.connect(im);
        // Only the reply reaches 10002, because the first message was relayed to 10001 alone.
        TestBackend.await(() -> b.adapter.getItemCount() == 1);
        assertEquals(List.of("我在"), shown(b, b.binding.rvChatMsg));
    }

    @Test
    public void aSingleChatsRemarkRowOpensTheRemarkEditorThatStoresTheRemark() throws Exception {
        TestBackend.signIn(server, 10001);
        // A single chat's settings screen offers a remarks row, which opens the remarks editor
        // from the home module.
        openChat(10002, "阿泽").binding.tvMore.performClick();
        ChatSettingActivity setting = Robolectric.buildActivity(ChatSettingActivity.class, next()).setup().get();
        setting.binding.layoutRemarks.performClick();
        RemarksActivity remarks = Robolectric.buildActivity(RemarksActivity.class, next()).setup().get();
        EditText text = remarks.findViewById(com.britevan.home.R.id.et_name);
        // The editor starts with the chat's display name.
        assertEquals("阿泽", text.getText().toString());
        text.setText("阿泽老师");
        HomeTests.click(remarks.findViewById(com.britevan.home.R.id.tvOther));
        // The editor finishing marks the save as done; the stored row links owner 10001, target
        // 10002 and the new remark.
        TestBackend.await(remarks::isFinishing);
        assertNotNull(server.store.first("remarks", r -> r.getLongValue("uid") == 10001
                && r.getLongValue("userId") == 10002 && "阿泽老师".equals(r.getString("remarks"))));
    }
}
