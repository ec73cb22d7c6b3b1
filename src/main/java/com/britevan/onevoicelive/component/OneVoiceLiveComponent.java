/*
 * Runs the one-to-one voice call screen: it inflates the voice layout, attaches it to its parent,
 * and reacts to messages on the LiveBundle bus. The exit-room and close-live messages both call
 * clean. That releases the voice engine, detaches the view and unregisters the three bus
 * listeners, which are kept in fields so the same instances can be removed. The voice engine is
 * set up with a handler that forwards volume levels to the bus and renews the RTC token before it
 * expires. The link-OK message fetches a token and starts the voice session. Horizontal swipes on
 * the video area become left or right messages.
 */
package com.britevan.onevoicelive.component;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.britevan.base.base.BaseViewHolder;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.buscommon.apicontroller.httpApi.HttpApiLiveLogController;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.commonview.bean.VoiceVolumeBean;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.livecloud.protocol.KlcOOOVoiceUtils;
import com.britevan.onevoicelive.R;
import com.britevan.util.utils.ToastUtil;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 语音连麦
 */
public class OneVoiceLiveComponent extends BaseViewHolder {

    public OneVoiceLiveComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_voice;
    }

    @Override
    protected void init() {
        addToParent();

        // The listener is stored in exitRoomListener as it is registered, so clean can later
        // remove exactly this instance; the tag callback is left empty and only onMsg reacts.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object object) {
            }

            @Override
            public void onMsg(Object object) {
                clean();
            }
        });

        // 直播结束
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onTagMsg(String tag, Object object) {
            }

            @Override
            public void onMsg(Object object) {
                clean();
            }
        });

        KlcCommonLiveUtils.getInstance().setLiveKey();
        KlcOOOVoiceUtils.getInstance().init(mContext, new IRtcEngineEventHandler() {
            @Override
            public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                // 无人说话时数组可能为空
                if (speakers == null || speakers.length == 0) {
                    return;
                }
                // Only the first speaker's uid is reported, paired with the total volume of all
                // speakers; with two speakers at levels 40 and 60 and a total of 100, the bean
                // carries speakers[0].uid and 100.
                VoiceVolumeBean bean = new VoiceVolumeBean();
                bean.uid = speakers[0].uid;
                bean.audioLevel = totalVolume;

                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_OneVoiceVolume, bean);
            }

            @Override
            public void onTokenPrivilegeWillExpire(String token) {
                // A new token is requested for the current room and user; a request that does not
                // return code 1 with a body is logged as a failed renewal.
                HttpApiConfigController.getRtcToken(LiveConstants.sRoomId + "", HttpClient.getUid(), new HttpApiCallBack<LiveRtcToken>() {
                    @Override
                    public void onHttpRet(int code, String msg, LiveRtcToken liveRtcToken) {
                        if (code == 1 && liveRtcToken != null) {
                            // renewToken returning 0 is logged as success; any other return code
                            // is written into the failure text, and the results of the log
                            // requests are ignored.
                            int ret = KlcCommonLiveUtils.getInstance().renewToken(liveRtcToken.rtcToken);
                            if (ret == 0) {
                                // These renewal logs pass 2 where the link-OK path passes 1, so
                                // the two kinds of entries can be told apart. They reuse showid,
                                // which is only set once a link-OK message has arrived.
                                HttpApiLiveLogController.addRoomProcessLog(3,"成功", 2, LiveConstants.sRoomId, showid, new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {

                                    }
                                });
                            } else {
                                HttpApiLiveLogController.addRoomProcessLog(3,"失败："+ret, 2, LiveConstants.sRoomId, showid, new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {

                                    }
                                });
                            }
                        } else {
                            HttpApiLiveLogController.addRoomProcessLog(3,"失败："+msg, 2, LiveConstants.sRoomId, showid, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone info) {

                                }
                            });
                        }
                    }
                });
            }
        });

        // The touch handler and the link-OK listener are registered only after the voice engine
        // has been initialised, because the link-OK path calls into that engine.
        initListener();
    }

    private void initListener() {

        final RelativeLayout rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        rl_video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared without masking, so pointer events from a second finger
                // fall through to default and are ignored.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        //记录触摸时手的位置
                        downX = event.getX();
                        downY = event.getY();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        //记录抬起时手的位置
                        upX = event.getX();
                        upY = event.getY();
                        // Only horizontal travel decides the direction, and it must exceed 50
                        // pixels; down at x=200 and up at x=120 gives 80, so a left message is
                        // sent, while exactly 50 sends nothing.
                        if (downX - upX > 50) {
                            //向左滑动
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LIFT, null);

                        } else if (upX - downX > 50) {
                            //向右滑动
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_RIGHT, null);

                        }
                    }
                    break;
                    default:
                        break;
                }

                // Returning true consumes the gesture, which is what lets the layout receive
                // ACTION_UP after ACTION_DOWN; returning false on down would cut off the rest of
                // the gesture.
                return true;
            }
        });

        //直播链接完毕
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_OOOLiveLinkOK, linkOkListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object object) {
                // The message object must be an OOOReturn; showid is saved before the token
                // request so later renewal logs can refer to the same show.
                final OOOReturn bean = (OOOReturn) object;
                showid = bean.showid;
                HttpApiConfigController.getRtcToken(LiveConstants.sRoomId + "", HttpClient.getUid(), new HttpApiCallBack<LiveRtcToken>() {
                    @Override
                    public void onHttpRet(int code, String msg, LiveRtcToken liveRtcToken) {
                        if (code == 1 && liveRtcToken != null) {
                            // The bean is final so the asynchronous callback can read its roomId;
                            // a return of 0 from startLiveSuccess counts as a successful start.
                            int ret = KlcOOOVoiceUtils.getInstance().startLiveSuccess(bean.roomId, liveRtcToken.rtcToken);
                            if (ret == 0) {
                                HttpApiLiveLogController.addRoomProcessLog(3,"成功", 1, LiveConstants.sRoomId, showid, new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {

                                    }
                                });
                            } else {
                                HttpApiLiveLogController.addRoomProcessLog(3,"失败："+ret, 1, LiveConstants.sRoomId, showid, new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {

                                    }
                                });
                            }
                        } else {
                            // Unlike token renewal, a failed token fetch here is shown to the user
                            // as a toast and is not written to the room log.
                            ToastUtil.show(msg);
                        }
                    }
                });
            }

            @Override
            public void onTagMsg(String tag, Object object) {
            }
        });
    }

    /**
     * Called from both the exit-room and close-live listeners; after it runs, this component no
     * longer reacts to either message or to link-OK.
     */
    public void clean() {
        KlcOOOVoiceUtils.getInstance().clean();
        removeFromParent();
        // a cleaned component no longer answers the room's messages
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_ExitRoom, exitRoomListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_CloseLive, closeLiveListener);
        LiveBundle.getInstance().removeSimpleMsgListener(LiveConstants.LM_OOOLiveLinkOK, linkOkListener);
    }

    /**
     * Coordinates are written on ACTION_DOWN and compared on the following ACTION_UP, so they
     * carry state between the two events of one gesture.
     */
    float downX;
    float upX;
    float downY;
    float upY;
    /**
     * Set from the link-OK message and sent with every room process log from this component.
     */
    private String showid;
    /**
     * Kept so clean can pass the same listener instances back to removeSimpleMsgListener.
     */
    private MsgListener.SimpleMsgListener exitRoomListener;
    private MsgListener.SimpleMsgListener closeLiveListener;
    private MsgListener.SimpleMsgListener linkOkListener;
}
