/*
 * Shows a paged list of QuestionDoDetail items fetched ten at a time through
 * HttpApiAppSvip.getReplyQuestionList, with the same refresh and load-more flow as
 * MeQuestionActivity. onCreate registers with EventBus and builds the views, then initData
 * requests page one and attaches the listeners that move pageIndex. Replies replace or append
 * adapter data and switch between the list and the no-data tip, while each MeReplyEvent is passed
 * to the adapter.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.event.MeReplyEvent;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.main.R;
import com.britevan.main.adapter.MeReplyQuestionsAdapter;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回答我的
 */
public class MeReplyQuestionActivity extends BaseActivity implements View.OnClickListener {

    public  String title;

    /**
     * 1-based page sent to getReplyQuestionList; refresh resets it to 1, load-more raises it
     * before requesting, and an empty or failed later page lowers it again.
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
    MeReplyQuestionsAdapter adapter;
    LinearLayout llRecyclerView;
    TextView tvNoData;
    private void initView() {
        // Matched by unregister in onDestroy, so the activity stops receiving events once it is
        // destroyed.
        EventBus.getDefault().register(this);
        if(title != null)  setTitle(title);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adapter=new MeReplyQuestionsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(this,0,8,8));
        llRecyclerView = findViewById(R.id.ll_recyclerView);
        tvNoData = findViewById(R.id.tv_no_data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_me_reply_question;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // Sends the page-one request, then binds refreshLayout, which the callback uses to end its
        // animations.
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
                // Asks for the next page, e.g. 2 after the first; if page 2 comes back empty the
                // callback returns it to 1, so the next pull asks for page 2 again.
                pageIndex++;
                getData(false);
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Unlike the question list, no uid is passed; the page size of 10 must match the full-page
        // check below.
        HttpApiAppSvip.getReplyQuestionList(pageIndex,10, new HttpApiCallBackPageArr<QuestionDoDetail>() {
            @Override
            public void onHttpRet(int ret, String msg, PageInfo info, List<QuestionDoDetail> arr) {
                if (ret == 1 && arr != null && arr.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    llRecyclerView.setVisibility(View.VISIBLE);
                    if (pageIndex == 1) {
                        adapter.setData(arr);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(arr);
                        refreshLayout.finishLoadMore();
                    }
                    // Exactly 10 items keeps load-more enabled; fewer, e.g. 4, marks the last page
                    // and turns it off.
                    refreshLayout.setEnableLoadMore(arr.size() == 10);
                } else {
                    // Either animation may be running, since the request came from a refresh or a
                    // load-more.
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

    /**
     * Delivered on the main thread, so the adapter is touched on the UI thread like in the other
     * calls here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMeReplyEvent(MeReplyEvent event) {
        adapter.setReplyEnd(event);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
