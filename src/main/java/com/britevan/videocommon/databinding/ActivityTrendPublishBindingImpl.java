/*
 * Concrete binding for activity_trend_publish. The constructor walks the inflated tree once
 * through mapBindings, picks each view out of the resulting array by slot and passes it to the
 * parent in field order. The binding then keeps one dirty bit. Because the layout declares no
 * variables and no observed fields, running the bindings only resets that bit.
 */
package com.britevan.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

public class ActivityTrendPublishBindingImpl extends ActivityTrendPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 follow the order in which the ids are put here. Slot 0 is reserved for the
        // root LinearLayout that carries no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.tvTrendPublish, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.rl_boy_select, 5);
        // Snake-case ids such as image_add, video_add and rl_boy_select feed the fields imageAdd,
        // videoAdd and rlBoySelect through slots 6, 7 and 5.
        sViewsWithIds.put(R.id.image_add, 6);
        sViewsWithIds.put(R.id.video_add, 7);
        sViewsWithIds.put(R.id.ivVoiceAdd, 8);
        sViewsWithIds.put(R.id.layoutVoice, 9);
        sViewsWithIds.put(R.id.layoutVoicePlay, 10);
        sViewsWithIds.put(R.id.ivVoicePlay, 11);
        sViewsWithIds.put(R.id.tvVoiceTime, 12);
        sViewsWithIds.put(R.id.tvVoiceReRecord, 13);
        sViewsWithIds.put(R.id.layoutVideo, 14);
        sViewsWithIds.put(R.id.videoView, 15);
        sViewsWithIds.put(R.id.recyclerViewPicture, 16);
        sViewsWithIds.put(R.id.layoutAddress, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.cbAddress, 19);
        sViewsWithIds.put(R.id.layoutTopic, 20);
        sViewsWithIds.put(R.id.layoutTrendTopic, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrendPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root at 0 plus the twenty-one ids above. The count must stay at
        // least one more than the highest slot number, or the array cannot hold the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTrendPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not numerically. For example, cbAddress
        // comes first from bindings[19], and videoView comes from bindings[15] as a TextureView. A
        // class mismatch in any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.internal.FlowLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.TextureView) bindings[15]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's own tag, after which setRootTag records this binding on
        // the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initial value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since there are no variables. The lock pairs with the one in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is set, from construction until
            // executeBindings runs.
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
        // False in every case, since the local field count passed to the parent is 0 and nothing
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically with respect to invalidateAll, so a request made
        // during this call leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
