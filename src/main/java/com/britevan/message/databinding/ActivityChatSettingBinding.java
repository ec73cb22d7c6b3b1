/*
 * Abstract binding for the activity_chat_setting layout. It keeps final references to thirteen
 * views of that layout and exposes static factories that either inflate the layout or wrap a view
 * that is already inflated. Each factory path ends in ViewDataBinding, which returns a concrete
 * subclass that fills these fields through the protected constructor. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, so all inflation for this layout runs through two inflateInternal calls and one bind
 * call.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNoChat;

  @NonNull
  public final ImageView ivNoDisturb;

  @NonNull
  public final ImageView ivNoVideo;

  @NonNull
  public final ImageView ivNoVoice;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutGroupMember;

  @NonNull
  public final RelativeLayout layoutO2OVideo;

  @NonNull
  public final RelativeLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final RelativeLayout layoutRemarks;

  @NonNull
  public final LinearLayout layoutSingle;

  @NonNull
  public final View viewO2OVideoLine;

  @NonNull
  public final View viewO2OVoiceLine;

  /**
   * Only subclasses call this. _localFieldCount is handed unchanged to ViewDataBinding, and each
   * view argument must already be cast to its declared type, since every field is final and
   * assigned once here.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoChat, ImageView ivNoDisturb, ImageView ivNoVideo, ImageView ivNoVoice,
      LinearLayout layoutGroup, RelativeLayout layoutGroupMember, RelativeLayout layoutO2OVideo,
      RelativeLayout layoutO2OVoice, LinearLayout layoutOne2One, RelativeLayout layoutRemarks,
      LinearLayout layoutSingle, View viewO2OVideoLine, View viewO2OVoiceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoChat = ivNoChat;
    this.ivNoDisturb = ivNoDisturb;
    this.ivNoVideo = ivNoVideo;
    this.ivNoVoice = ivNoVoice;
    this.layoutGroup = layoutGroup;
    this.layoutGroupMember = layoutGroupMember;
    this.layoutO2OVideo = layoutO2OVideo;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutOne2One = layoutOne2One;
    this.layoutRemarks = layoutRemarks;
    this.layoutSingle = layoutSingle;
    this.viewO2OVideoLine = viewO2OVideoLine;
    this.viewO2OVoiceLine = viewO2OVoiceLine;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat_setting with the given parent and attach flag, then returns
    // the binding for the resulting root.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view comes back detached from any
    // parent.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
