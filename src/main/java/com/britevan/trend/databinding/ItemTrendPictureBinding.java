/*
 * Gives typed access to the one picture view of item_trend_picture. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id and casts the
 * result to this type. The shorter overloads pass DataBindingUtil's default component.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view of R.layout.item_trend_picture: one picture of a trend row's picture grid.
 */
public abstract class ItemTrendPictureBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and never null.
   */
  @NonNull
  public final RoundedImageView ivPicture;

  /**
   * A subclass finds the picture view under the root and hands it in here with the root and its
   * count of observed fields.
   */
  protected ItemTrendPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendPictureBinding>inflateInternal(inflater, R.layout.item_trend_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params from the file are not resolved against any container.
    return ViewDataBinding.<ItemTrendPictureBinding>inflateInternal(inflater, R.layout.item_trend_picture, null, false, component);
  }

  public static ItemTrendPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_trend_picture.
    return (ItemTrendPictureBinding)bind(component, view, R.layout.item_trend_picture);
  }
}
