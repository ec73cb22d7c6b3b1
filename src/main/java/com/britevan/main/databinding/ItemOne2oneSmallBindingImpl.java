/*
 * Connects an inflated item_one2one_small view tree to the fields of ItemOne2oneSmallBinding and
 * copies an AppHomeHallDTO into those views. The constructor takes views by index from
 * mapBindings, clears their tags and schedules a first full bind. setViewModel sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under a lock, derives
 * display values and passes them to BindingUtils and TextViewBindingAdapter. mDirtyFlags is the
 * only state these steps share, and every later access to it is synchronized on this.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.main.BR;
import com.britevan.main.R;
import com.britevan.util.utils.BindingUtils;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemOne2oneSmallBindingImpl extends ItemOne2oneSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 6 are
        // absent here; they hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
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
    private final TextView tvUsername;

    /**
     * mapBindings walks root and fills 19 slots, indexes 0 to 18, which the private constructor
     * reads.
     */
    public ItemOne2oneSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 registers no observed fields, which is why onFieldChange always returns
        // false. Each cast assumes its slot holds that view type; bindings[0] is the root
        // ItemLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[18]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (ItemLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Clears the tags of the views at slots 0 to 6. This includes tvUsername, which has no
        // public field and is kept only in this class.
        this.ivAvatar.setTag(null);
        this.ivGrade.setTag(null);
        this.ivSex.setTag(null);
        this.ivThumb.setTag(null);
        this.tvUsername = (TextView) bindings[3];
        this.tvUsername.setTag(null);
        this.rlAll.setTag(null);
        this.tvAge.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2. The 0x3 mask in
                // executeBindings still catches it, so every view is written even with no model.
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.AppHomeHallDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.buscommon.AppHomeHallDTO ViewModel) {
        // The model is stored before the dirty bit is set, so the rebind requested below reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing under one lock means a setViewModel that runs during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIntAge = 0;
        java.lang.String viewModelHeadImg = null;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelSourceCoverViewImage5WW0360hH0360qQ90 = null;
        java.lang.String viewModelUsername = null;
        int viewModelSex = 0;
        boolean viewModelSexInt2 = false;
        java.lang.String viewModelAnchorGradeIcon = null;
        java.lang.String viewModelIntAgeInt = null;


        // 0x3 covers both the model bit and the full-rebind bit; if neither is set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // field viewModel
                com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
                if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model every value keeps its default: age 0, sex 0 and null
                    // strings.
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelIntAge = viewModel.age;
                        // read viewModel.headImg
                        viewModelHeadImg = viewModel.headImg;
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                        // read viewModel.sourceCover
                        viewModelSourceCover = viewModel.sourceCover;
                        // read viewModel.anchorGradeIcon
                        viewModelAnchorGradeIcon = viewModel.anchorGradeIcon;
                    }


                    // Turns age into a string by concatenation: age 25 shows as "25", and a null
                    // model shows "0".
                    viewModelIntAgeInt = viewModelIntAge + "";
                    // read (viewModel.sex) == (2)
                    viewModelSexInt2 = (viewModelSex) == (2);
                    //read viewModel.sourceCover + '?imageView2/5/w/360/h/360/q/90'
                    viewModelSourceCoverViewImage5WW0360hH0360qQ90 = viewModelSourceCover + '?' + "imageView2/5/w/360/h/360/q/90";
                }
        }

        // Only sex 2 selects icon_girl_white. Any other value, including 0 from a null model,
        // selects icon_boy_white.
        int viewModelSexIntIconGirlWhiteIconBoyWhite = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read (viewModel.sex) == (2) ? @mipmap/icon_girl_white : @mipmap/icon_boy_white
                viewModelSexIntIconGirlWhiteIconBoyWhite = (viewModelSexInt2) ? com.britevan.main.R.mipmap.icon_girl_white : com.britevan.main.R.mipmap.icon_boy_white;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar uses ic_launcher for both placeholder and error. The grade icon passes 0
            // for both. The cover image, whose URL is sourceCover plus a fixed query suffix, uses
            // bg_error_color only on error.
            BindingUtils.loadImage(this.ivAvatar, viewModelHeadImg, com.britevan.main.R.mipmap.ic_launcher, com.britevan.main.R.mipmap.ic_launcher, false);
            BindingUtils.loadImage(this.ivGrade, viewModelAnchorGradeIcon, 0, 0, false);
            BindingUtils.loadImage(this.ivSex, viewModelSexIntIconGirlWhiteIconBoyWhite);
            BindingUtils.loadImage(this.ivThumb, viewModelSourceCoverViewImage5WW0360hH0360qQ90, 0, com.britevan.main.R.drawable.bg_error_color, false);
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUsername);
            TextViewBindingAdapter.setText(this.tvAge, viewModelIntAgeInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
