/*
 * Typed binding for item_square_ads. inflate constructs the views, while bind reuses views already
 * inflated from this layout. Both use the default binding component.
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
 * Binding for the item_square_ads layout: it has no variables, only the tagged root.
 */
public abstract class ItemSquareAdsBinding extends ViewDataBinding {

  /**
   * The subclass reports 0 observable local fields.
   */
  protected ItemSquareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the root is only measured against the parent's params and is not
    // added.
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSquareAdsBinding bind(@NonNull View view) {
    // Binding fails for a view whose root tag does not match this layout.
    return (ItemSquareAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_square_ads);
  }
}
