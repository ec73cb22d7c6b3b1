/*
 * Shows a paged, pull-to-refresh list of guard entries for the logged-in user, fetched by
 * HttpApiGuard.getMyGuardList with arguments 0 and 2 and HttpClient.getUid(). initData wires the
 * adapter, the privilege button and the refresh listeners, then loads the first page. Refresh and
 * load-more both go through getGuardMyList, which shares the page field with them. A refresh
 * replaces the adapter's list while a load-more appends to it.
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
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardMyAdapter;
import com.britevan.money.databinding.FragmentGuardMyBinding;
import com.britevan.money.viewmodel.GuardMyViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的守护
 */
public class GuardMyFragment extends BaseMVVMFragment<FragmentGuardMyBinding, GuardMyViewModel> {

    /**
     * Created in initData and filled by getGuardMyList's callback, so initData has to run before
     * any request is sent.
     */
    private GuardMyAdapter guardMyAdapter;
    //页数
    private int page = 1;

    /**
     * A public no-argument constructor is what the framework uses when it re-creates the fragment.
     */
    public GuardMyFragment() {}

    public GuardMyFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard_my;
    }

    @Override
    public void initData() {
        guardMyAdapter = new GuardMyAdapter(getContext());
        binding.rvGuardMy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardMy.setAdapter(guardMyAdapter);
        binding.rvGuardMy.addItemDecoration(new ItemDecoration(getContext(), 0, 0f, 10f));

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
                // Resetting to 1 before the request makes a refresh always fetch the first page,
                // whatever page load-more had reached.
                page = 1;
                getGuardMyList(true);
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request; a failed request moves it back.
                page++;
                getGuardMyList(false);
            }
        });

        // When the config flag is true the whole privilege block is hidden, so the click listener
        // set above can't be reached.
        if(ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)){
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The first load counts as a refresh: page is still 1 and the result replaces the list.
        getGuardMyList(true);
    }

    private void getGuardMyList(boolean isInit) {
        HttpApiGuard.getMyGuardList(page, 10, 0, 2, HttpClient.getUid(), new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> arr) {
                // Both indicators are stopped on every reply, success or not, because the callback
                // doesn't know which gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1 && arr != null) {
                    if (isInit) {
                        guardMyAdapter.setList(arr);
                    } else {
                        guardMyAdapter.insertList(arr);
                    }
                } else {
                    ToastUtil.show(msg);
                    // Only a failed load-more rolls the page back. From page 3, load-more asks for
                    // 4, and on failure page returns to 3, so the next pull asks for 4 again. A
                    // failed refresh leaves page at 1 and keeps the old rows on screen.
                    if (!isInit) page--;
                }
            }
        });
    }

}
