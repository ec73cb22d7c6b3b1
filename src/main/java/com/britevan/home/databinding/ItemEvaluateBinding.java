/*
 * Exposes the avatar, the user name and the flow layout of the item_evaluate layout as final
 * fields. The static inflate and bind helpers build or attach an instance for that layout. Helpers
 * without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), which then ask ViewDataBinding to resolve the binding
 * registered for R.layout.item_evaluate.
 */
package com.britevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.internal.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.britevan.home.R;

/**
 * Typed references to the views in item_evaluate.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutEvaluateList;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * The concrete subclass passes in the views it found in the layout; it passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutEvaluateList, RoundedImageView ivAvatar, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutEvaluateList = flowLayoutEvaluateList;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated root is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_evaluate rather than inflating a new one.
   */
  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for
    // R.layout.item_evaluate.
    return (ItemEvaluateBinding)bind(component, view, R.layout.item_evaluate);
  }
}
