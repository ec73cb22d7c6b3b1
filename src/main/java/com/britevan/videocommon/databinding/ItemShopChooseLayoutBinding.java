/*
 * Typed handle on R.layout.item_shop_choose_layout, which has no views with ids and no variables,
 * so the handle carries only its root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are the ones that do the work.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Binding of R.layout.item_shop_choose_layout, which has no views with ids.
 */
public abstract class ItemShopChooseLayoutBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only through the inflate and bind factories; _localFieldCount is
   * the number of observed fields the concrete binding tracks.
   */
  protected ItemShopChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view gets no layout parameters from a container and is left detached for the
    // caller to add.
    return ViewDataBinding.<ItemShopChooseLayoutBinding>inflateInternal(inflater, R.layout.item_shop_choose_layout, null, false, component);
  }

  public static ItemShopChooseLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopChooseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopChooseLayoutBinding)bind(component, view, R.layout.item_shop_choose_layout);
  }
}
