package com.britevan.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.trend.fragment.TrendPlayFragment;
import com.britevan.trend.listener.TrendFinishCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen trend player. Hosts a TrendPlayFragment built from the extras: "videoType" (-1 the
 * passed list only, 0 the passed list then further pages, 1 one trend fetched by the community
 * ids), "position" (the page to start at), "itemPosition" and "commentLocation" (the caller's row
 * and name), "beans" (the trends) and, for paging, "pageIndex", "communityType", "communityHotId"
 * and "communityUid".
 */
@Route(path = "/KlcTrend/TrendPlayActivity")
public class TrendPlayActivity extends BaseActivity {

    @Autowired(name = "videoType")
    public int videoType;
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "itemPosition")
    public int itemPosition;
    @Autowired(name = "commentLocation")
    public String commentLocation;
    @Autowired(name = "beans")
    public ArrayList<ApiUserVideo> beans;
    @Autowired(name = "pageIndex")
    public int pageIndex = 1;
    @Autowired(name = "communityType")
    public int communityType;
    @Autowired(name = "communityHotId")
    public int communityHotId = -1;
    @Autowired(name = "communityUid")
    public long communityUid = -1;

    private TrendPlayFragment trendPlayFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_play;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (beans == null) {
            beans = new ArrayList<>();
        }
        trendPlayFragment = new TrendPlayFragment(videoType, itemPosition, commentLocation, position, beans,
                pageIndex, communityType, communityHotId, communityUid);
        trendPlayFragment.setFinishCallBack(new TrendFinishCallBack() {
            @Override
            public void deleteList(ApiUserVideo apiUserVideo, int position) {
                // the lists that show the trend drop its row
                EventBus.getDefault().post(new DeleteTrendItemEvent(apiUserVideo));
            }

            @Override
            public void isFinish() {
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layoutTrendPlay, trendPlayFragment)
                .commitNow();
        trendPlayFragment.setShowed(true);
        trendPlayFragment.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trendPlayFragment.onResumeFragment();
    }

    @Override
    protected void onPause() {
        trendPlayFragment.onPauseFragment();
        super.onPause();
    }
}
