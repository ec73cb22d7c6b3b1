/*
 * Shows the user's own trend records as a vertical list that grows ten records per page. initData
 * resets to page 1 and replaces the list, and each load-more gesture advances pageIndex and
 * appends the next page. Both paths share getMyTrends, which decides between replace and append
 * from its flag. If an append fails, pageIndex is rolled back so the same page is asked for again.
 */
package com.britevan.me.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;
import com.britevan.me.adapter.MyTimeAxisAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MyTimeAxisFragment extends BaseFragment {
    private int pageIndex = 1;
    private MyTimeAxisAdapter myTimeAxisAdapter;
    private SmartRefreshLayout refreshLoadTrend;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_time_axis;
    }

    @Override
    protected void initView() {
        //初始化动态下拉刷新
        this.refreshLoadTrend = mParentView.findViewById(R.id.refreshLoadTrend);
        //初始化时光轴的适配器
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myTimeAxisAdapter = new MyTimeAxisAdapter(getContext());
        recyclerView.setAdapter(myTimeAxisAdapter);
        //设置动态的表示父类的上拉加载
        refreshLoadTrend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request because getMyTrends reads the field;
                // from page 1, the first pull asks for page 2.
                pageIndex++;
                getMyTrends(false);

            }
        });
    }

    @Override
    protected void initData() {
        // Resetting first means a refresh always asks for page 1, even after earlier load-more
        // pages moved the counter.
        pageIndex = 1;
        getMyTrends(true);
    }

    //获取动态
    private void getMyTrends(boolean isRefresh) {
        HttpApiAppUser.getMyTrendsTime(pageIndex, 10, new HttpApiCallBackArr<AppTrendsRecord>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppTrendsRecord> arr) {
                // The load-more footer is stopped on every response, success or failure, so it
                // never stays spinning.
                refreshLoadTrend.finishLoadMore();
                // Success means code 1 with a non-null list; an empty list still replaces the
                // shown items on refresh.
                if (code == 1 && arr != null) {
                    if (isRefresh) {
                        myTimeAxisAdapter.setList(arr);
                    }else {
                        myTimeAxisAdapter.insertList(arr);
                    }

                } else if (!isRefresh) {
                    // Undoes the increment from onLoadMore; if page 3 fails, pageIndex returns to
                    // 2, so the next pull retries page 3.
                    pageIndex--;
                }
            }
        });
    }



}
