/*
 * Typed binding for the item_short_video layout. inflate creates the view tree from the resource,
 * and bind attaches to a tree that was already inflated. Each goes through the default binding
 * component.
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
 * Binding for the item_short_video layout: it has no variables, only the tagged root.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 observable local fields to the base class.
   */
  protected ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_short_video and returns the binding made for its
    // root.
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShortVideoBinding bind(@NonNull View view) {
    // The view must come from this layout with its tag intact, or the cast or the mapper fails.
    return (ItemShortVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_short_video);
  }
}
