/*
 * Binds item_trend_play, whose only variable is viewModel. mapBindings fills a 25-slot array, with
 * slot 0 the root and slots 1 to 24 the ids in the static table. The private constructor passes
 * those views to the superclass in that class's own field order. setViewModel sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under the lock, then writes title and addtimeStr when either bit is set. TrendPlayAdapter
 * calls executePendingBindings right after setViewModel, so this runs during the bind.
 */
package com.britevan.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.BR;
import com.britevan.trend.R;

/**
 * Concrete binding for item_trend_play. The variable viewModel (an ApiUserVideo) fills the title
 * and the time; every other view is set by the adapter and the player.
 */
public class ItemTrendPlayBindingImpl extends ItemTrendPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array; the constructor must read the same
        // index for each view, for example slot 19 is identLabel, which it passes first.
        sViewsWithIds.put(R.id.txVideoView, 1);
        sViewsWithIds.put(R.id.ivVideoCover, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvPicNum, 5);
        sViewsWithIds.put(R.id.layoutGiftShow, 6);
        sViewsWithIds.put(R.id.layoutOperation, 7);
        sViewsWithIds.put(R.id.layoutLike, 8);
        sViewsWithIds.put(R.id.ivLike, 9);
        sViewsWithIds.put(R.id.tvLikeNum, 10);
        sViewsWithIds.put(R.id.layoutComment, 11);
        sViewsWithIds.put(R.id.tvCommentNum, 12);
        sViewsWithIds.put(R.id.layoutShare, 13);
        sViewsWithIds.put(R.id.layoutGift, 14);
        sViewsWithIds.put(R.id.layoutInfo, 15);
        sViewsWithIds.put(R.id.ivUserAvatar, 16);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.identLabel, 19);
        sViewsWithIds.put(R.id.tvFollow, 20);
        sViewsWithIds.put(R.id.tvVideoTitle, 21);
        sViewsWithIds.put(R.id.layoutLocation, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
        sViewsWithIds.put(R.id.tvTime, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTrendPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemTrendPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind writes the texts even when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no field but means rebind everything; executeBindings tests
                // 0x3, so either this bit or a new view model updates the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to tell the caller this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not an ApiUserVideo.
            setViewModel((ApiUserVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApiUserVideo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bit 0x2 if an invalidateAll is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiUserVideo viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAddtimeStr = null;

        // Example: after setViewModel alone the flags are 0x1, 0x1 & 0x3 is nonzero and both texts
        // are written; after invalidateAll alone they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both strings stay null, so the texts are cleared rather
                // than left from a previous trend.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.addtimeStr
                    viewModelAddtimeStr = viewModel.addtimeStr;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvVideoTitle, viewModelTitle);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            TextViewBindingAdapter.setText(this.tvTime, viewModelAddtimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
