/*
 * Abstract binding for the fragment_fans layout. It exposes the list, its pull-to-refresh wrapper
 * and the tip text as final fields. Its static inflate and bind methods go through the data
 * binding library, which picks the concrete subclass from the layout id. The overloads without a
 * component pass the default component.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.fans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views in fragment_fans. The empty tip lies over the refreshable list.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final SmartRefreshLayout smartFans;

  @NonNull
  public final TextView tvTip;

  /**
   * The concrete subclass calls this with the views it has already found. The local field count is
   * passed on to ViewDataBinding.
   */
  protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFans, SmartRefreshLayout smartFans, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFans = rvFans;
    this.smartFans = smartFans;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fans, then asks the library's mapper for the binding class
    // that matches this layout.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from fragment_fans, because the
    // binding is resolved from this layout id and the view's tag.
    return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
  }
}
