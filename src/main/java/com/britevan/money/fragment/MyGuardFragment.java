/*
 * Shows the logged-in user's paged guard list, fetched by HttpApiGuard.getMyGuardList with
 * arguments 0 and 1 and HttpClient.getUid(), and reloads it after a guard purchase. initData
 * registers the fragment with the default EventBus, wires the adapter, privilege button and
 * refresh listeners, then loads page 1. onDestroy unregisters it. Refresh, load-more and the
 * purchase event all end in getMyGuardList through the shared page field.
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
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.MyGuardAdapter;
import com.britevan.money.databinding.FragmentMyGuardBinding;
import com.britevan.money.viewmodel.MyGuardViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的守护列表
 */
public class MyGuardFragment extends BaseMVVMFragment<FragmentMyGuardBinding, MyGuardViewModel> {

    private MyGuardAdapter myGuardAdapter;
    //页数
    private int page = 1;

    public MyGuardFragment() {}

    public MyGuardFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_guard;
    }

    @Override
    public void initData() {
        // Registering here pairs with the unregister in onDestroy. The purchase subscriber below
        // only receives events between the two calls.
        EventBus.getDefault().register(this);

        myGuardAdapter = new MyGuardAdapter(getContext());
        binding.rvMyGuard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvMyGuard.setAdapter(myGuardAdapter);
        binding.rvMyGuard.addItemDecoration(new ItemDecoration(getContext(), 0, 0f, 10f));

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
                // Resetting first means a refresh, including one started by the purchase event,
                // always fetches page 1.
                page = 1;
                getMyGuardList(true);
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back if that page fails.
                page++;
                getMyGuardList(false);
            }
        });

        // When the flag is true the privilege block is hidden, which leaves its click listener
        // unreachable.
        if(ConfigUtil.getBoolValue(R.bool.hideGuardPrivilege)){
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The initial load runs in replace mode with page 1.
        getMyGuardList(true);
    }

    @Override
    public void onDestroy() {
        // After this no further purchase events reach the fragment, so none triggers autoRefresh
        // on a destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getMyGuardList(boolean isInit) {
        HttpApiGuard.getMyGuardList(page, 10, 0, 1, HttpClient.getUid(), new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> arr) {
                // Both indicators stop on each reply because any of the three triggers may have
                // started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1 && arr != null) {
                    if (isInit) {
                        myGuardAdapter.setList(arr);
                    } else {
                        myGuardAdapter.insertList(arr);
                    }
                } else {
                    ToastUtil.show(msg);
                    // A failed load-more undoes its increment. Page 5 goes to 6 for the request
                    // and back to 5, so the next pull retries 6. A failed refresh keeps page at 1.
                    if (!isInit) page--;
                }
            }
        });
    }

    /**
     * 守护购买成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(GuardBuySuccessEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so it may touch the views. A null
        // event is ignored.
        if (event != null) {
            // autoRefresh starts the layout's refresh, which calls the listener set in initData,
            // resetting page to 1 and replacing the list.
            binding.refreshLayout.autoRefresh();
        }
    }

}
