/*
 * Concrete binding for fragment_basic_info, which has no variables or expressions. The constructor
 * has mapBindings collect the root NestedScrollView and the thirty id'd views into a 31-slot
 * array. It then casts each slot into the base constructor, tags the root with this binding and
 * marks the binding dirty. executeBindings later just clears the dirty flags, so this class never
 * writes to any view.
 */
package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot table for mapBindings: each id gets the array index its view lands in, starting
        // from 1 because slot 0 is the root. Indexes must be unique and below 31, the array size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivId, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.tvIdCopy, 3);
        sViewsWithIds.put(R.id.tvConstellation, 4);
        sViewsWithIds.put(R.id.tvVocation, 5);
        sViewsWithIds.put(R.id.tvHeight, 6);
        sViewsWithIds.put(R.id.tvWeight, 7);
        sViewsWithIds.put(R.id.ivSanwei, 8);
        sViewsWithIds.put(R.id.tvSanwei, 9);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 10);
        sViewsWithIds.put(R.id.layoutPerProfile, 11);
        sViewsWithIds.put(R.id.tvPerProfile, 12);
        sViewsWithIds.put(R.id.layoutPerProfileNo, 13);
        sViewsWithIds.put(R.id.layoutNewTrend, 14);
        sViewsWithIds.put(R.id.tvNewTrend, 15);
        sViewsWithIds.put(R.id.rvNewTrend, 16);
        sViewsWithIds.put(R.id.layoutNewTrendNo, 17);
        sViewsWithIds.put(R.id.layoutMedalWall, 18);
        sViewsWithIds.put(R.id.tvMedalWall, 19);
        sViewsWithIds.put(R.id.rvMedalWall, 20);
        sViewsWithIds.put(R.id.layoutMedalWallNo, 21);
        sViewsWithIds.put(R.id.viewGuardDivider, 22);
        sViewsWithIds.put(R.id.layoutGuard, 23);
        sViewsWithIds.put(R.id.tvGuard, 24);
        sViewsWithIds.put(R.id.rvGuard, 25);
        sViewsWithIds.put(R.id.layoutGuardNo, 26);
        sViewsWithIds.put(R.id.viewGiftWallDivider, 27);
        sViewsWithIds.put(R.id.layoutGiftWall, 28);
        sViewsWithIds.put(R.id.rvGiftWall, 29);
        sViewsWithIds.put(R.id.layoutGiftWallNo, 30);
    }

    /**
     * The root NestedScrollView is held only here, since the base class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the thirty id'd views plus the root; adding an id to the table without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, not by argument position. flowLayoutInterestList is mapped to 10
        // above, so bindings[10] comes first. A wrong index would throw ClassCastException or hand
        // a view of the same type to the wrong field.
        super(bindingComponent, root, 0
                , (com.google.android.material.internal.FlowLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag left on the root for mapping, before setRootTag stores this binding on it
        // for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which later reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used here; the field's all-ones start value is replaced by
            // this single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own flags, since sIncludes is null and there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll uses, so
            // hasPendingBindings turns false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
