/*
 * Queries MediaStore for image file paths into mList, which the three-column grid adapter shows.
 * Each bean's num records its choice order (0 = not chosen, 1..n = order), and chosenNum counts
 * the chosen ones. A select tap toggles a picture. Confirm collects the beans with num > 0, sorts
 * them by num and returns them.
 */
package com.britevan.videocommon.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adpater.VideoPublishPictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ActivityPictureChooseBinding;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;
import com.britevan.videocommon.viewmodel.TrendPublishViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the device's pictures, newest first; up to "PICTURE_CHOOSE_NUM" of them can be chosen.
 * Returns the chosen ones in the order chosen as the ParcelableArrayList "pictureList".
 */
public class PictureChooseActivity extends BaseMVVMActivity<ActivityPictureChooseBinding, TrendPublishViewModel> implements View.OnClickListener {

    private final List<PictureChooseBean> mList = new ArrayList<>();
    private VideoPublishPictureAdapter mAdapter;
    private int maxNum;
    private int chosenNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_picture_choose;
    }

    @Override
    public void initData() {
        // 9 is the limit when the extra is absent.
        maxNum = getIntent().getIntExtra("PICTURE_CHOOSE_NUM", 9);
        binding.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        mAdapter = new VideoPublishPictureAdapter(mContext, mList);
        mAdapter.setShowSelect(true);
        // Only selection acts here; the item click and delete callbacks do nothing.
        mAdapter.setOnItemClickListener(new OnPictureChooseItemClickListener<PictureChooseBean>() {
            @Override
            public void onItemClick(PictureChooseBean bean, int position) {
            }

            @Override
            public void onItemDelete(PictureChooseBean bean, int position) {
            }

            @Override
            public void onItemSelect(PictureChooseBean bean, int position) {
                // Unchoosing closes the gap: with A=1, B=2 and C=3, unchoosing B makes C 2, B 0
                // and chosenNum 2. The numbers stay 1..chosenNum.
                if (bean.num > 0) {
                    // Later choices move up one place.
                    for (PictureChooseBean b : mList) {
                        if (b.num > bean.num) b.num--;
                    }
                    bean.num = 0;
                    chosenNum--;
                } else if (chosenNum >= maxNum) {
                    ToastUtil.show("最多只能选择" + maxNum + "张图片");
                    return;
                } else {
                    // A new choice takes the next number: with two chosen, it gets 3.
                    bean.num = ++chosenNum;
                }
                // A full refresh is used because renumbering can change many rows at once.
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(mAdapter);
        loadPictures();
    }

    private void loadPictures() {
        // The DATA column holds the file path; the rows are sorted by DATE_ADDED, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, and the no-data view is shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PictureChooseBean bean = new PictureChooseBean();
                bean.path = cursor.getString(0);
                mList.add(bean);
            }
            cursor.close();
        }
        binding.tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            // Back finishes without setting a result.
            finish();
        } else if (v.getId() == R.id.tvConfirm) {
            ArrayList<PictureChooseBean> chosen = new ArrayList<>();
            for (PictureChooseBean bean : mList) {
                if (bean.num > 0) chosen.add(bean);
            }
            // The nums are distinct values 1..chosenNum, so sorting by them restores the choice
            // order; the subtraction cannot overflow for such small numbers.
            Collections.sort(chosen, new Comparator<PictureChooseBean>() {
                @Override
                public int compare(PictureChooseBean a, PictureChooseBean b) {
                    return a.num - b.num;
                }
            });
            Intent intent = new Intent();
            // Confirming with nothing chosen still returns RESULT_OK, with an empty list.
            intent.putParcelableArrayListExtra("pictureList", chosen);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
