/*
 * Holds the views and variables for the activity_power_setting_layout layout, on top of the
 * Android Data Binding ViewDataBinding base. Callers get an instance from the inflate or bind
 * factories, which all pass this layout's resource id to the base class's inflateInternal or bind.
 * The concrete subclass supplies the setters that store each variable and schedule a rebind. Each
 * getter returns its protected field, so it gives the last value passed to the matching setter, or
 * null before any.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.util.listener.OnBeanCallback;

public abstract class ActivityPowerSettingLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Public because the view has an id in the layout; the subclass wires its click to
   * callbackAllVideoClose.
   */
  @NonNull
  public final android.widget.ImageView allVideoClose;
  @NonNull
  public final android.widget.LinearLayout ll;
  /**
   * The bindable fields below are written only by the subclass setters. Each callback receives an
   * int on click, and the two DTOs decide which switch icon each image shows.
   */
  @Bindable
  protected OnBeanCallback mCallbackAllBroadcast;
  @Bindable
  protected OnBeanCallback mCallbackLive;
  @Bindable
  protected PowerSettingActivity mAc;
  @Bindable
  protected OnBeanCallback mCallbackAllVideoClose;
  @Bindable
  protected OnBeanCallback mCallbackContribute;
  @Bindable
  protected OnBeanCallback mCallbackRecharge;
  @Bindable
  protected VipPrivilegeDto mVipbean;
  @Bindable
  protected InvisiblePrivilegeDTO mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityPowerSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView allVideoClose, android.widget.LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allVideoClose = allVideoClose;
    this.ll = ll;
  }
  public abstract void setCallbackAllBroadcast(@Nullable OnBeanCallback callbackAllBroadcast);
  @Nullable
  public OnBeanCallback getCallbackAllBroadcast() {
    return mCallbackAllBroadcast;
  }
  public abstract void setCallbackLive(@Nullable OnBeanCallback callbackLive);
  @Nullable
  public OnBeanCallback getCallbackLive() {
    return mCallbackLive;
  }
  public abstract void setAc(@Nullable PowerSettingActivity ac);
  @Nullable
  public PowerSettingActivity getAc() {
    return mAc;
  }
  public abstract void setCallbackAllVideoClose(@Nullable OnBeanCallback callbackAllVideoClose);
  @Nullable
  public OnBeanCallback getCallbackAllVideoClose() {
    return mCallbackAllVideoClose;
  }
  public abstract void setCallbackContribute(@Nullable OnBeanCallback callbackContribute);
  @Nullable
  public OnBeanCallback getCallbackContribute() {
    return mCallbackContribute;
  }
  public abstract void setCallbackRecharge(@Nullable OnBeanCallback callbackRecharge);
  @Nullable
  public OnBeanCallback getCallbackRecharge() {
    return mCallbackRecharge;
  }
  public abstract void setVipbean(@Nullable VipPrivilegeDto vipbean);
  @Nullable
  public VipPrivilegeDto getVipbean() {
    return mVipbean;
  }
  public abstract void setBean(@Nullable InvisiblePrivilegeDTO bean);
  @Nullable
  public InvisiblePrivilegeDTO getBean() {
    return mBean;
  }
  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id resolving to this binding type.
    return (ActivityPowerSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_power_setting_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityPowerSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_power_setting_layout, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated instead of inflating one; the view is expected to be the
   * root of this layout.
   */
  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPowerSettingLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityPowerSettingLayoutBinding)bind(bindingComponent, view, R.layout.activity_power_setting_layout);
  }
}
