/*
 * Shows a paged, pull-to-refresh guard list for the user held in userId rather than the logged-in
 * one, calling HttpApiGuard.getMyGuardList with arguments 1 and 2. initData restores userId from
 * the arguments, wires the adapter, privilege button and refresh listeners, then loads the first
 * page. Refresh and load-more share the page field and both go through getGuardTaList. Its reply
 * either replaces the list or appends to it.
 */
package com.britevan.money.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardTaListAdapter;
import com.britevan.money.databinding.FragmentGuardTaListBinding;
import com.britevan.money.viewmodel.GuardTaListViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 他的守护列表
 */
public class GuardTaListFragment extends BaseMVVMFragment<FragmentGuardTaListBinding, GuardTaListViewModel> {

    private GuardTaListAdapter guardTaListAdapter;
    //页数
    private int page = 1;
    /**
     * This is the user whose list is shown. The one-argument constructor sets it and keeps it in
     * the arguments, from which a re-created fragment reads it again.
     */
    private long userId;

    /**
     * A fragment built this way has no arguments, so initData leaves userId at 0.
     */
    public GuardTaListFragment(){}
    public GuardTaListFragment(long userId) {
        this.userId=userId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        setArguments(args);
    }

    /**
     * This constructor sets no arguments either, so a fragment made through it also requests with
     * userId 0.
     */
    public GuardTaListFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard_ta_list;
    }

    @Override
    public void initData() {
        // Without arguments the field keeps what it already holds, which is 0 for a fragment from
        // either of the other constructors.
        if (getArguments() != null) userId = getArguments().getLong("userId");
        guardTaListAdapter = new GuardTaListAdapter(getContext());
        binding.rvGuardTaList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardTaList.setAdapter(guardTaListAdapter);
        binding.rvGuardTaList.addItemDecoration(new ItemDecoration(getContext(), 0, 0f, 10f));

        //守护特权
        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //快速双击判定
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMoney/GuardPrivilegeActivity").navigation();
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and replaces what is shown, even after
                // several load-more pages.
                page = 1;
                getGuardTaList(true);
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and moved back on failure.
                page++;
                getGuardTaList(false);
            }
        });

        // With the flag true the privilege block is hidden and its click listener becomes
        // unreachable.
        if(ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)){
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The first load uses page 1 in replace mode, the same as a pull-down refresh.
        getGuardTaList(true);
    }

    private void getGuardTaList(boolean isInit) {
        // Unlike the other two lists in these fragments, the id sent comes from userId, not
        // HttpClient.getUid().
        HttpApiGuard.getMyGuardList(page, 10, 1, 2, userId, new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> arr) {
                // Both indicators stop on every reply, since either gesture may have sent the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1 && arr != null) {
                    if (isInit) {
                        guardTaListAdapter.setList(arr);
                    } else {
                        guardTaListAdapter.insertList(arr);
                    }
                } else {
                    ToastUtil.show(msg);
                    // Only load-more is rolled back. Page 2 becomes 3 for the request and returns
                    // to 2 on failure, so the same page is retried next time. The rows already
                    // shown stay as they were.
                    if (!isInit) page--;
                }
            }
        });
    }

}
