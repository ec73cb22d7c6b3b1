/*
 * Ties the record layout, with 22 id'd views under a RelativeLayout root, to its binding object.
 * The public constructor collects the views with mapBindings into a 23-slot array. The private
 * constructor casts each slot, passes the views to the parent, then tags the root and marks the
 * binding dirty. The three flag methods share mDirtyFlags under the instance lock: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it, there
 * being no expressions to evaluate.
 */
package com.britevan.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Binding for a layout with no variables or expressions. It only maps views and tracks a dirty
 * flag.
 */
public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 22 in the order listed, leaving slot 0 for the root; mapBindings
        // therefore gets a size of 23, that is 22 ids plus the root.
        sViewsWithIds.put(R.id.txVideoView, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.layoutRight, 4);
        sViewsWithIds.put(R.id.tvFlip, 5);
        sViewsWithIds.put(R.id.tvFlash, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.rgType, 9);
        sViewsWithIds.put(R.id.rbVideo, 10);
        sViewsWithIds.put(R.id.rbPicture, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.layoutStartRecord, 13);
        sViewsWithIds.put(R.id.dynamicProgressView, 14);
        sViewsWithIds.put(R.id.viewStartRecord, 15);
        sViewsWithIds.put(R.id.takePictureLayout, 16);
        sViewsWithIds.put(R.id.tvNext, 17);
        sViewsWithIds.put(R.id.tvUpload, 18);
        sViewsWithIds.put(R.id.layoutPicturePreview, 19);
        sViewsWithIds.put(R.id.ivPicturePreview, 20);
        sViewsWithIds.put(R.id.tvTakePictureCancel, 21);
        sViewsWithIds.put(R.id.tvTakePictureConfirm, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so the slot indices below jump
        // about: its first view is slot 14, then 3, 20, 8 and so on, and the last is slot 15, a
        // plain View. Swapping two indices would still compile but would hand a field the wrong
        // view, or throw ClassCastException where the classes differ.
        super(bindingComponent, root, 0
            , (com.britevan.commonview.view.DynamicProgressView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step so a concurrent invalidateAll cannot slip
        // in between the read and the reset; the value read drives no updates, as the layout has
        // no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
