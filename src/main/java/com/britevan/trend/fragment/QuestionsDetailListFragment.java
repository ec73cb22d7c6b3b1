/*
 * Shows a paged list of the answers to one question, loading 10 at a time through
 * HttpApiAppSvip.getAnswerList and either replacing or appending them in QuestionsDetailAdapter.
 * pageIndex is the shared state: pull-to-refresh and refreshData reset it to 1, load-more raises
 * it, and the response callback reads it to choose between replacing and appending and to decide
 * which spinner to stop. The fragment registers with EventBus in initView and unregisters in
 * onDestroy, so like and comment events and voice-answer deletions reach the adapter on the main
 * thread. Tapping comment on a row opens a QuestionEndDialogFragment for that row.
 */
package com.britevan.trend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.livecommon.fragment.QuestionEndDialogFragment;
import com.britevan.trend.R;
import com.britevan.trend.adpater.QuestionsDetailAdapter;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.util.utils.L;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsDetailListFragment extends BaseFragment {

    private static String TAG = QuestionsDetailListFragment.class.getSimpleName();
    private RecyclerView recyclerView;                                 //答案列表rv
    private QuestionsDetailAdapter adapter;                            // 答案列表adapter
    private SmartRefreshLayout refreshLayout;                         // 答案列表刷新控件
    private TextView Community_NoData;

    private boolean enableRefresh = true;       //  是否启用刷新功能
    /**
     * Left at 0 when the no-argument constructor is used, so the request then asks for question 0.
     */
    private long questionid = 0;
    private String location = "";
    /**
     * One-based number of the page most recently requested; the listeners change it before each
     * request and the callback reads it.
     */
    int pageIndex = 1;

    public QuestionsDetailListFragment() {
    }

    long uid;
    /**
     * uid is handed to the adapter, and enableRefresh only controls pull-to-refresh, not
     * load-more.
     */
    public QuestionsDetailListFragment(long uid, long questionid, boolean enableRefresh) {
        this.questionid = questionid;
        this.enableRefresh = enableRefresh;
        this.uid = uid;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.questions_detail_list;
    }


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);

        location = TAG;

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);

        //问题
        adapter = new QuestionsDetailAdapter(getContext(), uid);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnTrendListener(new QuestionsDetailAdapter.OnTrendListener() {
            @Override
            public void onComment(int position, QuestionDoDetail data) {
                QuestionEndDialogFragment questionEndDialogFragment = new QuestionEndDialogFragment();
                questionEndDialogFragment.setQuestionDetail(position, data);
                questionEndDialogFragment.show(getActivity().getSupportFragmentManager(), "questionEndDialogFragment");
            }
        });
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the whole list instead of appending to
                // it.
                pageIndex = 1;
                getAnswerListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; the callback lowers it again if this page fails.
                pageIndex++;
                getAnswerListData();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        getAnswerListData();
    }


    @Override
    public void refreshData() {
        super.refreshData();
        pageIndex = 1;
        getAnswerListData();
    }

    /**
     * 答案列表
     */
    public void getAnswerListData() {
        // The page size of 10 must match the full-page check in the callback.
        HttpApiAppSvip.getAnswerList(questionid, pageIndex, 10, new HttpApiCallBackPageArr<QuestionDoDetail>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<QuestionDoDetail> answers) {
                if (code == 1 && answers != null) {
                    // The first page replaces the list and ends the refresh spinner, while later
                    // pages append and end the load-more spinner.
                    if (pageIndex == 1) {
                        adapter.setList(answers);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(answers);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page means more may follow: 10 answers keep load-more on, 7 turn it
                    // off, and an empty list turns it off as well.
                    refreshLayout.setEnableLoadMore(answers.size() == 10);
                } else {
                    // a failed page is asked for again by the next load-more
                    if (pageIndex > 1) pageIndex--;
                    // Both spinners are stopped because the failure path does not know which one
                    // started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // The empty-state view follows the adapter's item count, so a failed first load
                // with no rows shows it.
                if (adapter.getItemCount() > 0) {
                    Community_NoData.setVisibility(View.GONE);
                } else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                // The text is set whether or not the view is visible.
                Community_NoData.setText("情感解答中");
            }
        });
    }


    /**
     * 点赞事件
     *
     * @param zanCommentEvent 获取赞和评论事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(VideoZanEvent zanCommentEvent) {
        // The adapter finds the matching row and updates its like and comment data.
        adapter.setZanComment(zanCommentEvent);
    }


    /**
     * 删除条目
     *
     * @param event 删除事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteTrendItemEvent event) {
        // Only a voice answer (type 5, built from an answer row with the answer's id) names a row
        // of this list; a trend's id belongs to another table.
        if (event == null || event.apiUserVideo == null || event.apiUserVideo.type != 5) {
            return;
        }
        // This is the answer's id, which the adapter uses to find and remove the row.
        int id = event.apiUserVideo.id;
        L.e(TAG, "onDeleteVideoItemEvent  瀑布流");
        L.e(TAG, "onDeleteVideoItemEvent  " + id);
        adapter.deleteItem(id);
    }

}
