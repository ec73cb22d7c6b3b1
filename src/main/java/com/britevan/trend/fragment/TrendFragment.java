/*
 * Lists trends page by page from getVideoList, filtered by uid and communityType, which subclasses
 * may set. pageIndex is the page being asked for: a refresh resets it to 1 and replaces the list,
 * and a load-more increments it and appends the result. A row tap hands a copy of the current
 * list, the page number and the filters to the player route, so the player can go on paging. The
 * fragment registers with EventBus in initView and unregisters in onDestroy, and it drops a row
 * when a DeleteTrendItemEvent arrives.
 */
package com.britevan.trend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendAdapter;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.util.utils.CheckDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The trends of everyone (the trends tab of the main screen), newest first, in pages of 10. A tap
 * on a row opens the trend player at that row, which goes on loading the following pages.
 */
public class TrendFragment extends BaseFragment {

    protected static final int PAGE_SIZE = 10;

    /** Whose trends: -1 is everyone. */
    protected long uid = -1;
    /** Which kind of trends: -1 all, 1 videos only. */
    protected int communityType = -1;
    /**
     * 1-based; the page number sent with the next request.
     */
    protected int pageIndex = 1;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tvNoData;
    protected TrendAdapter adapter;

    public TrendFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        tvNoData = mParentView.findViewById(R.id.tvNoData);
        adapter = new TrendAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnTrendClickListener(new TrendAdapter.OnTrendClickListener() {
            @Override
            public void onClick(int position) {
                // A negative position, as from a row no longer in the adapter, is ignored.
                if (CheckDoubleClick.isFastDoubleClick() || position < 0) return;
                play(position);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the callback steps it back if the request fails.
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void getData() {
        HttpApiVideoController.getVideoList(-1, pageIndex, PAGE_SIZE, (int) uid, communityType, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> arr) {
                // The view is gone, so the result is dropped.
                if (getView() == null) return;
                if (code == 1 && arr != null) {
                    if (pageIndex == 1) {
                        adapter.setList(arr);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(arr);
                        refreshLayout.finishLoadMore();
                    }
                    // Load-more stays on only after a full page: 10 rows means there may be more,
                    // while 7 rows means the last page was reached.
                    refreshLayout.setEnableLoadMore(arr.size() == PAGE_SIZE);
                } else {
                    // a failed page is asked for again by the next load-more
                    if (pageIndex > 1) pageIndex--;
                    // Both indicators are finished because the failed request may have been either
                    // a refresh or a load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Decided after every result, so an empty first page or a failed first load shows
                // the empty label.
                tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void play(int position) {
        // A new list of the current rows, so later changes to the adapter's list do not reach the
        // player's copy.
        ArrayList<ApiUserVideo> beans = new ArrayList<>(adapter.getList());
        // position and itemPosition are both the tapped row; commentLocation is the running
        // class's simple name, so a subclass passes its own name; pageIndex and the filters let
        // the player request the next page.
        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                .withInt("videoType", 0)
                .withInt("position", position)
                .withInt("itemPosition", position)
                .withString("commentLocation", getClass().getSimpleName())
                .withParcelableArrayList("beans", beans)
                .withInt("pageIndex", pageIndex)
                .withInt("communityType", communityType)
                .withInt("communityHotId", -1)
                .withLong("communityUid", uid)
                .navigation();
    }

    /**
     * Delivered on the main thread, since the handler changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTrendItemEvent(DeleteTrendItemEvent event) {
        if (event != null && event.apiUserVideo != null) {
            // The row is found by the trend's id.
            adapter.deleteItem(event.apiUserVideo.id);
            tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
