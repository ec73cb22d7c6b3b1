/*
 * Gives typed entry points to the fragment_birthday_welcome layout. inflate builds a new view tree
 * together with its binding, while bind attaches a binding to a view already inflated from the
 * layout.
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
 * Binding for the fragment_birthday_welcome layout: it has no variables, only the tagged root.
 */
public abstract class FragmentBirthdayWelcomeBinding extends ViewDataBinding {

  /**
   * Hands the arguments straight to ViewDataBinding, and the subclass supplies the count of
   * observed fields.
   */
  protected FragmentBirthdayWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBirthdayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBirthdayWelcomeBinding>inflateInternal(inflater, R.layout.fragment_birthday_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBirthdayWelcomeBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (FragmentBirthdayWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_birthday_welcome);
  }
}
