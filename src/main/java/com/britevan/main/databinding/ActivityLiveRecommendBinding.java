/*
 * Abstract binding for activity_live_recommend whose static factories inflate or attach the layout
 * using the default binding component.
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
 * Binding for the activity_live_recommend layout: it has no variables, only the tagged root.
 */
public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {

  protected ActivityLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding that ViewDataBinding maps to this layout; the parent supplies layout
    // params and, if attachToRoot is true, also receives the view.
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveRecommendBinding bind(@NonNull View view) {
    // The view must come from activity_live_recommend for this cast to hold.
    return (ActivityLiveRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_recommend);
  }
}
