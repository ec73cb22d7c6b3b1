/*
 * Concrete binding for item_one2one_big that resolves 27 views once and, on each rebind, copies a
 * HomeO2OData model's headImg into the avatar and its username into a text view. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and writes to the views only if bit 0x1 or 0x2 was set.
 * The root layout, avatar and name text sit in slots 0 to 2 and are found by tag; all other views
 * are found by id and left for callers to fill.
 */
package com.britevan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemOne2oneBigBindingImpl extends ItemOne2oneBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.lvoiceCoinimg, 4);
        sViewsWithIds.put(R.id.OneToOneCall, 5);
        sViewsWithIds.put(R.id.lvoiceCoin, 6);
        sViewsWithIds.put(R.id.tv_voice, 7);
        sViewsWithIds.put(R.id.ivCoin2, 8);
        sViewsWithIds.put(R.id.tvVoiceUnit, 9);
        sViewsWithIds.put(R.id.state_flash, 10);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 11);
        sViewsWithIds.put(R.id.ll_name2, 12);
        sViewsWithIds.put(R.id.ll_name, 13);
        sViewsWithIds.put(R.id.ivMessage, 14);
        sViewsWithIds.put(R.id.llrz, 15);
        sViewsWithIds.put(R.id.identLabelrz, 16);
        sViewsWithIds.put(R.id.ivSex, 17);
        sViewsWithIds.put(R.id.tvAge, 18);
        sViewsWithIds.put(R.id.ident_label, 19);
        sViewsWithIds.put(R.id.ll_voice, 20);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 21);
        sViewsWithIds.put(R.id.ivtvLiveState, 22);
        sViewsWithIds.put(R.id.llbig_voice, 23);
        sViewsWithIds.put(R.id.icon_start, 24);
        sViewsWithIds.put(R.id.lsignature, 25);
        sViewsWithIds.put(R.id.signature, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOne2oneBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, indices 0 to 26, so a new view in the layout needs this count, the
        // id table and the casts below changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange always returns false;
        // each cast picks a slot by index, for example slot 1 becomes ivAvatar and slot 3 rlAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.internal.FlowLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.britevan.util.view.ItemLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find the three tag-bound views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it
        // rather than creating another.
        setRootTag(root);
        // Forces a first full pass so the views are filled even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones starting value; 0x2 alone
                // suffices because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll with no model, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false, and a value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.HomeO2OData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.HomeO2OData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change; it is set under the same lock executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel was replaced; the views change only in
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setViewModel call during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.britevan.libuser.model.HomeO2OData.username
        java.lang.String viewModelUsername = null;
        // field com.britevan.libuser.model.HomeO2OData.headImg
        java.lang.String viewModelHeadImg = null;
        // field com.britevan.libuser.model.HomeO2OData
        com.britevan.libuser.model.HomeO2OData viewModel = mViewModel;
        int icLauncher = 0;

        // 0x3 covers a model change (0x1) and a full invalidation (0x2); with neither bit set
        // nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder and error image for the avatar
                icLauncher = R.mipmap.ic_launcher;

                // With a null model both strings stay null, and those nulls are what the avatar
                // and name view receive.
                if (viewModel != null) {
                    // read com.britevan.libuser.model.HomeO2OData.username
                    viewModelUsername = viewModel.username;
                    // read com.britevan.libuser.model.HomeO2OData.headImg
                    viewModelHeadImg = viewModel.headImg;
                }
        }
        // Uses the same mask as the reads, so the views are written only in a pass that also read
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, viewModelHeadImg, icLauncher, icLauncher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
