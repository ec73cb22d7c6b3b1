/*
 * Wraps the item_miss_call layout in inflate and bind factories that use the default binding
 * component. One builds fresh views with their binding, and the other attaches to a view tree that
 * already exists.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for the item_miss_call layout: it has no variables, only the tagged root.
 */
public abstract class ItemMissCallBinding extends ViewDataBinding {

  protected ItemMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root and observed-field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_miss_call and yields the binding that the base class picks for it.
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMissCallBinding bind(@NonNull View view) {
    // The view must come from item_miss_call for the cast to this type to succeed.
    return (ItemMissCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_miss_call);
  }
}
