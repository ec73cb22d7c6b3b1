/*
 * Wraps the fragment_main layout in typed factories. inflate produces fresh views and their
 * binding, while bind reuses a view tree that already exists, and both use the default component.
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
 * Binding for the fragment_main layout: it has no variables, only the tagged root.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass their own count of observed fields through this constructor.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only sized by it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_main.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
