/*
 * Exposes the picture item layout's views as ivPicture, ivDelete and tvSelect, and offers inflate
 * and bind factories for it. The protected constructor takes the views from the concrete subclass
 * and keeps them in final fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Holds every view with an id in R.layout.item_picture_choose: a picture with its select and delete marks.
 */
public abstract class ItemPictureChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters come in the order ivDelete, ivPicture, tvSelect, which a subclass must follow when
   * passing its looked-up views.
   */
  protected ItemPictureChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivPicture, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item tree with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureChooseBinding>inflateInternal(inflater, R.layout.item_picture_choose, null, false, component);
  }

  public static ItemPictureChooseBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPictureChooseBinding)bind(component, view, R.layout.item_picture_choose);
  }
}
