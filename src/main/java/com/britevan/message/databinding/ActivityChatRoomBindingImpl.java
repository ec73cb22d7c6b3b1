/*
 * Concrete binding for the chat room layout: it finds each view once by its slot number and passes
 * the views up to ActivityChatRoomBinding. A static table maps view ids to slots, and mapBindings
 * walks the root hierarchy to fill a 42-slot array. The private constructor then casts each slot
 * to its field type. The layout declares no variables or observable fields, so the dirty-flag
 * methods only keep the flag word consistent, and executeBindings sets no view properties.
 */
package com.britevan.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.message.R;

@SuppressWarnings("unchecked")
public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, layoutChatRoot and
     * container, are not listed here; they carry tags that the constructor clears after lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
        sViewsWithIds.put(R.id.layoutTips, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.tvTipsClose, 9);
        sViewsWithIds.put(R.id.layoutUser, 10);
        sViewsWithIds.put(R.id.ivAvatarMe, 11);
        sViewsWithIds.put(R.id.ivAvatarOther, 12);
        sViewsWithIds.put(R.id.layoutStory, 13);
        sViewsWithIds.put(R.id.identLabel, 14);
        sViewsWithIds.put(R.id.layoutChatOrder2, 15);
        sViewsWithIds.put(R.id.tvSign, 16);
        sViewsWithIds.put(R.id.layoutChatOrder, 17);
        sViewsWithIds.put(R.id.tvChatOrder, 18);
        sViewsWithIds.put(R.id.ll_voice, 19);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 20);
        sViewsWithIds.put(R.id.rvChatMsg, 21);
        sViewsWithIds.put(R.id.ivCallVoice, 22);
        sViewsWithIds.put(R.id.ivCallVoice2, 23);
        sViewsWithIds.put(R.id.tvPrivateConnectionr, 24);
        sViewsWithIds.put(R.id.layoutChatOrder22, 25);
        sViewsWithIds.put(R.id.tvVoiceMoney, 26);
        sViewsWithIds.put(R.id.ivCoin, 27);
        sViewsWithIds.put(R.id.tv_phone_price, 28);
        sViewsWithIds.put(R.id.viewWishList, 29);
        sViewsWithIds.put(R.id.layoutGuard, 30);
        sViewsWithIds.put(R.id.ivGuardAvatar, 31);
        sViewsWithIds.put(R.id.ivHot, 32);
        sViewsWithIds.put(R.id.rvCommonWords, 33);
        sViewsWithIds.put(R.id.llinput, 34);
        sViewsWithIds.put(R.id.ivAudioRecord, 35);
        sViewsWithIds.put(R.id.etInput, 36);
        sViewsWithIds.put(R.id.ivFace, 37);
        sViewsWithIds.put(R.id.ivGift, 38);
        sViewsWithIds.put(R.id.ivCallVideo, 39);
        sViewsWithIds.put(R.id.ivPicture, 40);
        sViewsWithIds.put(R.id.ivRedEnvelope, 41);
    }

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: ids for slots 2 to 41 come from the table, plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the slot its view id maps to; for example, etInput is slot 36 in the
     * table and is read from bindings[36]. A mismatched type throws ClassCastException when the
     * binding is created.
     */
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.internal.FlowLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[2]
            , (android.widget.ViewFlipper) bindings[29]
            );
        // Clears the tags that marked these two views for lookup, so their getTag() returns null
        // for application code.
        this.container.setTag(null);
        this.layoutChatRoot.setTag(null);
        // Stores this binding on the root view, which lets a later bind or getBinding on the same
        // view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since with no variables there is nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the word; right after construction it is
            // 1, so this reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation
        // that arrives afterwards sets them again instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
