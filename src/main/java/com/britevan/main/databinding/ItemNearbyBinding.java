/*
 * Supplies inflate and bind for the item_nearby layout through the default binding component.
 * inflate produces new views and their binding, while bind takes a view inflated earlier.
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
 * Binding for the item_nearby layout: it has no variables, only the tagged root.
 */
public abstract class ItemNearbyBinding extends ViewDataBinding {

  protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the count of observed fields and the root to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id ties the inflated tree to the binding subclass for item_nearby.
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBinding bind(@NonNull View view) {
    // Looks up and casts the binding for a view of item_nearby.
    return (ItemNearbyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby);
  }
}
