/*
 * Lists the users the current user follows, ten per page, with pull-to-refresh and load-more on
 * smartFollow. Refresh resets the shared page field to 1, and load-more raises it before calling
 * getFollowData. The response callback then replaces or appends rows, and it undoes the increment
 * when a load-more fails.
 */
package com.britevan.fans.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FragmentFollowBinding;
import com.britevan.fans.viewmodel.FollowFragmentViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 关注 页
 *
 */
public class FollowFragment extends BaseMVVMFragment<FragmentFollowBinding, FollowFragmentViewModel> {

    private FollowAdapter followAdapter;
    /**
     * One-based page index shared by both listeners and getFollowData; it is read when the request
     * is built.
     */
    private int page = 1;

    public FollowFragment() {
        super();
    }

    public FollowFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData() {
        followAdapter = new FollowAdapter(getContext());
        binding.rvFollow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvFollow.setAdapter(followAdapter);

        binding.smartFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                getFollowData(true);
            }
        });
        binding.smartFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Raised first, for example from 2 to 3, so the request asks for the next page.
                getFollowData(false);
            }
        });

        getFollowData(true);
    }

    private void getFollowData(boolean isRefresh) {
        HttpApiAppUser.getAttenList(page, 10,HttpClient.getUid(), new HttpApiCallBackArr<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> info) {

                // Both indicators are stopped on every response, because this callback handles
                // refresh and load-more alike.
                binding.smartFollow.finishRefresh();
                binding.smartFollow.finishLoadMore();
                // Code 1 with a null list still counts as failure, so the toast is shown and any
                // load-more page is rolled back.
                if(code == 1  && info != null) {
                    if(isRefresh){
                        followAdapter.setList(info);
                        // Only a refresh decides whether the empty tip is visible; appended pages
                        // never change it.
                        if (info.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        followAdapter.insertList(info);
                    }

                }else {
                    ToastUtil.show(msg);
                    // After a failed load of page 3, page drops back to 2, so the next load-more
                    // retries page 3.
                    if (!isRefresh) page--;
                }
            }
        });
    }
}
