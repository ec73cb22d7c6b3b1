/*
 * Typed binding for item_square_subject. inflate builds the views from the resource, and bind
 * wraps views already inflated. Both pass the default binding component to the base class helpers.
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
 * Binding for the item_square_subject layout: it has no variables, only the tagged root.
 */
public abstract class ItemSquareSubjectBinding extends ViewDataBinding {

  /**
   * The count passed by the subclass is 0, since it observes nothing.
   */
  protected ItemSquareSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false leaves adding the root to the caller, as list adapters need.
    return ViewDataBinding.<ItemSquareSubjectBinding>inflateInternal(inflater, R.layout.item_square_subject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSquareSubjectBinding bind(@NonNull View view) {
    // The view must still hold this layout's tag on its root, or binding fails.
    return (ItemSquareSubjectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_square_subject);
  }
}
