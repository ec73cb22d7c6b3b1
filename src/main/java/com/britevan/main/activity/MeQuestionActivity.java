/*
 * Shows a paged list of AppUsersQuestion items for the uid from HttpClient, fetched ten at a time
 * through HttpApiAppSvip.getQuestionList. onCreate builds the views, then initData requests page
 * one and attaches the refresh and load-more listeners that move pageIndex and call getData. Each
 * reply either replaces the adapter data on page one or appends to it on later pages, and switches
 * between the list container and the no-data tip.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.main.R;
import com.britevan.main.adapter.QuestionsAnswersAdapter;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的问答
 */
public class MeQuestionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the "title" Intent extra by the ARouter injector; when it is null, setTitle is
     * skipped.
     */
    public  String title;

    /**
     * 1-based page number sent to getQuestionList. Pull-to-refresh resets it to 1, and load-more
     * advances it before each request and steps it back when that page comes back empty or fails.
     */
    int pageIndex = 1;
    RefreshLayout refreshLayout;
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    RecyclerView recyclerView;
    QuestionsAnswersAdapter adapter;
    LinearLayout llRecyclerView;
    TextView tvNoData;
    /**
     * Runs before initData so that tvNoData, llRecyclerView and adapter are assigned before any
     * reply callback reads them.
     */
    private void initView() {
        if(title != null) setTitle(title);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adapter=new QuestionsAnswersAdapter(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(this,0,8,8));
        llRecyclerView = findViewById(R.id.ll_recyclerView);
        tvNoData = findViewById(R.id.tv_no_data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_me_question;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * Starts the page-one request, then binds refreshLayout, which the reply callback needs to end
     * the refresh or load-more animation.
     */
    private void initData() {
        getData(true);
        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moved forward before the request, so after page 1 this asks for page 2; an empty
                // or failed reply brings it back to 1.
                pageIndex++;
                getData(false);
            }
        });
    }

    private void getData(boolean isRefresh) {
        HttpApiAppSvip.getQuestionList(HttpClient.getUid(), pageIndex,10, new HttpApiCallBackPageArr<AppUsersQuestion>() {
            @Override
            public void onHttpRet(int ret, String msg, PageInfo info, List<AppUsersQuestion> arr) {
                // Counts as data only when ret is 1 and the list is non-empty; a null list also
                // takes the else branch.
                if (ret == 1 && arr != null && arr.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    llRecyclerView.setVisibility(View.VISIBLE);
                    // Page one replaces the adapter contents, so a refresh drops earlier pages;
                    // later pages are appended with insertList.
                    if (pageIndex == 1) {
                        adapter.setData(arr);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(arr);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page of 10 keeps load-more on; a short page, say 7 items, marks the
                    // end and turns it off until a refresh returns a full page.
                    refreshLayout.setEnableLoadMore(arr.size() == 10);
                } else {
                    // Both animations are finished because the request may have come from either a
                    // refresh or a load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Only an empty first page shows the empty tip; an empty or failed later page
                    // keeps the list and is asked for again by the next load-more.
                    if (pageIndex == 1) {
                        tvNoData.setVisibility(View.VISIBLE);
                        llRecyclerView.setVisibility(View.GONE);
                    } else {
                        pageIndex--;
                    }
                }
            }
        });
    }
}
