/*
 * Offers inflate and bind for the item_anchor_meet layout through the default binding component.
 * inflate makes new views with their binding, and bind attaches to views that already exist.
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
 * Binding for the item_anchor_meet layout: it has no variables, only the tagged root.
 */
public abstract class ItemAnchorMeetBinding extends ViewDataBinding {

  protected ItemAnchorMeetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Sends the component, root view and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_anchor_meet and returns its binding, cast to this type by the type argument.
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAnchorMeetBinding bind(@NonNull View view) {
    // The view must be the root of an item_anchor_meet tree for the cast to hold.
    return (ItemAnchorMeetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_anchor_meet);
  }
}
