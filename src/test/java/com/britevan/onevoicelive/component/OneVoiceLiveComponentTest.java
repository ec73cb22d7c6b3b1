/*
 * Checks the one-to-one voice live component across its whole life on a real host activity with
 * the Agora engine. It adds its view to the parent, sets the engine up for audio, and joins the
 * channel named by the room id once the link-OK message comes in. It also renews its token when
 * told it will expire, and forwards speaker volume and horizontal swipes as LiveBundle messages.
 * On exit it destroys the engine, removes its view and ignores later link messages. Each step that
 * contacts the backend leaves a row in roomLogs, so progress is awaited by counting those rows.
 */
package com.britevan.onevoicelive.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.commonview.bean.VoiceVolumeBean;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.message.activity.ConversationListActivity;
import com.britevan.onevoicelive.R;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OneVoiceLiveComponentTest {
    private BackendServer server;
    /**
     * Shared by all three listeners, so its order is the order the messages arrived in.
     */
    private final List<String> bus = new ArrayList<>();
    private final MsgListener.SimpleMsgListener volume = listener("volume");
    private final MsgListener.SimpleMsgListener left = listener("left");
    private final MsgListener.SimpleMsgListener right = listener("right");

    private MsgListener.SimpleMsgListener listener(String name) {
        return new MsgListener.SimpleMsgListener() {
            public void onMsg(Object object) {
                VoiceVolumeBean v = object instanceof VoiceVolumeBean ? (VoiceVolumeBean) object : null;
                // A volume bean is logged as "name uid level"; any other payload is logged by name
                // alone.
                bus.add(v == null ? name : name + " " + v.uid + " " + v.audioLevel);
            }

            public void onTagMsg(String tag, Object object) {
            }
        };
    }

    @After
    public void stop() {
        // Listeners and the engine are global, so they are removed and destroyed here to stop them
        // leaking into other tests.
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_OneVoiceVolume, volume);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_LIFT, left);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_RIGHT, right);
        RtcEngine.destroy();
        server.stop();
    }

    private static void swipe(View view, float fromX, float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        // Down and up 10 ms apart at the same height, so only the horizontal distance differs
        // between swipes.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private List<JSONObject> logs() {
        return server.store.table("roomLogs");
    }

    @Test
    public void joinsOnLinkOkRenewsItsTokenSendsVolumeAndSwipesAndCleansUpOnExit() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OneVoiceVolume, volume);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_LIFT, left);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_RIGHT, right);
        ConversationListActivity host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ViewGroup parent = host.findViewById(android.R.id.content);
        // The child count before the component exists, used to check it adds exactly one view and
        // later removes it.
        int before = parent.getChildCount();
        // Must match the roomId in the link message below.
        LiveConstants.sRoomId = 55;

        OneVoiceLiveComponent component = new OneVoiceLiveComponent(host, parent);
        assertEquals(before + 1, parent.getChildCount());
        RtcEngine engine = KlcCommonLiveUtils.getInstance().mRtcEngine;
        assertTrue(engine.isAudioEnabled());
        assertEquals(Constants.CHANNEL_PROFILE_COMMUNICATION, engine.getChannelProfile());

        OOOReturn link = new OOOReturn();
        link.roomId = 55;
        link.showid = "show-1";
        // Joining waits for this message; building the component alone does not join.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveLinkOK, link);
        TestBackend.await(() -> logs().size() == 1);
        assertEquals("55", engine.getChannel());
        // The engine must use the token the backend issued, and the first roomLogs row is a
        // success of kind 1 with the link's showid.
        assertEquals(server.store.table("rtcTokens").get(0).getString("rtcToken"), engine.getToken());
        assertEquals("成功", logs().get(0).getString("text"));
        assertEquals(1, logs().get(0).getIntValue("kind"));
        assertEquals("show-1", logs().get(0).getString("showid"));

        // Speaker 10002 at 50 with a total of 70; the bus entry carries 70, so the total volume is
        // the level forwarded.
        engine.reportAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{new IRtcEngineEventHandler.AudioVolumeInfo(10002, 50)}, 70);
        String first = engine.getToken();
        engine.reportTokenPrivilegeWillExpire();
        TestBackend.await(() -> logs().size() == 2);
        assertTrue(!first.equals(engine.getToken()));
        // The renewal writes a second roomLogs row, of kind 2, and gives the engine a new token.
        assertEquals(2, logs().get(1).getIntValue("kind"));

        View video = component.findViewById(R.id.rl_video);
        swipe(video, 300, 240);
        swipe(video, 300, 360);
        swipe(video, 300, 250);
        // A 60-pixel move left and one right each send a message, while a 50-pixel move sends
        // none, so the swipe threshold lies above 50 and at most 60.
        assertEquals(List.of("volume 10002 70", "left", "right"), bus);

        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
        assertTrue(engine.isDestroyed());
        assertNull(KlcCommonLiveUtils.getInstance().mRtcEngine);
        // Exit destroys the engine, clears the shared engine field and removes the component's
        // view.
        assertEquals(before, parent.getChildCount());
        // a cleaned component no longer joins
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OOOLiveLinkOK, link);
        Thread.sleep(300);
        TestBackend.await(() -> true);
        // Still two issued tokens, so the link message after exit fetched no new one.
        assertEquals(2, server.store.table("rtcTokens").size());
    }
}
