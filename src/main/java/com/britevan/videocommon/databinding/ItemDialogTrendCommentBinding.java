/*
 * Provides the ways to obtain a binding for the trend-comment item layout: inflate creates a fresh
 * view tree, and bind wraps an existing one. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * ViewDataBinding directly.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Binding of R.layout.item_dialog_trend_comment, which has no views with ids.
 */
public abstract class ItemDialogTrendCommentBinding extends ViewDataBinding {
  protected ItemDialogTrendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent as root with attachToRoot false gives the item that parent's layout
    // parameters without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTrendCommentBinding>inflateInternal(inflater, R.layout.item_dialog_trend_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and built without parent layout
    // parameters.
    return ViewDataBinding.<ItemDialogTrendCommentBinding>inflateInternal(inflater, R.layout.item_dialog_trend_comment, null, false, component);
  }

  public static ItemDialogTrendCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTrendCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (ItemDialogTrendCommentBinding)bind(component, view, R.layout.item_dialog_trend_comment);
  }
}
