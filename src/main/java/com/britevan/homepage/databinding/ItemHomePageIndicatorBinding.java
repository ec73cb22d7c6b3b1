/*
 * Abstract typed view holder for item_home_page_indicator; its static factories inflate or attach
 * the layout and return the subclass that ViewDataBinding maps to it.
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

/**
 * Typed views of R.layout.item_home_page_indicator: one tab title and the bar under the selected
 * one.
 */
public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final View viewIndicator;

  /**
   * The subclass passes in the views it found, already cast, and the count of observable fields it
   * watches.
   */
  protected ItemHomePageIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndicator, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndicator = tvIndicator;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated row
    // is also added to it.
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent-generated layout
    // params.
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, null, false, component);
  }

  public static ItemHomePageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_home_page_indicator for this binding to be
    // returned.
    return (ItemHomePageIndicatorBinding)bind(component, view, R.layout.item_home_page_indicator);
  }
}
