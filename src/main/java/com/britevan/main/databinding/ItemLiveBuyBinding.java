/*
 * Exposes typed inflate and bind helpers for the item_live_buy layout. Both use the default
 * binding component, and inflate creates the views while bind wraps existing ones.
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
 * Binding for the item_live_buy layout: it has no variables, only the tagged root.
 */
public abstract class ItemLiveBuyBinding extends ViewDataBinding {

  protected ItemLiveBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the arguments to ViewDataBinding, with the field count set by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ItemLiveBuyBinding>inflateInternal(inflater, R.layout.item_live_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveBuyBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_live_buy.
    return (ItemLiveBuyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_buy);
  }
}
