/*
 * Binds one OnlineUserAdapter row holder to two online users in turn and checks which badges,
 * labels and buttons each shows. It then taps the message, media and live buttons and checks the
 * started chat intent, the call outcome against the backend's coin balance, and the room id left
 * in LiveConstants. The same holder is reused for the second user to prove no view state carries
 * over from the first bind.
 */
package com.britevan.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.config.LiveConstants;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.message.R;
import com.britevan.message.activity.ConversationListActivity;
import com.britevan.message.databinding.ItemOnliceUserBinding;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.util.utils.ConfigUtil;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineUserAdapterTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static void tap(View view) {
        // Moves the main-looper clock on by a second before each tap, so taps land at distinct
        // times, then runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Voice is chosen in the dialog, or called at once where the config hides video calls. */
    private static void callByVoice(ConversationListActivity host, ItemOnliceUserBinding b) {
        tap(b.ivMedia);
        // The same flag decides whether the media button shows a dialog; when set, the tap places
        // the voice call straight away.
        if (!ConfigUtil.getBoolValue(R.bool.hideOneVideo)) {
            MediaDialog dialog = (MediaDialog) host.getSupportFragmentManager().findFragmentByTag("MediaDialog");
            assertNotNull(dialog);
            tap(dialog.getDialog().findViewById(R.id.tvVoice));
        }
    }

    @Test
    public void rowsShowTheirFlagsAndOpenChatCallAndRoom() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        ConversationListActivity host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ApiUsersLine anchor = new ApiUsersLine();
        anchor.uid = 10002;
        anchor.userName = "阿泽";
        // Role 1 with a voice price, label, distance and two portraits makes this the row with
        // every anchor extra showing.
        anchor.role = 1;
        anchor.voiceCoin = 8;
        anchor.identLabel = "情感";
        anchor.onlineStatus = 1;
        anchor.distance = 1.5;
        anchor.portrait = "a.jpg,b.jpg";
        ApiUsersLine user = new ApiUsersLine();
        user.uid = 10003;
        user.userName = "小北";
        user.city = "上海";
        user.address = "浦东";
        // A live type and a room id give this user the live entry button instead of the media
        // button.
        user.liveType = 2;
        user.roomId = 33;
        user.onlineStatus = 1;
        OnlineUserAdapter adapter = new OnlineUserAdapter(host);
        adapter.setList(List.of(anchor, user));
        // The parent is a bare FrameLayout; view type 0 is passed to onCreateViewHolder, and the
        // cast shows it builds a Vh.
        OnlineUserAdapter.Vh vh = (OnlineUserAdapter.Vh) adapter.onCreateViewHolder(new FrameLayout(host), 0);
        ItemOnliceUserBinding b = vh.binding;

        adapter.onBindViewHolder(vh, 0);
        assertEquals(View.VISIBLE, b.tvVoice.getVisibility());
        assertEquals("8", b.tvVoice.getText().toString());
        assertEquals(View.VISIBLE, b.identLabel.getVisibility());
        assertEquals(View.VISIBLE, b.viewStatus.getVisibility());
        // Distance 1.5 is shown in kilometres with one decimal, and the city label is hidden for
        // this row.
        assertEquals("距离你1.5km", b.tvDistance.getText().toString());
        assertEquals(View.GONE, b.tvCity.getVisibility());
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, b.ivMedia.getVisibility());
        assertEquals(View.GONE, b.ivVoiceOrLive.getVisibility());

        // the message button opens the chat with the row's user
        tap(b.ivMessage);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(10002, chat.getLongExtra("TO_UID", 0));
        assertEquals("阿泽", chat.getStringExtra("Name"));

        // the media button offers voice and video; a call is refused until the caller can pay
        JSONObject pay = new JSONObject();
        pay.put("uid", 10002);
        pay.put("voiceCoin", 8);
        pay.put("videoCoin", 20);
        // Sets the call prices for user 10002; with the signed-in user's balance as the backend
        // holds it, the first voice call is refused.
        server.store.insert("payCalls", pay);
        callByVoice(host, b);
        TestBackend.await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        server.store.user(10001).put("coin", 100);
        callByVoice(host, b);
        TestBackend.await(() -> "呼叫中，等待对方接听".equals(ShadowToast.getTextOfLatestToast()));
        // The second call succeeds and charges the voice price once: 100 - 8 = 92.
        assertEquals(92, server.store.user(10001).getIntValue("coin"));
        // A successful call leaves the room id the backend handed out in LiveConstants.sRoomId.
        assertEquals(100001, LiveConstants.sRoomId);

        // a recycled row keeps nothing of the row before
        adapter.onBindViewHolder(vh, 1);
        assertEquals(View.GONE, b.tvVoice.getVisibility());
        assertEquals(View.GONE, b.identLabel.getVisibility());
        assertEquals(View.VISIBLE, b.tvCity.getVisibility());
        // The address is shown after a separator dot, next to the now-visible city label.
        assertEquals("·浦东", b.tvAddress.getText().toString());
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        assertEquals(View.GONE, b.ivMedia.getVisibility());
        assertEquals(View.VISIBLE, b.ivVoiceOrLive.getVisibility());
        tap(b.ivVoiceOrLive);
        // Tapping the live entry stores the row's own roomId, 33, replacing the 100001 left by the
        // call.
        assertEquals(33, LiveConstants.sRoomId);
        assertEquals("正在进入语音房", ShadowToast.getTextOfLatestToast());
    }
}
