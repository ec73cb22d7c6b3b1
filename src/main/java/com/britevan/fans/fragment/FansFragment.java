/*
 * Shows the current user's fans in a vertical list, ten per page, with pull-to-refresh and
 * load-more on smartFans. initData wires the adapter and both listeners, then loads page 1. The
 * page field is shared state: refresh resets it to 1, load-more raises it before the request, and
 * getFansData lowers it again when a load-more fails. Tapping a row asks the server to flip that
 * user's follow status and changes the local row only after the server reports success.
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
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.fans.databinding.FragmentFansBinding;
import com.britevan.fans.viewmodel.FansFragmentViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 粉丝 页
 *
 */
public class FansFragment extends BaseMVVMFragment<FragmentFansBinding, FansFragmentViewModel> {

    private FansAdapter fansAdapter;
    /**
     * One-based page index, read when getFansData builds its request; the listeners change it just
     * before each call.
     */
    private int page = 1;

    public FansFragment() {
        super();
    }

    public FansFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void initData() {
        fansAdapter = new FansAdapter(getContext());
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvFans.setAdapter(fansAdapter);
        // The position argument is unused and the clicked bean is changed in place. A status of 1
        // sends 0 and any other value sends 1, so status 0 asks for 1.
        fansAdapter.setOnItemClickListener(new OnItemClickListener<ApiUserAtten>() {
            @Override
            public void onItemClick(int position, ApiUserAtten bean) {
                // 关注
                HttpApiAppUser.setAtten(bean.status == 1 ? 0 : 1,bean.uid,  new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        // Only code 1 counts as success, and only then is the local status flipped
                        // by the same rule; a failed request leaves the row unchanged and shows
                        // the server message.
                        if(code == 1) {
                            bean.status = (bean.status == 1 ? 0 : 1);
                            fansAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });

        binding.smartFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                getFansData(true);
            }
        });
        binding.smartFans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, for example from 1 to 2; getFansData rolls it back if
                // the load fails.
                page++;
                getFansData(false);
            }
        });

        getFansData(true);
    }

    private void getFansData(boolean isRefresh) {
        HttpApiAppUser.getFansList(page, 10,HttpClient.getUid(), new HttpApiCallBackArr<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> info) {

                // This callback serves both refresh and load-more, so both indicators are stopped
                // on every response, success or not.
                binding.smartFans.finishRefresh();
                binding.smartFans.finishLoadMore();
                // A null list is handled like an error code: the message is shown and a load-more
                // page is rolled back.
                if(code == 1 && info != null) {
                    if (isRefresh) {
                        fansAdapter.setList(info);
                        // The empty tip reflects only refresh results; an empty load-more page
                        // leaves it as it was.
                        if (info.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fansAdapter.insertList(info);
                    }

                } else {
                    ToastUtil.show(msg);
                    // Undoing the increment makes the next load-more ask for the same page again;
                    // for example, a failed page 3 leaves page at 2. A failed refresh keeps page
                    // at 1.
                    if (!isRefresh) page--;
                }
            }
        });
    }
}
