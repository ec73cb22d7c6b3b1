/*
 * Gift wall screen: it sets up a four-column grid backed by GiftWallAdapter, then requests the
 * gifts for userId and either fills the grid or shows the empty tip. userId must already be set
 * when onCreate runs, because the request uses it right after the views are built.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;

import java.util.List;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallAdapter;
import com.britevan.util.utils.ToastUtil;

/**
 * @desc 礼物墙
 */
public class GiftActivity extends BaseActivity {

    public long userId;

    private GiftWallAdapter adapter;
    private TextView tvEmpty;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("礼物墙");
        tvEmpty = findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无礼物");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four gifts per row; the adapter decides how each cell looks.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GiftWallAdapter(this);
        recyclerView.setAdapter(adapter);

        HttpApiNobLiveGift.getUserGift(userId, new HttpApiCallBackArr<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                // Code 1 counts as success. Only a successful, non-empty list fills the adapter
                // and hides the tip.
                if (code == 1 && list != null && !list.isEmpty()) {
                    adapter.setList(list);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    // An empty success shows the tip without a message. A failure shows the tip
                    // and also toasts the server's message.
                    if (code != 1) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }
}
