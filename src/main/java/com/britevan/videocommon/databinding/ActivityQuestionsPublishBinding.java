/*
 * Holds typed references to the five views with ids in the activity_questions_publish layout, plus
 * static factories that either inflate that layout or attach to an already inflated tree. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding. The view fields are
 * final and are set once, by a subclass constructor that has already located each view.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.videocommon.R;

public abstract class ActivityQuestionsPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTrendPublish;

  @NonNull
  public final View viewStatusBar;

  /**
   * Hands the component, the binding's root view and the observable-field count to
   * ViewDataBinding, then stores each view. Callers must pass the views in this parameter order,
   * which is alphabetical by field name and unrelated to where the views sit in the layout.
   */
  protected ActivityQuestionsPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, RecyclerView rvMoney, TextView tvNum,
      TextView tvTrendPublish, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rvMoney = rvMoney;
    this.tvNum = tvNum;
    this.tvTrendPublish = tvTrendPublish;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * When root is not null it supplies layout parameters for the inflated view. attachToRoot then
   * decides whether the view is also added to root.
   */
  @NonNull
  public static ActivityQuestionsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsPublishBinding>inflateInternal(inflater, R.layout.activity_questions_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityQuestionsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsPublishBinding>inflateInternal(inflater, R.layout.activity_questions_publish, null, false, component);
  }

  /**
   * For a tree inflated elsewhere, for example through setContentView; the deprecated overload
   * casts the result of ViewDataBinding.bind to this type.
   */
  public static ActivityQuestionsPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionsPublishBinding)bind(component, view, R.layout.activity_questions_publish);
  }
}
