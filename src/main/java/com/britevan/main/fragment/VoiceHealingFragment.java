/*
 * Shows a paged, pull-to-refresh list of videos fetched ten at a time, with pageIndex as the state
 * shared between the refresh and load-more listeners and the response callback. Refresh resets
 * pageIndex to 1 and load-more increments it before getData is called. When the reply arrives,
 * getData reads pageIndex again to decide whether to replace the adapter's data or append to it.
 * Load-more stays disabled until a page comes back full.
 */
package com.britevan.main.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.main.R;
import com.britevan.main.adapter.VoiceHealingAdapter;
import com.britevan.util.utils.L;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VoiceHealingFragment extends BaseFragment {

    VoiceHealingAdapter adapter;
    SmartRefreshLayout refreshLayout;
    private RecyclerView voiceHealing_list;
    /**
     * One-based page counter; 1 means the next successful reply replaces the list, anything higher
     * means it is appended.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.voice_healing;
    }

    @Override
    protected void initView() {
        voiceHealing_list = mParentView.findViewById(R.id.voiceHealing_list);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        // Disabled until the first successful reply, so a load-more cannot be triggered before
        // page 1 exists.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        voiceHealing_list.setLayoutManager(manager);

        // This second call replaces the manager set just above, leaving a vertical, non-reversed
        // layout.
        voiceHealing_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        voiceHealing_list.setHasFixedSize(true);
        adapter = new VoiceHealingAdapter(getActivity());
        voiceHealing_list.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });


        // Fetches page 1 as soon as the views are ready, without waiting for a pull-to-refresh.
        getData();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        L.e("onResumeFragment");
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    public void getData() {
        // The page size 10 here must match the size check below, which decides whether another
        // page may exist.
        HttpApiVideoController.getVideoList(-1, pageIndex, 10, -1, 1, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int ret, String msg, PageInfo pageInfo, List<ApiUserVideo> data) {
                // A success with null data goes to the failure branch, so the indicators are still
                // stopped there.
                if (ret == 1 && data != null) {
                    if (pageIndex == 1) {
                        adapter.setData(data);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(data);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page leaves load-more on; for example page 2 returning 7 items is
                    // appended, the load-more spinner stops, and 7 != 10 disables further loading.
                    refreshLayout.setEnableLoadMore(data.size() == 10);
                } else {
                    // Both indicators are finished because a failure can come from either a
                    // refresh or a load-more; a failed later page is asked for again next time.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageIndex > 1) pageIndex--;
                }
            }
        });
    }



    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);



    }

    @Override
    protected void initData() {

    }
}
