/*
 * Typed binding for the type_lable_item layout. inflate creates the views and bind wraps ones that
 * are already inflated. Each uses the default binding component.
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
 * Binding for the type_lable_item layout: it has no variables, only the tagged root.
 */
public abstract class TypeLableItemBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 observable local fields.
   */
  protected TypeLableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params.
    return ViewDataBinding.<TypeLableItemBinding>inflateInternal(inflater, R.layout.type_lable_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TypeLableItemBinding bind(@NonNull View view) {
    // A view from another layout, or one whose root tag is gone, cannot be bound here.
    return (TypeLableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.type_lable_item);
  }
}
