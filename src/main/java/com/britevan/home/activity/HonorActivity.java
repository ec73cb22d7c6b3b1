/*
 * Medal wall screen: it builds a four-column grid with MedalWallAdapter, loads the profile of
 * userId and shows its medalWall list, or shows the empty tip. userId has to be set before
 * onCreate, because the request starts as soon as the grid is ready.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.home.R;
import com.britevan.home.adapter.MedalWallAdapter;
import com.britevan.util.utils.ToastUtil;

/**
 * @desc 勋章墙
 */
public class HonorActivity extends BaseActivity {

    public long userId;

    private MedalWallAdapter adapter;
    private TextView tvEmpty;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("勋章墙");
        tvEmpty = findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无勋章");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four medals per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MedalWallAdapter(this);
        recyclerView.setAdapter(adapter);

        HttpApiAppUser.getUserInfo2(userId, new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO data) {
                // Each step is checked in turn: success code 1, a profile, a medal list, and at
                // least one medal. Only when all hold are the medals shown and the tip hidden.
                if (code == 1 && data != null && data.medalWall != null && !data.medalWall.isEmpty()) {
                    adapter.setList(data.medalWall);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    // No medals on a successful response shows the tip quietly. A failed request
                    // also toasts the server message.
                    if (code != 1) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }
}
