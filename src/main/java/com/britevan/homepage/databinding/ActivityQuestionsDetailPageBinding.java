/*
 * Typed handles for the views of the question detail layout,
 * R.layout.activity_questions_detail_page, plus static factories that inflate that layout or wrap
 * an existing root. The constructor stores the eight views a subclass supplies. Every inflate and
 * bind overload reaches a ViewDataBinding helper with this layout id, and the shorter overloads
 * fill in the default component from DataBindingUtil.
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.britevan.homepage.R;

/**
 * Shares the field names appBarLayout, rvIndicator, viewPager and viewPlaceholder with
 * ActivityHomePageBinding, but it is a separate type tied to its own layout id, so one cannot be
 * cast to the other.
 */
public abstract class ActivityQuestionsDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvaddtime;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvstatus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Copies references only after super has run. The _localFieldCount a subclass passes decides how
   * many observable-field slots ViewDataBinding reserves.
   */
  protected ActivityQuestionsDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView rvIndicator, TextView tvCoin,
      TextView tvaddtime, TextView tvcontent, TextView tvstatus, ViewPager viewPager,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rvIndicator = rvIndicator;
    this.tvCoin = tvCoin;
    this.tvaddtime = tvaddtime;
    this.tvcontent = tvcontent;
    this.tvstatus = tvstatus;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Uses the default component, which is null when none has been set in DataBindingUtil.
   * attachToRoot decides whether the new root is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static ActivityQuestionsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsDetailPageBinding>inflateInternal(inflater, R.layout.activity_questions_detail_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityQuestionsDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsDetailPageBinding>inflateInternal(inflater, R.layout.activity_questions_detail_page, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from
   * R.layout.activity_questions_detail_page, because the bind helper is keyed by that layout id.
   */
  public static ActivityQuestionsDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsDetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns to this layout's
    // type.
    return (ActivityQuestionsDetailPageBinding)bind(component, view, R.layout.activity_questions_detail_page);
  }
}
