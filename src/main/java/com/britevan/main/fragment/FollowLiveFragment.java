/*
 * Shows a feed of followed lobbies in a two-column grid, with an ad banner above it that appears
 * only when ads arrive. initView finds the views and sets up the refresh and load-more listeners,
 * and initData then sends the first ads request and the page-1 feed request. pageIndex is shared
 * by both listeners and getRecommendData, which reads it when the request is built, so each
 * listener sets it before calling.
 */
package com.britevan.main.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.view.ItemDecoration;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 关注
 */
public class FollowLiveFragment extends BaseFragment {


    /**
     * Container around the banner, made visible or gone by getAdsList's result.
     */
    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;
    private MainRecommendAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * One-based number of the feed page the next getRecommendData call asks for.
     */
    private int pageIndex = 1;

    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    protected void initView() {

        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MainRecommendAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(getActivity(), 0, 8, 8));

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the call because getRecommendData reads pageIndex when it builds
                // the request.
                pageIndex = 1;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so after page 1 a load-more asks for page 2, and a
                // failure moves it back to 1.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }

    protected void initData() {
        getAdsList();
        pageIndex = 1;
        getRecommendData(true);
    }

    private void getAdsList() {
        HttpApiAppLogin.adslist(31, 31, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> arr) {
                // The banner is shown only for code 1 with at least one ad, and an empty or failed
                // result hides the whole container.
                if (code == 1 && arr != null && arr.size() > 0) {
                    AdsView.initBanner(convenientBanner, arr, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getRecommendData(boolean first) {
        // Requests ten items of page pageIndex, and first decides in the callback whether the
        // result replaces or extends the adapter's list.
        HttpApiHome.lobbyAttention(-1, pageIndex, 10, new HttpApiCallBackPageArr<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppHomeHallDTO> arr) {
                // Both indicators are stopped on every response, successful or not, so whichever
                // gesture started the request is ended without tracking which one it was.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && arr != null) {
                    // The first load and pull-to-refresh replace the list, while load-more appends
                    // to it. A code other than 1 or a null list leaves the list unchanged, and a
                    // failed load-more gives its page back.
                    if (first) {
                        adapter.refreshData(arr);
                    } else {
                        adapter.loadData(arr);
                    }
                } else if (!first) {
                    pageIndex--;
                }
            }
        });

    }

}
