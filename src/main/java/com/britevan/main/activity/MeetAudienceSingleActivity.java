/*
 * Sets an optional title, inflates one item_video_many_people card into layoutContain and binds
 * the Parcelable extra to it immediately.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemVideoManyPeopleBinding;

/**
 * One counsellor of 尽情倾诉: the card handed over in the "ApiCfgPayCallOneVsOne" extra, titled by
 * "titleName".
 */
public class MeetAudienceSingleActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String titleName = getIntent().getStringExtra("titleName");
        // Without the extra, the current title is left as it is.
        if (titleName != null) setTitle(titleName);
        ViewGroup layoutContain = findViewById(R.id.layoutContain);
        ItemVideoManyPeopleBinding binding = ItemVideoManyPeopleBinding.inflate(LayoutInflater.from(this), layoutContain, true);
        // A missing extra yields a null bean.
        binding.setBean(getIntent().getParcelableExtra("ApiCfgPayCallOneVsOne"));
        // Applies the bean now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
