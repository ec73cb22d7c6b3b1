/*
 * Typed handle on R.layout.item_video_choose that exposes its two views with ids, the cover
 * ImageView and the duration TextView, as final fields. Each inflate overload passes this layout
 * id to ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind.
 * The forms without a component supply DataBindingUtil.getDefaultComponent(). The fields are set
 * once, in the constructor, by the concrete binding, which pulls them out of the inflated tree.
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
 * Holds every view with an id in R.layout.item_video_choose: a video's cover and length.
 */
public abstract class ItemVideoChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  protected ItemVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoChooseBinding>inflateInternal(inflater, R.layout.item_video_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemVideoChooseBinding>inflateInternal(inflater, R.layout.item_video_choose, null, false, component);
  }

  public static ItemVideoChooseBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoChooseBinding)bind(component, view, R.layout.item_video_choose);
  }
}
