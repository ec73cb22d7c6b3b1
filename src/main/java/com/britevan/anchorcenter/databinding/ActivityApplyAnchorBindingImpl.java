/*
 * Concrete binding for activity_apply_anchor that looks up its fifteen id views once and holds no
 * bound variables. The public constructor has mapBindings fill a 16-slot array from the static id
 * table, with slot 0 for the LinearLayout root, and the private constructor casts slots 1 to 15
 * into the superclass fields in order. Dirty flags are read and written under synchronized(this);
 * invalidateAll sets them and requests a rebind, and executeBindings clears them without touching
 * any view.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;

public class ActivityApplyAnchorBindingImpl extends ActivityApplyAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the bindings array: R.id.rvImages maps to 8, so bindings[8] is cast
        // to RecyclerView and becomes the rvImages argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flowLayoutInterestList, 1);
        sViewsWithIds.put(R.id.ivImageAvatar, 2);
        sViewsWithIds.put(R.id.rvBaseInfo, 3);
        sViewsWithIds.put(R.id.rvCallInfo, 4);
        sViewsWithIds.put(R.id.rvContactInfo, 5);
        sViewsWithIds.put(R.id.rvIdentityInfo, 6);
        sViewsWithIds.put(R.id.rvImageInfo, 7);
        sViewsWithIds.put(R.id.rvImages, 8);
        sViewsWithIds.put(R.id.rvOtherInfo, 9);
        sViewsWithIds.put(R.id.tvBaseInfo, 10);
        sViewsWithIds.put(R.id.tvCallInfo, 11);
        sViewsWithIds.put(R.id.tvContactInfo, 12);
        sViewsWithIds.put(R.id.tvIdentityInfo, 13);
        sViewsWithIds.put(R.id.tvImageInfo, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen id views; a new id needs a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityApplyAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.internal.FlowLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with bit 0 only, then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every id falls to default and the method returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting the flags under the lock makes hasPendingBindings report false; no view
            // property is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
