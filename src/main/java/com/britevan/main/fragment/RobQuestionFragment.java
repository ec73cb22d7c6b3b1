/*
 * Polls the server every nine seconds for a list of question entries while the fragment is active,
 * shows them in an animated list, and shows a no-data label when the list is empty. A Handler and
 * one Runnable form the polling loop: each response to getData schedules the next run unless
 * mPaused is set, and the runnable fetches only while the refresh layout is idle. Visibility
 * changes from setUserVisibleHint, onHiddenChanged and the base class all lead into
 * onResumeFragment and onPauseFragment, which restart or stop the loop, empty the list on pause
 * and update AppConstants.isDisplayRobChat. A separate image toggles a stored boolean preference
 * named staticGrabChat.
 */
package com.britevan.main.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.config.AppConstants;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.main.R;
import com.britevan.main.adapter.RobQuestionAdapter;
import com.britevan.util.utils.L;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * 抢单聊天fragment
 */
public class RobQuestionFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RobQuestionAdapter adapter;
    /**
     * The handler and runnable are both created in initView, and together they make up the polling
     * loop that getData, refresh and the lifecycle methods start and cancel.
     */
    private Handler handler;
    private Runnable runnable;
    private ImageView All_State;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fristloverob_chat;
    }

    private LinearLayout womenChat_top;

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new RobQuestionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        LandingAnimator landingAnimator = new LandingAnimator();
        // New rows animate in over 1000 ms and removed rows over 3000 ms, so list changes from
        // each poll are animated rather than instant.
        landingAnimator.setAddDuration(1000);
        landingAnimator.setRemoveDuration(3000);
        recyclerView.setItemAnimator(landingAnimator);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A manual refresh cancels the pending poll. The refresh's own response then
                // schedules a fresh poll nine seconds later.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                getData();
            }
        });

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The poll skips its fetch while the refresh layout is in any state other than
                // None. In that case the loop goes on only through the response to the request
                // that is already running.
                if (refreshLayout.getState() == RefreshState.None) {
                    getData();
                }
            }
        };
        // A delay of 0 queues the first fetch for the handler's next message pass, after initView
        // has returned.
        handler.postDelayed(runnable, 0);
        All_State = mParentView.findViewById(R.id.All_State);
        womenChat_top = mParentView.findViewById(R.id.womenChat_top);

        womenChat_top.setVisibility(View.GONE);
        //全局变量 保存闪聊的接单状态
        if ((boolean) SpUtil.getInstance().getSharedPreference("staticGrabChat", false)) {
            All_State.setBackgroundResource(R.mipmap.icon_o2o_switch_open);
        } else {
            All_State.setBackgroundResource(R.mipmap.icon_o2o_switch_close);
        }

        All_State.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap reads the stored flag again, stores its opposite and swaps the image to
                // match.
                if ((boolean) SpUtil.getInstance().getSharedPreference("staticGrabChat", false)) {
                    All_State.setBackgroundResource(R.mipmap.icon_o2o_switch_close);
                    SpUtil.getInstance().put("staticGrabChat", false);
                } else {
                    All_State.setBackgroundResource(R.mipmap.icon_o2o_switch_open);
                    SpUtil.getInstance().put("staticGrabChat", true);
                }
            }
        });
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        L.e("onResumeFragment");
        // Clearing mPaused lets getData's callback schedule the next poll again.
        mPaused = false;
        // The pending poll is dropped first, so a resume does not start a second chain.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        getData();
        // isDisplayRobChat is set here only when the base class has marked the fragment as shown.
        if (mShowed) {
            AppConstants.isDisplayRobChat = true;
        }
    }

    @Override
    public void onPauseFragment() {
        // Pausing stops the polling loop so no requests run while the fragment is off screen; a
        // request in flight does not schedule the next one.
        mPaused = true;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (adapter != null) {
            // The list is emptied on pause, so after a resume rows appear only when the next
            // response arrives.
            adapter.clear();
        }
        if (mShowed) {
            AppConstants.isDisplayRobChat = false;
        }
        super.onPauseFragment();
    }

    private void getData() {
        // Always fetches page 1 with ten items for the current uid, so each poll replaces the
        // whole list rather than paging.
        HttpApiAppSvip.getRobQuestionList(HttpClient.getUid(), 1, 10, new HttpApiCallBackPageArr<QuestionDoDetail>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<QuestionDoDetail> info) {
                // The next poll is scheduled before the result is checked, so the loop keeps going
                // after errors too, unless the fragment was paused meanwhile. A poll still pending
                // from another request is dropped, so only one chain runs.
                if (!mPaused) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 9000);
                }
                refreshLayout.finishRefresh();
                // Success with an empty list clears the adapter and shows tvNoData. A failure
                // clears the adapter but leaves tvNoData as it was.
                if (code == 1 && info != null) {
                    adapter.setData(info);
                    if (info.size() > 0) {
                        mParentView.findViewById(R.id.tvNoData).setVisibility(View.GONE);
                    } else {
                        adapter.clear();
                        mParentView.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.clear();
                }
            }
        });
    }


    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Copies the showed flag into the global isDisplayRobChat, whatever the pause state.
        if (showed) {
            AppConstants.isDisplayRobChat = true;
        } else {
            AppConstants.isDisplayRobChat = false;
        }
    }

    @Override
    public void onDestroy() {
        // Marking the fragment paused keeps a response that arrives after destruction from
        // scheduling another poll, and any poll already pending is removed.
        mPaused = true;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing through a fragment transaction follow the same pause and resume paths
        // as the other visibility changes.
        if (hidden) {
            onPauseFragment();
        } else {
            onResumeFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes start and stop the polling loop through the same resume and
        // pause paths.
        if (isVisibleToUser) {
            onResumeFragment();
        } else {
            onPauseFragment();
        }

    }

    @Override
    protected void initData() {
    }
}
