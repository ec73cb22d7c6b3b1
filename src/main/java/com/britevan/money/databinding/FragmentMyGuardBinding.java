/*
 * Abstract binding for fragment_my_guard. It holds the privilege LinearLayout and ImageView, the
 * SmartRefreshLayout and the RecyclerView rvMyGuard as final fields, assigned once by the
 * constructor FragmentMyGuardBindingImpl invokes. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_guard. DataBindingUtil's
 * default component is used whenever no component is passed.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.money.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views in fragment_my_guard. The privilege entry sits above the refreshable guard list.
 */
public abstract class FragmentMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuardPrivilege;

  @NonNull
  public final LinearLayout layoutGuardPrivilege;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGuard;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0 because
   * the layout has no variables.
   */
  protected FragmentMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardPrivilege, LinearLayout layoutGuardPrivilege, SmartRefreshLayout refreshLayout, RecyclerView rvMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardPrivilege = ivGuardPrivilege;
    this.layoutGuardPrivilege = layoutGuardPrivilege;
    this.refreshLayout = refreshLayout;
    this.rvMyGuard = rvMyGuard;
  }

  @NonNull
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_guard into root, attaching only when attachToRoot is true, and returns
    // the matching binding.
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached from any parent, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, null, false, component);
  }

  /**
   * Binds an existing view. The view must come from fragment_my_guard, because that layout id
   * selects the binding built.
   */
  public static FragmentMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGuardBinding)bind(component, view, R.layout.fragment_my_guard);
  }
}
