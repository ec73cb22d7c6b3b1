/*
 * Shows the comments on the user given at construction as a vertical paged list with
 * pull-to-refresh and load-more. initView restores userId from the arguments, wires both listeners
 * and the adapter, then loads page 1 as a refresh; initData does nothing. Every load goes through
 * getAnchorCommentList. It requests the current page with a size of 10, replaces the list on
 * refresh or appends to it on load-more, and leaves load-more enabled only after a full page.
 */
package com.britevan.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.home.R;
import com.britevan.home.adapter.EvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EvaluateFragment extends BaseFragment {

    /**
     * Pages are 1-based. Refresh resets to 1, and load-more advances before requesting and moves
     * back when the request fails.
     */
    private int page = 1;

    private long userId;

    private RecyclerView rvEvaluate;
    private SmartRefreshLayout refreshEvaluate;
    private EvaluateAdapter evaluateAdapter;

    public EvaluateFragment() {
    }

    /**
     * Keeps the ID in the arguments so that a re-created instance can read it in initView. Passing
     * a null Long throws when it is unboxed.
     */
    public EvaluateFragment(Long userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) userId = getArguments().getLong("userId");
        refreshEvaluate = mParentView.findViewById(R.id.refreshEvaluate);
        refreshEvaluate.setEnableRefresh(true);
        refreshEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, whatever pages were loaded before.
                page = 1;
                getAnchorCommentList(true);
            }
        });
        refreshEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, because getAnchorCommentList sends
                // whatever page currently holds.
                page++;
                getAnchorCommentList(false);
            }
        });

        rvEvaluate = mParentView.findViewById(R.id.rvEvaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        evaluateAdapter = new EvaluateAdapter(getContext());
        rvEvaluate.setAdapter(evaluateAdapter);

        // The first load counts as a refresh, so page 1 replaces the adapter's contents.
        getAnchorCommentList(true);
    }

    private void getAnchorCommentList(boolean isRefresh) {
        HttpApiOOOLive.anchorCommentList(userId, page, 10, new HttpApiCallBackArr<AnchorCommentVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<AnchorCommentVO> list) {
                if (code == 1 && list != null) {
                    // A refresh replaces the list and stops the refresh spinner; a load-more
                    // appends and stops the load-more spinner.
                    if (isRefresh) {
                        evaluateAdapter.setList(list);
                        refreshEvaluate.finishRefresh();
                    } else {
                        evaluateAdapter.insertList(list);
                        refreshEvaluate.finishLoadMore();
                    }
                    // A full page of 10 suggests more may follow. For example, a page of 10 keeps
                    // load-more on, while a page of 7 turns it off until a later refresh returns a
                    // full page 1.
                    refreshEvaluate.setEnableLoadMore(list.size() == 10);
                } else {
                    // Both spinners are stopped so neither keeps spinning. The load-more setting
                    // is left unchanged, and a failed load-more gives its page back.
                    refreshEvaluate.finishRefresh();
                    refreshEvaluate.finishLoadMore();
                    if (!isRefresh) page--;
                }
            }
        });
    }
}
