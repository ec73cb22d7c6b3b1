/*
 * Gives the item_recommend_voice layout a typed binding. inflate builds the views from the layout
 * resource, and bind wraps views that are already inflated. Both go through the default binding
 * component, and the concrete subclass keeps the dirty-flag bookkeeping.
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
 * Binding for the item_recommend_voice layout: it has no variables, only the tagged root.
 */
public abstract class ItemRecommendVoiceBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemRecommendVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the returned root is
    // not yet added to it.
    return ViewDataBinding.<ItemRecommendVoiceBinding>inflateInternal(inflater, R.layout.item_recommend_voice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendVoiceBinding bind(@NonNull View view) {
    // The view must still carry the layout tag from this layout's inflation; the generic result is
    // cast to this type.
    return (ItemRecommendVoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_voice);
  }
}
