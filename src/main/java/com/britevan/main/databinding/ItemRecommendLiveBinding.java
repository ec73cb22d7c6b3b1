/*
 * Exposes typed inflate and bind helpers for the item_recommend_live layout, both built on the
 * default binding component. inflate creates the views with their binding, while bind attaches to
 * a view tree that already exists.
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
 * Binding for the item_recommend_live layout: it has no variables, only the tagged root.
 */
public abstract class ItemRecommendLiveBinding extends ViewDataBinding {

  protected ItemRecommendLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes construction straight through to ViewDataBinding with the subclass field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses item_recommend_live as the layout id, so the returned binding matches that layout.
    return ViewDataBinding.<ItemRecommendLiveBinding>inflateInternal(inflater, R.layout.item_recommend_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendLiveBinding bind(@NonNull View view) {
    // Casts the binding found for an existing item_recommend_live view to this type.
    return (ItemRecommendLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_live);
  }
}
