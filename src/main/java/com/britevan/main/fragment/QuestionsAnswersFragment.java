/*
 * Shows a paged list of questions inside a pull-to-refresh layout, plus four buttons that open
 * other screens by ARouter route path. initView wires the views, the adapter and the listeners,
 * and initData picks which of two button rows to show from the stored user's role before fetching
 * page one. getData shares pageIndex with the two refresh listeners. Refresh resets it to 1 and
 * load-more increments it before the request. The callback then replaces or appends adapter data
 * depending on that value. Load-more stays off until a response brings exactly ten items.
 */
package com.britevan.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.main.R;
import com.britevan.main.adapter.QuestionsAnswersAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class QuestionsAnswersFragment extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    /**
     * Page number for the next request, counting from 1. It is written by the refresh and
     * load-more listeners and read by getData's callback when the response arrives, not when the
     * request is sent.
     */
    int pageIndex = 1;
    QuestionsAnswersAdapter adapter;
    private LinearLayout layoutOperate, replyquestion,layoutOperate2,questionspublish,mequestions,robquestion;
    private RecyclerView questions_answers_list;
    @Override
    protected int getLayoutId() {
        return R.layout.questions_answers;
    }

    @Override
    protected void initView() {
        layoutOperate = mParentView.findViewById(R.id.layoutOperate);
        layoutOperate2 = mParentView.findViewById(R.id.layoutOperate2);
        questions_answers_list =  mParentView.findViewById(R.id.questions_answers_list);


        questionspublish =  mParentView.findViewById(R.id.questionspublish);
        mequestions =  mParentView.findViewById(R.id.mequestions);
        robquestion =  mParentView.findViewById(R.id.robquestion);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        replyquestion = mParentView.findViewById(R.id.replyquestion);
        // Load-more starts disabled. getData turns it on only after a page of exactly ten arrives,
        // so a short or empty first page never offers more.
        refreshLayout.setEnableLoadMore(false);
        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questions_answers_list.setLayoutManager(linearLayoutManager);

        questions_answers_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        questions_answers_list.setHasFixedSize(true);
        adapter = new QuestionsAnswersAdapter(getActivity());
        questions_answers_list.setAdapter(adapter);


        // Each button handler below first asks CheckDoubleClick whether the tap came too soon
        // after the previous one and returns if so, so one tap opens one screen. Three of the four
        // pass a title string extra to the route.
        questionspublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcVideoCommon/QuestionsPublishActivity").navigation();
            }
        });

        mequestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMain/MeQuestionActivity").withString("title", "\u6211\u7684\u63d0\u95ee").navigation();
            }
        });

        robquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMain/RobQuestionActivity").withString("title", "\u5feb\u95ee\u62a2\u5355").navigation();
            }
        });



        replyquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMain/MeReplyQuestionActivity").withString("title", "\u6211\u7684\u8ba2\u5355").navigation();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the adapter content instead of
                // appending to it.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. If that request fails, the callback steps it
                // back, e.g. page 3 fails, pageIndex returns to 2, and the next load-more asks for
                // 3 again.
                pageIndex++;
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        // The stored UserInfo model decides the layout: role 0 shows layoutOperate and hides
        // layoutOperate2, and any other role does the reverse. The model has to be stored, because
        // its field is read without a check.
        if(SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class).role == 0)
        {
            layoutOperate.setVisibility(View.VISIBLE);
            layoutOperate2.setVisibility(View.GONE);

        }else{
            layoutOperate.setVisibility(View.GONE);
            layoutOperate2.setVisibility(View.VISIBLE);
        }

        getData();
    }

    public void getData(){
        // Asks for page pageIndex with a page size of 10. The pageInfo argument of the callback is
        // not read.
        HttpApiAppSvip.getQuestionList(0,pageIndex, 10, new HttpApiCallBackPageArr<AppUsersQuestion>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppUsersQuestion> data) {
                // Only code 1 with a non-null list counts as success. Page 1 replaces the list and
                // closes the refresh indicator, while later pages append and close the load-more
                // indicator.
                if (code ==1 && data !=null) {
                    if (pageIndex == 1) {
                        adapter.setData(data);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(data);
                        refreshLayout.finishLoadMore();
                    }
                    // Load-more stays enabled only after a full page. For example, 7 items on page
                    // 2 turn it off, while 10 items leave it on.
                    refreshLayout.setEnableLoadMore(data.size() == 10);
                }else {
                    // Both indicators are closed here, because the code does not track which one
                    // started this request; a failed later page is asked for again next time.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageIndex > 1) pageIndex--;
                }
            }
        });
    }

}
