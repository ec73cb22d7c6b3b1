/*
 * Concrete binding for the home page layout: it finds each view once by id, passes them to the
 * parent constructor and keeps a dirty flag for rebinding. A static table maps every view id to a
 * slot in an array that mapBindings fills by walking the inflated tree, and the private
 * constructor casts each slot to the matching field's type. The layout declares no variables and
 * observes no fields, so setVariable, onFieldChange and executeBindings update no views, and the
 * flag only records whether a rebind is pending. invalidateAll, hasPendingBindings and
 * executeBindings each touch mDirtyFlags while holding the lock on this.
 */
package com.britevan.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    /**
     * Null because no included layouts are mapped as nested bindings, so mapBindings resolves no
     * sub-bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its slot in the bindings array. Slot 0 is not listed because it
     * holds the root view; ids run from 1 to 67, which is why mapBindings is given an array size
     * of 68.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, so each binding uses the
        // same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutStar, 3);
        sViewsWithIds.put(R.id.ivStar0, 4);
        sViewsWithIds.put(R.id.ivStar1, 5);
        sViewsWithIds.put(R.id.ivStar2, 6);
        sViewsWithIds.put(R.id.ivStar3, 7);
        sViewsWithIds.put(R.id.ivStar4, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.identLabelrz, 11);
        sViewsWithIds.put(R.id.ivSex, 12);
        sViewsWithIds.put(R.id.tvAge, 13);
        sViewsWithIds.put(R.id.ivGrade, 14);
        sViewsWithIds.put(R.id.ivWealthGrade, 15);
        sViewsWithIds.put(R.id.ivNobleGrade, 16);
        sViewsWithIds.put(R.id.identLabel, 17);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 18);
        sViewsWithIds.put(R.id.layoutTopFollow, 19);
        sViewsWithIds.put(R.id.ivTopFollow, 20);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 21);
        sViewsWithIds.put(R.id.tvFollowTip, 22);
        sViewsWithIds.put(R.id.ttSign, 23);
        sViewsWithIds.put(R.id.tvSign, 24);
        sViewsWithIds.put(R.id.layoutOne2One, 25);
        sViewsWithIds.put(R.id.llVoiceMoney, 26);
        sViewsWithIds.put(R.id.tvVoiceMoney2, 27);
        sViewsWithIds.put(R.id.tvVoiceMoney, 28);
        sViewsWithIds.put(R.id.ivCoin1, 29);
        // The resource id is tv_phone_price2 while the field is tvPhonePrice2; slot 30 is what
        // joins them, so renaming the id means updating this line.
        sViewsWithIds.put(R.id.tv_phone_price2, 30);
        sViewsWithIds.put(R.id.llVideoMoney, 31);
        sViewsWithIds.put(R.id.tvVideoMoney2, 32);
        sViewsWithIds.put(R.id.tvVideoMoney, 33);
        sViewsWithIds.put(R.id.ivCoin2, 34);
        sViewsWithIds.put(R.id.tvVideoMoney22, 35);
        sViewsWithIds.put(R.id.llcallTimeLong, 36);
        sViewsWithIds.put(R.id.tvcallTimeLong, 37);
        sViewsWithIds.put(R.id.tvCity, 38);
        sViewsWithIds.put(R.id.rvIndicator, 39);
        sViewsWithIds.put(R.id.viewPager, 40);
        sViewsWithIds.put(R.id.viewPlaceholder, 41);
        sViewsWithIds.put(R.id.layoutTitle, 42);
        sViewsWithIds.put(R.id.viewStatusBar, 43);
        sViewsWithIds.put(R.id.ivBack, 44);
        sViewsWithIds.put(R.id.tvOther, 45);
        sViewsWithIds.put(R.id.ivRight, 46);
        sViewsWithIds.put(R.id.layoutAvatar, 47);
        sViewsWithIds.put(R.id.ivAvatar, 48);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 49);
        sViewsWithIds.put(R.id.layoutLiveState2, 50);
        sViewsWithIds.put(R.id.ivLiveState2, 51);
        sViewsWithIds.put(R.id.layoutLiveState, 52);
        sViewsWithIds.put(R.id.ivLiveState, 53);
        sViewsWithIds.put(R.id.tvLiveState, 54);
        sViewsWithIds.put(R.id.layoutBottom, 55);
        sViewsWithIds.put(R.id.ivBottomFollow, 56);
        sViewsWithIds.put(R.id.llBottomLetter, 57);
        sViewsWithIds.put(R.id.ivBottomLetter, 58);
        sViewsWithIds.put(R.id.ivBottomGuard, 59);
        sViewsWithIds.put(R.id.ivBottomGift, 60);
        sViewsWithIds.put(R.id.llBottomVoiceVideo, 61);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 62);
        sViewsWithIds.put(R.id.tvVoiceMoneybt, 63);
        sViewsWithIds.put(R.id.ivCoinimg, 64);
        sViewsWithIds.put(R.id.tvVoiceUnit, 65);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo2, 66);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 67);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root's view tree with 68 slots, placing the root at
     * index 0 and each view whose id appears in sViewsWithIds at its mapped index. The resulting
     * array goes to the private constructor.
     */
    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is bindings[i] cast to the parent's parameter type, in the parent's parameter
     * order. For example, identLabel is the third view parameter and reads bindings[17], because
     * R.id.identLabel was put at 17. Changing either list without the other sends views to the
     * wrong fields or throws ClassCastException.
     */
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no fields, so
        // ViewDataBinding keeps no listener slots for this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[37]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root view, kept here as a RelativeLayout; the cast fails if the
        // layout's root element is of another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the root carries
        // no leftover tag from inflation.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1 instead of OR-ing into them, since this layout
     * uses only that bit. The write is inside the lock because Java does not guarantee that writes
     * to a long are atomic without it; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: between invalidateAll and the next executeBindings, and
     * also while the initial all-ones value has not yet been cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so no id is recognised and nothing is stored; true is
     * returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so the switch has no
     * cases and every change report returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so an invalidateAll on another thread lands
     * either before the read or after the clear and is never lost. With no expressions in the
     * layout, no view is touched afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
