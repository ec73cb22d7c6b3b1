/*
 * Shows a two-column staggered grid of home-hall items with an ad banner above it, both filled
 * from network calls. initData and pull-to-refresh both request page 1 of the list together with
 * the ad list, while load-more increments pageIndex and fetches the next page. The isRefresh flag
 * given to getRecommendData, not pageIndex, decides whether results replace or extend the adapter
 * data. The banner container is visible only while the last ad request returned at least one ad.
 */
package com.britevan.main.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 推荐页
 */
public class RecommendFragment extends BaseFragment {


    private RefreshLayout refreshLayout;
    private ItemLayout layoutBanner;
    private ConvenientBanner convenientBanner;
    /**
     * Page number sent by getRecommendData. Refresh resets it to 1, and load-more increments it
     * before each request.
     */
    private int pageIndex = 1;
    private MainRecommendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        // Two vertical columns in which items keep their own heights. The layout manager chooses
        // each item's column, and the item decoration below reads that choice through the span
        // index.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and given zero duration, so updated items are redrawn
        // in place instead of cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new MainRecommendAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The cast holds only while a StaggeredGridLayoutManager lays out the list. Each
                // item gets an 8dp bottom gap, and the 8dp gutter is split between the columns:
                // span 0 gets 4dp on its right and span 1 gets 4dp on its left, so the outer edges
                // stay flush.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                outRect.bottom = DpUtil.dp2px(8);
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right = DpUtil.dp2px(4);
                } else {
                    outRect.left = DpUtil.dp2px(4);
                    outRect.right = 0;
                }
            }
        });

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging and reloads the ads as well, so the banner is fetched
                // again along with the list.
                pageIndex = 1;
                getRecommendData(true);
                getAdsList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and the false flag makes the result append
                // to the existing items.
                pageIndex++;
                getRecommendData(false);
            }
        });

    }


    @Override
    protected void initData() {

        getRecommendData(true);
        getAdsList();
    }

    private void getAdsList() {
        // The banner container is hidden on a failed call, a null list or an empty list. Otherwise
        // AdsView builds the banner pages from the list before the container is shown.
        HttpApiAppLogin.adslist(3, 12, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    AdsView.initBanner(convenientBanner, data, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getRecommendData(final boolean isRefresh) {
        // Fixed filter arguments are sent together with the current pageIndex and a page size of
        // 10.
        HttpApiHome.getHomeDataList("", -1, -1, -1,
                1, -1, -1,
                pageIndex, 10, 0, "",
                new HttpApiCallBackArr<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> info) {
                        // Both indicators are closed on every response, whatever started the
                        // request, and before the code is checked, so a failed call still stops
                        // the spinner.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Any code other than 1 leaves the adapter unchanged. The pageIndex
                        // already advanced by load-more is kept.
                        if (code == 1) {
                            if (isRefresh) {
                                //刷新
                                adapter.refreshData(info);
                            } else {
                                //加载更多
                                adapter.loadData(info);
                            }
                        }
                    }
                });
    }

}
