/*
 * Exposes the two text views of the money item layout as tvCoin and tvName, and offers ways to get
 * a binding for it: inflate builds a new tree, and bind wraps an existing one. The concrete
 * subclass passes the found views to the protected constructor, which stores them in final fields.
 * The convenience overloads add the default component and forward to the deprecated forms.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

/**
 * Holds every view with an id in R.layout.item_open_questions_money: one answer-count option.
 */
public abstract class ItemOpenQuestionsMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are stored once here and never replaced, so callers may hold on to them for the
   * binding's lifetime.
   */
  protected ItemOpenQuestionsMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCoin, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOpenQuestionsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenQuestionsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<ItemOpenQuestionsMoneyBinding>inflateInternal(inflater, R.layout.item_open_questions_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenQuestionsMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenQuestionsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenQuestionsMoneyBinding>inflateInternal(inflater, R.layout.item_open_questions_money, null, false, component);
  }

  public static ItemOpenQuestionsMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenQuestionsMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ItemOpenQuestionsMoneyBinding)bind(component, view, R.layout.item_open_questions_money);
  }
}
