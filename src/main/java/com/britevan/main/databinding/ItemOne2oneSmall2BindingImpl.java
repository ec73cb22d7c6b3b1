/*
 * Concrete binding for item_one2one_small2 that resolves 19 views once and, on each rebind, writes
 * an AppHomeHallDTO's avatar, grade icon, sex icon, cover thumbnail, username and age into them.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears those bits under the object lock, reads the model when bit 0x1 or 0x2 is
 * set, and uses bits 0x4 and 0x8 only in its local copy to choose the sex icon. Views in slots 0
 * to 6 are found by tag and written here; the rest are found by id and left to callers.
 */
package com.britevan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemOne2oneSmall2BindingImpl extends ItemOne2oneSmall2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.ivLiveState, 8);
        sViewsWithIds.put(R.id.ll_level, 9);
        sViewsWithIds.put(R.id.do_voice, 10);
        sViewsWithIds.put(R.id.tv_voice, 11);
        sViewsWithIds.put(R.id.ivCoin2, 12);
        sViewsWithIds.put(R.id.tvVoiceUnit, 13);
        sViewsWithIds.put(R.id.identLabelrz, 14);
        sViewsWithIds.put(R.id.ident_label, 15);
        sViewsWithIds.put(R.id.signature, 16);
        sViewsWithIds.put(R.id.ll_voice, 17);
        sViewsWithIds.put(R.id.icon_start, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOne2oneSmall2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the indices 0 to 18 cast below; adding a view means changing this count,
        // the id table and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneSmall2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked (the 0), which is why onFieldChange always returns false;
        // slot 0 becomes rlAll, slot 1 ivThumb and slot 2 ivAvatar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (com.britevan.util.view.ItemLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the seven tag-bound views once they have been found, including
        // mboundView3, rlAll and tvAge below.
        this.ivAvatar.setTag(null);
        this.ivGrade.setTag(null);
        this.ivSex.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAll.setTag(null);
        this.tvAge.setTag(null);
        // Stores this binding on the root view so a later bind on it can return the same instance.
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 alone, which is enough because
                // each read and write block tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 with no model, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and change nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.AppHomeHallDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.buscommon.AppHomeHallDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a changed model, set under the lock executeBindings uses to read the
            // flags.
            mDirtyFlags |= 0x1L;
        }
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
        int drawableResViewModelSexEqual2IngIconGirlWhiteIconBoyWhite = 0;
        int icLauncher = 0;
        int bgErrorColor = 0;
        boolean viewModelSexEqual2 = false;
        java.lang.String viewModelHeadImg = null;
        int viewModelSex = 0;
        int viewModelAge = 0;
        java.lang.String viewModelAnchorGradeIcon = null;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelUsername = null;
        java.lang.String convertViewModelAgeToString = null;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set during the pass schedule
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.britevan.buscommon.AppHomeHallDTO
        com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
        // field com.britevan.buscommon.AppHomeHallDTO.sourceCover + '?imageView2/5/w/360/h/360/q/90'
        java.lang.String viewModelSourceCoverQ90W360H360State = null;

        // Runs on a model change or a full invalidation; otherwise nothing is read, no icon is
        // chosen and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder and error images for avatar and thumbnail
                icLauncher = R.mipmap.ic_launcher;
                bgErrorColor = R.drawable.bg_error_color;

                // With a null model the primitives keep their defaults: age 0 becomes the text "0"
                // and sex 0 selects the boy icon, while every string field stays null.
                if (viewModel != null) {
                    // read com.britevan.buscommon.AppHomeHallDTO.age
                    viewModelAge = viewModel.age;
                    // read com.britevan.buscommon.AppHomeHallDTO.headImg
                    viewModelHeadImg = viewModel.headImg;
                    // read com.britevan.buscommon.AppHomeHallDTO.username
                    viewModelUsername = viewModel.username;
                    // read com.britevan.buscommon.AppHomeHallDTO.sex
                    viewModelSex = viewModel.sex;
                    // read com.britevan.buscommon.AppHomeHallDTO.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read com.britevan.buscommon.AppHomeHallDTO.anchorGradeIcon
                    viewModelAnchorGradeIcon = viewModel.anchorGradeIcon;
                }


                // read String.valueOf(viewModel.age)
                convertViewModelAgeToString = "" + viewModelAge;
                // read (viewModel.sex) == (2)
                viewModelSexEqual2 = (viewModelSex) == (2);
            // The inner test repeats the outer mask and records the sex outcome in the local copy
            // only: 0x8 for sex == 2, 0x4 for any other value, never both.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSexEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.sourceCover + '?imageView2/5/w/360/h/360/q/90'
                viewModelSourceCoverQ90W360H360State = (viewModelSourceCover) + "?imageView2/5/w/360/h/360/q/90";
        }

        // Each branch re-reads the same condition, so sex 2 sets 0x8 and yields icon_girl_white,
        // while sex 1 sets 0x4 and yields icon_boy_white; if neither bit is set the id stays 0,
        // but then the write block below does not run either.
        if((dirtyFlags & 0x8L) != 0) {
                    drawableResViewModelSexEqual2IngIconGirlWhiteIconBoyWhite = viewModelSexEqual2 ?
                        R.mipmap.icon_girl_white : 0;
        }
        else {
                if((dirtyFlags & 0x4L) != 0) {
                    drawableResViewModelSexEqual2IngIconGirlWhiteIconBoyWhite = viewModelSexEqual2 ?
                        0 : R.mipmap.icon_boy_white;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar passes the launcher icon in both resource slots, the grade icon passes 0
            // in both, and the thumbnail passes 0 then bg_error_color with the cover URL plus its
            // fixed query suffix.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, viewModelHeadImg, icLauncher, icLauncher, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivGrade, viewModelAnchorGradeIcon, 0, 0, false);
            // This two-argument overload receives the chosen mipmap id rather than an image URL.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivSex, drawableResViewModelSexEqual2IngIconGirlWhiteIconBoyWhite);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivThumb, viewModelSourceCoverQ90W360H360State, 0, bgErrorColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsername);
            // Age always receives a string, for example "23" for age 23 or "0" when the model is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, convertViewModelAgeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.sex == 2 ? @mipmap/icon_girl_white : @mipmap/icon_boy_white
        flag 3 (0x8L): viewModel.sex == 2 ? @mipmap/icon_girl_white : @mipmap/icon_boy_white
    flag mapping end*/
}
