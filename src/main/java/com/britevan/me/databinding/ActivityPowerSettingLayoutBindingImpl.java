/*
 * Binds two privilege DTOs and five click callbacks to the switch images of the power setting
 * screen. Each setter stores a variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those flags and clears them. It then derives from
 * vipbean.broadCast and from the bean's joinRoomShow, chargeShow and devoteShow whether each
 * switch shows the open or the closed icon, and loads that icon through BindingUtils.loadImage.
 * Clicks reach _internalCallbackOnClick through callback.OnClickListener wrappers, which call the
 * matching OnBeanCallback with a value derived from the current DTO field.
 */
package com.britevan.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.BR;
import com.britevan.me.R;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.BindingUtils;

/**
 * Implements the Listener so that each wrapper made in the constructor can route its click, tagged
 * with a source id, back into _internalCallbackOnClick.
 */
public class ActivityPowerSettingLayoutBindingImpl extends ActivityPowerSettingLayoutBinding implements com.britevan.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.ll to slot 6 of the bindings array so that mapBindings stores the ll view
        // there; mapBindings fills the other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the devoteShow switch, mboundView2 joinRoomShow, mboundView3 chargeShow
     * and mboundView5 the broadCast switch. The same mapping is used in executeBindings and in the
     * click cases.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN wrapper carries source id N minus one, from mCallback2 with id 1 up to
     * mCallback6 with id 5. That id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // 0x1..0x80 mark changed variables, 0x100 a full rebind, higher bits the branches taken in executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 7 slots; sIncludes is null because no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields to super, with bindings[4] as the allVideoClose image
        // and bindings[6] as the ll container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Resets the tag of each captured view; the tag held the marker that mapBindings used to
        // find that view.
        this.allVideoClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups of that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.britevan.me.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.britevan.me.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.britevan.me.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.britevan.me.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.britevan.me.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only bit 0x100, so the first executeBindings takes the full path.
        // With both DTOs still null, every switch gets the closed icon, and all five click
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any variable bits. Bit 0x100 alone still
                // passes each top-level check in executeBindings, because the masks 0x140 and
                // 0x180 both include it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a callback bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller knows the variable is not part of this
        // layout. A non-null value of the wrong type throws ClassCastException at the cast, while
        // null passes through the cast.
        boolean variableSet = true;
        if (BR.callbackAllBroadcast == variableId) {
            setCallbackAllBroadcast((OnBeanCallback) variable);
        }
        else if (BR.callbackLive == variableId) {
            setCallbackLive((OnBeanCallback) variable);
        }
        else if (BR.ac == variableId) {
            setAc((PowerSettingActivity) variable);
        }
        else if (BR.callbackAllVideoClose == variableId) {
            setCallbackAllVideoClose((OnBeanCallback) variable);
        }
        else if (BR.callbackContribute == variableId) {
            setCallbackContribute((OnBeanCallback) variable);
        }
        else if (BR.callbackRecharge == variableId) {
            setCallbackRecharge((OnBeanCallback) variable);
        }
        else if (BR.vipbean == variableId) {
            setVipbean((VipPrivilegeDto) variable);
        }
        else if (BR.bean == variableId) {
            setBean((InvisiblePrivilegeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callback setters set a dirty bit, but executeBindings tests only 0x100, 0x140 and 0x180, so
     * a new callback changes no view. Clicks read the field when they fire, so the new callback
     * applies from the next click.
     */
    public void setCallbackAllBroadcast(@Nullable OnBeanCallback CallbackAllBroadcast) {
        this.mCallbackAllBroadcast = CallbackAllBroadcast;
        // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for this BR id before the rebind is
        // requested.
        notifyPropertyChanged(BR.callbackAllBroadcast);
        super.requestRebind();
    }
    public void setCallbackLive(@Nullable OnBeanCallback CallbackLive) {
        this.mCallbackLive = CallbackLive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackLive);
        super.requestRebind();
    }
    public void setAc(@Nullable PowerSettingActivity Ac) {
        this.mAc = Ac;
    }
    public void setCallbackAllVideoClose(@Nullable OnBeanCallback CallbackAllVideoClose) {
        this.mCallbackAllVideoClose = CallbackAllVideoClose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackAllVideoClose);
        super.requestRebind();
    }
    public void setCallbackContribute(@Nullable OnBeanCallback CallbackContribute) {
        this.mCallbackContribute = CallbackContribute;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callbackContribute);
        super.requestRebind();
    }
    public void setCallbackRecharge(@Nullable OnBeanCallback CallbackRecharge) {
        this.mCallbackRecharge = CallbackRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callbackRecharge);
        super.requestRebind();
    }
    /**
     * Bit 0x40 triggers the broadcast branch, mask 0x140, in executeBindings.
     */
    public void setVipbean(@Nullable VipPrivilegeDto Vipbean) {
        this.mVipbean = Vipbean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vipbean);
        super.requestRebind();
    }
    /**
     * Bit 0x80 recomputes all three bean switches, mask 0x180, in executeBindings.
     */
    public void setBean(@Nullable InvisiblePrivilegeDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A setter that runs during the rest of
        // this pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        OnBeanCallback callbackAllBroadcast = mCallbackAllBroadcast;
        OnBeanCallback callbackLive = mCallbackLive;
        OnBeanCallback callbackAllVideoClose = mCallbackAllVideoClose;
        OnBeanCallback callbackContribute = mCallbackContribute;
        OnBeanCallback callbackRecharge = mCallbackRecharge;
        VipPrivilegeDto vipbean = mVipbean;
        InvisiblePrivilegeDTO bean = mBean;

        // These defaults apply when a DTO is null: broadCast reads as 0 and each show flag as 0. A
        // null vipbean or bean therefore yields closed icons.
        int vipbeanBroadCast = 0;
        // broadCast == 0
        boolean broadCastInt0 = false;
        // broadCast == -1
        boolean broadCastInt1 = false;
        // broadCast == 0 || broadCast == -1
        boolean broadCastSwitchClosed = false;
        int joinRoomShow = 0;
        int chargeShow = 0;
        int devoteShow = 0;
        // bean.joinRoomShow == 0
        boolean beanJoinRoomShow = false;
        // bean.chargeShow == 0
        boolean beanChargeShow = false;
        // bean.devoteShow == 0
        boolean beanDevoteShow = false;
        int iconSwitchOpen = 0;
        int iconSwitchClose = 0;
        int joinRoomShowIcon = 0;
        int chargeShowIcon = 0;
        int devoteShowIcon = 0;

        // Bit 0x1000 records broadCast == 0 and bit 0x800 records any other value. Later steps
        // test these bits so that each evaluates only what its branch needs.
        if ((dirtyFlags & 0x140L) != 0) {

                if (vipbean != null) {
                    // read vipbean.broadCast
                    vipbeanBroadCast = vipbean.broadCast;
                }

                // read broadCast == 0
                broadCastInt0 = (vipbeanBroadCast) == (0);
            if((dirtyFlags & 0x140L) != 0) {
                if(broadCastInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Branch bits per bean flag: joinRoomShow uses 0x400 and 0x200, chargeShow uses 0x40000
        // and 0x20000, and devoteShow uses 0x4000 and 0x2000. The first bit of each pair means the
        // flag is 0.
        if ((dirtyFlags & 0x180L) != 0) {

                if (bean != null) {
                    // read bean.joinRoomShow
                    joinRoomShow = bean.joinRoomShow;
                    // read bean.chargeShow
                    chargeShow = bean.chargeShow;
                    // read bean.devoteShow
                    devoteShow = bean.devoteShow;
                }

                // read bean.joinRoomShow == 0
                beanJoinRoomShow = (joinRoomShow) == (0);
                // read bean.chargeShow == 0
                beanChargeShow = (chargeShow) == (0);
                // read bean.devoteShow == 0
                beanDevoteShow = (devoteShow) == (0);
            if((dirtyFlags & 0x180L) != 0) {
                if(beanJoinRoomShow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(beanChargeShow) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(beanDevoteShow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x22200 combines the three bits meaning "flag is not 0", so the open icon id is read
        // only when some bean switch needs it. 0x44400 below does the same for the closed icon,
        // using the bits meaning "flag is 0".
        if ((dirtyFlags & 0x22200L) != 0) {
                iconSwitchOpen = R.mipmap.icon_switch_open;
        }
        // Tested only when broadCast is not 0, because a 0 already marks the switch as closed.
        if ((dirtyFlags & 0x800L) != 0) {
                // read broadCast == -1
                broadCastInt1 = (vipbeanBroadCast) == (-1);
        }
        if ((dirtyFlags & 0x44400L) != 0) {
                iconSwitchClose = R.mipmap.icon_switch_close;
        }
        // Example: joinRoomShow 0, chargeShow 1 and devoteShow 0 set bits 0x400, 0x20000 and
        // 0x4000. Both icon ids are read, joinRoom and devote get the closed icon, and charge gets
        // the open one.
        if ((dirtyFlags & 0x180L) != 0) {

                // read bean.joinRoomShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                joinRoomShowIcon = (beanJoinRoomShow) ? (iconSwitchClose) : (iconSwitchOpen);
                // read bean.devoteShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                devoteShowIcon = (beanDevoteShow) ? (iconSwitchClose) : (iconSwitchOpen);
                // read bean.chargeShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                chargeShowIcon = (beanChargeShow) ? (iconSwitchClose) : (iconSwitchOpen);
        }
        // broadCast 0 or -1 counts as closed. For example, broadCast 5 sets 0x800, the -1 test
        // gives false, bit 0x8000 is set and the image shows the open icon. A null vipbean reads
        // as 0 and gives 0x1000 and then 0x10000.
        if ((dirtyFlags & 0x140L) != 0) {

                // read broadCast == 0 ? true : broadCast == -1
                broadCastSwitchClosed = (broadCastInt0) ? (true) : (broadCastInt1);
            if((dirtyFlags & 0x140L) != 0) {
                if(broadCastSwitchClosed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Reads the icon ids again for the broadcast switch, because the earlier reads depend only
        // on the bean branch bits. With an unchanged bean, those reads may have left the ids at 0.
        if ((dirtyFlags & 0x8000L) != 0) {
                iconSwitchOpen = R.mipmap.icon_switch_open;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                iconSwitchClose = R.mipmap.icon_switch_close;
        }

        // Runs only on a vipbean change or a full rebind; broadCastSwitchClosed picks the id.
        if ((dirtyFlags & 0x140L) != 0) {

            BindingUtils.loadImage(this.mboundView5, broadCastSwitchClosed ? iconSwitchClose : iconSwitchOpen);
        }
        // Attaches listeners only on a full rebind. The wrappers are final and read the callback
        // fields at click time, so a callback change needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.allVideoClose.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        // Reloads all three bean images together whenever bean changes or a full rebind happens.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingUtils.loadImage(this.mboundView1, devoteShowIcon);
            BindingUtils.loadImage(this.mboundView2, joinRoomShowIcon);
            BindingUtils.loadImage(this.mboundView3, chargeShowIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackAllBroadcast != null
        boolean callbackAllBroadcastJavaLangObjectNull = false;
        // vipbean != null
        boolean vipbeanJavaLangObjectNull = false;
        // callbackAllBroadcast
        OnBeanCallback callbackAllBroadcast = mCallbackAllBroadcast;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // callbackLive
        OnBeanCallback callbackLive = mCallbackLive;
        // callbackLive != null
        boolean callbackLiveJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull1 = false;
        // vipbean.broadCast == -1
        boolean vipbeanBroadCastInt1 = false;
        // vipbean
        VipPrivilegeDto vipbean = mVipbean;
        // bean
        InvisiblePrivilegeDTO bean = mBean;
        // callbackAllVideoClose
        OnBeanCallback callbackAllVideoClose = mCallbackAllVideoClose;
        // bean.chargeShow == 0
        boolean beanChargeShow = false;
        // bean.joinRoomShow == 0
        boolean beanJoinRoomShow = false;
        // callbackContribute != null
        boolean callbackContributeJavaLangObjectNull = false;
        // callbackRecharge
        OnBeanCallback callbackRecharge = mCallbackRecharge;
        // callbackRecharge != null
        boolean callbackRechargeJavaLangObjectNull = false;
        // callbackAllBroadcast != null && vipbean != null
        boolean callbackAllBroadcastJavaLangObjectNullVipbeanJavaLangObjectNull = false;
        // callbackLive != null
        boolean callbackLiveJavaLangObjectNull1 = false;
        // bean != null
        boolean beanJavaLangObjectNull2 = false;
        // callbackAllVideoClose != null
        boolean callbackAllVideoCloseJavaLangObjectNull = false;
        // callbackContribute
        OnBeanCallback callbackContribute = mCallbackContribute;
        // vipbean.broadCast == 0
        boolean vipbeanBroadCastInt0 = false;
        // callbackRecharge != null && bean != null
        boolean callbackRechargeJavaLangObjectNullBeanJavaLangObjectNull = false;
        // callbackLive != null && bean != null
        boolean callbackLiveJavaLangObjectNullBeanJavaLangObjectNull = false;
        // bean.devoteShow == 0
        boolean beanDevoteShow = false;
        // callbackContribute != null && bean != null
        boolean callbackContributeJavaLangObjectNullBeanJavaLangObjectNull = false;

        // Each click reads the current fields. If the callback or the DTO that a case needs is
        // null, the click does nothing. Source 1 is mboundView1 (contribute), 2 is mboundView2
        // (live), 3 is mboundView3 (recharge), 4 is allVideoClose and 5 is mboundView5
        // (broadcast).
        switch(sourceId) {
            // Sends a value derived from broadCast: -1 is sent as -1, 0 becomes 1 and any other
            // value becomes 0. For example, broadCast 3 calls onClick(0).
            case 5: {
                // callbackAllBroadcast != null
                callbackAllBroadcastJavaLangObjectNull = (callbackAllBroadcast) != (null);
                // vipbean != null
                vipbeanJavaLangObjectNull = (vipbean) != (null);
                // callbackAllBroadcast != null && vipbean != null
                callbackAllBroadcastJavaLangObjectNullVipbeanJavaLangObjectNull = (callbackAllBroadcastJavaLangObjectNull) && (vipbeanJavaLangObjectNull);
                if(callbackAllBroadcastJavaLangObjectNullVipbeanJavaLangObjectNull) {
                    // vipbean.broadCast == -1
                    vipbeanBroadCastInt1 = (vipbean.broadCast) == (-1);
                    // vipbean.broadCast == 0
                    vipbeanBroadCastInt0 = (vipbean.broadCast) == (0);
                    if(vipbeanBroadCastInt1) {
                        // callbackAllBroadcast.onClick(-1)
                        callbackAllBroadcast.onClick(-1);
                    }
                    else {
                        if(vipbeanBroadCastInt0) {
                            // callbackAllBroadcast.onClick(1)
                            callbackAllBroadcast.onClick(1);
                        }
                        else {
                            // callbackAllBroadcast.onClick(0)
                            callbackAllBroadcast.onClick(0);
                        }
                    }
                }
                break;
            }
            // joinRoomShow 0, which shows the closed icon, sends 1; any other value sends 0.
            case 2: {
                // callbackLive != null
                callbackLiveJavaLangObjectNull1 = (callbackLive) != (null);
                // bean != null
                beanJavaLangObjectNull2 = (bean) != (null);
                // callbackLive != null && bean != null
                callbackLiveJavaLangObjectNullBeanJavaLangObjectNull = (callbackLiveJavaLangObjectNull1) && (beanJavaLangObjectNull2);
                if(callbackLiveJavaLangObjectNullBeanJavaLangObjectNull) {
                    // bean.joinRoomShow == 0
                    beanJoinRoomShow = (bean.joinRoomShow) == (0);
                    if(beanJoinRoomShow) {
                        // callbackLive.onClick(1)
                        callbackLive.onClick(1);
                    }
                    else {
                        // callbackLive.onClick(0)
                        callbackLive.onClick(0);
                    }
                }
                break;
            }
            // Applies the same rule to devoteShow, for the image at mboundView1: 0 sends 1,
            // anything else sends 0.
            case 1: {
                // callbackContribute != null
                callbackContributeJavaLangObjectNull = (callbackContribute) != (null);
                // bean != null
                beanJavaLangObjectNull1 = (bean) != (null);
                // callbackContribute != null && bean != null
                callbackContributeJavaLangObjectNullBeanJavaLangObjectNull = (callbackContributeJavaLangObjectNull) && (beanJavaLangObjectNull1);
                if(callbackContributeJavaLangObjectNullBeanJavaLangObjectNull) {
                    // bean.devoteShow == 0
                    beanDevoteShow = (bean.devoteShow) == (0);
                    if(beanDevoteShow) {
                        // callbackContribute.onClick(1)
                        callbackContribute.onClick(1);
                    }
                    else {
                        // callbackContribute.onClick(0)
                        callbackContribute.onClick(0);
                    }
                }
                break;
            }
            // Needs only the callback, not a DTO, and sends 1 whenever the callback is set.
            case 4: {
                // callbackAllVideoClose != null
                callbackAllVideoCloseJavaLangObjectNull = (callbackAllVideoClose) != (null);
                if(callbackAllVideoCloseJavaLangObjectNull) {
                    // callbackAllVideoClose.onClick(1)
                    callbackAllVideoClose.onClick(1);
                }
                break;
            }
            // Applies the same rule to chargeShow, for the image at mboundView3: 0 sends 1,
            // anything else sends 0.
            case 3: {
                // callbackRecharge != null
                callbackRechargeJavaLangObjectNull = (callbackRecharge) != (null);
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // callbackRecharge != null && bean != null
                callbackRechargeJavaLangObjectNullBeanJavaLangObjectNull = (callbackRechargeJavaLangObjectNull) && (beanJavaLangObjectNull);
                if(callbackRechargeJavaLangObjectNullBeanJavaLangObjectNull) {
                    // bean.chargeShow == 0
                    beanChargeShow = (bean.chargeShow) == (0);
                    if(beanChargeShow) {
                        // callbackRecharge.onClick(1)
                        callbackRecharge.onClick(1);
                    }
                    else {
                        // callbackRecharge.onClick(0)
                        callbackRecharge.onClick(0);
                    }
                }
                break;
            }
        }
    }
}
