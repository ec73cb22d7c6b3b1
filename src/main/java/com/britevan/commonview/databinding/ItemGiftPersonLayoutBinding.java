/*
 * Exposes the three views of item_gift_person_layout as final fields, a RoundedImageView, a
 * LinearLayout and a TextView, with static inflate and bind factories. Every factory goes through
 * the data binding library, which resolves the layout through this module's DataBinderMapperImpl
 * and checks the root's "layout/item_gift_person_layout_0" tag. It then builds an
 * ItemGiftPersonLayoutBindingImpl. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.britevan.commonview.R;

/**
 * Typed references to the views in item_gift_person_layout.
 */
public abstract class ItemGiftPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final TextView tvName;

  /**
   * The three views come in a fixed order and their types all differ. A mix-up therefore shows up
   * as a ClassCastException in the subclass's casts rather than as a silent wrong binding.
   */
  protected ItemGiftPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, LinearLayout layoutPerson, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutPerson = layoutPerson;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPersonLayoutBinding>inflateInternal(inflater, R.layout.item_gift_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPersonLayoutBinding>inflateInternal(inflater, R.layout.item_gift_person_layout, null, false, component);
  }

  public static ItemGiftPersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftPersonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout fails the tag check in DataBinderMapperImpl, and a view
    // with no tag at all throws RuntimeException.
    return (ItemGiftPersonLayoutBinding)bind(component, view, R.layout.item_gift_person_layout);
  }
}
