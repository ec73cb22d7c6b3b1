/*
 * Exposes the four views of fans_privilege_itme as final fields and offers static factories.
 * inflate builds the view tree from the layout, while bind wraps a view that already exists. Each
 * path ends in the data binding library, which consults this module's DataBinderMapperImpl, checks
 * the root's layout tag and constructs a FansPrivilegeItmeBindingImpl. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.britevan.commonview.R;

/**
 * Typed references to the views in fans_privilege_itme.
 */
public abstract class FansPrivilegeItmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order. ivContent and tvTitle are both TextViews, so
   * swapping them would still compile and bind the wrong views.
   */
  protected FansPrivilegeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivContent, ImageView ivIcon, LinearLayout llBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fans_privilege_itme and returns the binding for its root,
    // cast to this type.
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, root, attachToRoot, component);
  }

  @NonNull
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree stays detached, and the XML root's layout
    // params are dropped because there is no parent to build them.
    return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, null, false, component);
  }

  /**
   * The view must come from this layout with its tag still in place. A missing tag throws
   * RuntimeException, and another tag throws IllegalArgumentException in the mapper.
   */
  public static FansPrivilegeItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansPrivilegeItmeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FansPrivilegeItmeBinding)bind(component, view, R.layout.fans_privilege_itme);
  }
}
