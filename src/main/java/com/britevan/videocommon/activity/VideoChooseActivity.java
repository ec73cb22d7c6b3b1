/*
 * In initData, reads the duration limit, then queries MediaStore for each video's path and
 * duration, newest first. Videos within the limit go into two parallel lists, shown in a
 * three-column grid by an inline adapter. Tapping a cell returns that video's path and duration
 * and finishes.
 */
package com.britevan.videocommon.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.util.utils.StringUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ActivityVideoChooseBinding;
import com.britevan.videocommon.databinding.ItemVideoChooseBinding;
import com.britevan.videocommon.viewmodel.TrendPublishViewModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos no longer than "videoDuration" (int, ms). The one tapped is returned
 * as "videoPath" (String) and "videoDuration" (long, ms).
 */
public class VideoChooseActivity extends BaseMVVMActivity<ActivityVideoChooseBinding, TrendPublishViewModel> {

    /**
     * Index i of mPaths and of mDurations describes the same video, so the two lists must always
     * be added to together.
     */
    private final List<String> mPaths = new ArrayList<>();
    private final List<Long> mDurations = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_choose;
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The limit defaults to 60000 ms when the extra is absent. It is read as an int under the
        // same key that the result later writes as a long.
        long maxDuration = getIntent().getIntExtra("videoDuration", 60000);
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Videos with no positive duration are dropped. With the default limit, 45000 is
                // kept, 60000 is kept and 61000 is dropped.
                long duration = cursor.getLong(1);
                if (duration > 0 && duration <= maxDuration) {
                    mPaths.add(cursor.getString(0));
                    mDurations.add(duration);
                }
            }
            cursor.close();
        }
        // The no-data view shows when no video passes the filter.
        binding.tvNoData.setVisibility(mPaths.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<VideoHolder>() {
            @NonNull
            @Override
            public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VideoHolder(ItemVideoChooseBinding.inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final VideoHolder holder, int position) {
                // Glide decodes a still frame from the local video file as the cover.
                Glide.with(mContext).load(new File(mPaths.get(position))).into(holder.binding.ivCover);
                // 45000 ms shows as "00:45"; 3725000 ms shows as "01:02:05".
                holder.binding.tvDuration.setText(StringUtil.getDurationText(mDurations.get(position)));
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because a recycled holder may since have been rebound.
                        int adapterPosition = holder.getAdapterPosition();
                        Intent intent = new Intent();
                        intent.putExtra("videoPath", mPaths.get(adapterPosition));
                        // The cast unboxes the Long so that the long overload of putExtra is
                        // chosen, and the caller reads it with getLongExtra.
                        intent.putExtra("videoDuration", (long) mDurations.get(adapterPosition));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mPaths.size();
            }
        });
    }

    /**
     * The holder keeps the item binding so that binding a row needs no view lookups.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoChooseBinding binding;

        VideoHolder(ItemVideoChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
