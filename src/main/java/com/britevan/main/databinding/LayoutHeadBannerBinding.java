/*
 * Typed binding for layout_head_banner. inflate makes the view tree and bind adopts one that
 * already exists. Both go through the default binding component.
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
 * Binding for the layout_head_banner layout: it has no variables, only the tagged root.
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {

  /**
   * The subclass passes 0, because it tracks no observable fields.
   */
  protected LayoutHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.layout_head_banner and returns the matching binding.
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadBannerBinding bind(@NonNull View view) {
    // This only works on a root that still carries the tag from this layout.
    return (LayoutHeadBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_head_banner);
  }
}
