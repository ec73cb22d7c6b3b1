/*
 * Exposes inflate and bind for the fragment_fristlove_main layout, each using the default binding
 * component. inflate creates the views and the binding together, while bind wraps views that
 * already exist.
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
 * Binding for the fragment_fristlove_main layout: it has no variables, only the tagged root.
 */
public abstract class FragmentFristloveMainBinding extends ViewDataBinding {

  protected FragmentFristloveMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFristloveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the layout id so that the base class can pick the matching binding subclass while it
    // inflates.
    return ViewDataBinding.<FragmentFristloveMainBinding>inflateInternal(inflater, R.layout.fragment_fristlove_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFristloveMainBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (FragmentFristloveMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fristlove_main);
  }
}
