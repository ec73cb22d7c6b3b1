/*
 * Provides inflate and bind for the item_big_gift layout, each using the default component.
 * inflate creates the views together with the binding, and bind wraps a tree that already exists.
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
 * Binding for the item_big_gift layout: it has no variables, only the tagged root.
 */
public abstract class ItemBigGiftBinding extends ViewDataBinding {

  protected ItemBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Leaves all setup to ViewDataBinding, passing the observed-field count along.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the item_big_gift layout id, so the binding returned matches that layout.
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBigGiftBinding bind(@NonNull View view) {
    // Casts the binding found for an existing item_big_gift view to this type.
    return (ItemBigGiftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_big_gift);
  }
}
