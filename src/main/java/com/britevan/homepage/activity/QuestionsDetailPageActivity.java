/*
 * Shows one question taken from the ARouter field appUsersQuestion. Its content, add time, coin
 * amount and answer status fill the header, and a ViewPager with one QuestionsDetailListFragment
 * shows its replies under a single indicator tab. initData reads only the first element of that
 * list. The activity registers with EventBus in initData and unregisters in onDestroy, receiving
 * remark and go-to-trend events on the main thread in between. A successful result for request
 * code 2001 posts a home page refresh event.
 */
package com.britevan.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.event.HomePageGoTrendEvent;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.homepage.R;
import com.britevan.homepage.adapter.HomePageIndicatorAdapter;
import com.britevan.homepage.databinding.ActivityQuestionsDetailPageBinding;
import com.britevan.homepage.viewmodel.QuestionsDetailPageViewModel;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.trend.fragment.QuestionsDetailListFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsDetailPageActivity extends BaseMVVMActivity<ActivityQuestionsDetailPageBinding, QuestionsDetailPageViewModel> implements View.OnClickListener {

    /**
     * Marked for ARouter injection under the key "anchor_id".
     */
    @Autowired(name = "anchor_id")
    public long AnchorID;
    /**
     * Marked for ARouter injection under the key "beans". initData reads index 0 several times, so
     * the list must be non-null and hold at least one question.
     */
    @Autowired(name = "beans")
    public ArrayList<AppUsersQuestion> appUsersQuestion;

    private ApiUserInfo mUserInfo;
    private HomePageIndicatorAdapter homePageIndicatorAdapter;
    private List<Fragment> mFragments;   //viewpager里面的fragment数据
    private int mStatusHeight;
    private boolean mStatusWhite = true;
    private Disposable timeDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_questions_detail_page;
    }

    UserInfoHomeVO userInfoHome;
    QuestionsDetailListFragment fragment;

    @Override
    public void initData() {

        setTitle("情感快问");
        //注册EventBus
        EventBus.getDefault().register(this);
        mStatusHeight = DpUtil.getStatusHeight();
        homePageIndicatorAdapter = new HomePageIndicatorAdapter(this);
        // The horizontal layout manager is not reversed, and it lays out the indicator titles
        // built below.
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(homePageIndicatorAdapter);
        List<String> indicatorList = new ArrayList<>();
        // One title for the one fragment added below, so the tab count and the page count agree.
        indicatorList.add("咨询师回复");

        homePageIndicatorAdapter.setList(indicatorList);
        mFragments = new ArrayList<>();
        // The fragment gets the first question's uid and id, and its third argument is passed as
        // false.
        mFragments.add(new QuestionsDetailListFragment(appUsersQuestion.get(0).uid, appUsersQuestion.get(0).id, false));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(0);
        initListener();

        binding.tvcontent.setText(appUsersQuestion.get(0).content);
        binding.tvaddtime.setText(appUsersQuestion.get(0).addtimeStr);
        // The coin value goes through StringUtil.toInteger before it is shown.
        binding.tvCoin.setText(StringUtil.toInteger(appUsersQuestion.get(0).coin));

        // Status 0 shows "解答中" (being answered), and every other value, including unexpected ones,
        // shows "解答完毕" (answered).
        if(appUsersQuestion.get(0).status == 0){
            binding.tvstatus.setText("解答中");
        }else{
            binding.tvstatus.setText("解答完毕");
        }
    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 2001 posts HomePageRefreshEvent(0). Other results get
        // only the superclass handling above.
        if(resultCode == RESULT_OK && requestCode == 2001){
            EventBus.getDefault().post(new HomePageRefreshEvent(0));
        }
    }

    @Override
    protected void onDestroy() {
        if (timeDisposable != null) timeDisposable.dispose();
        //注销EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent data) {


    }

    /**
     * 跳转到动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent data) {

        binding.viewPager.setCurrentItem(1);
    }


    private void initListener() {
    }


}
