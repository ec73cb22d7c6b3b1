/*
 * Abstract binding for activity_anchor_center that exposes its ten id-bearing views as final typed
 * fields, set once in the constructor by the concrete subclass. The static inflate methods inflate
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * Which view fills each field is decided entirely by the arguments the subclass passes.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

/**
 * Typed references to the 10 identified views in activity_anchor_center.
 */
public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchorCenterBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout layoutAnchorIncomeDetails;

  @NonNull
  public final LinearLayout layoutAnchorWish;

  @NonNull
  public final LinearLayout layoutAnchorWithdrawal;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScale;

  /**
   * Argument order must match what the subclass passes; swapping two arguments of the same type,
   * such as tvMoney and tvNickname, still compiles but wires the wrong views. The subclass passes
   * 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityAnchorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnchorCenterBack, ImageView ivAvatar, ImageView ivGrade, LinearLayout layoutAnchorIncomeDetails, LinearLayout layoutAnchorWish, LinearLayout layoutAnchorWithdrawal, RecyclerView recycler, TextView tvMoney, TextView tvNickname, TextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorCenterBack = ivAnchorCenterBack;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.layoutAnchorIncomeDetails = layoutAnchorIncomeDetails;
    this.layoutAnchorWish = layoutAnchorWish;
    this.layoutAnchorWithdrawal = layoutAnchorWithdrawal;
    this.recycler = recycler;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvScale = tvScale;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to put getRoot() into its own view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, null, false, component);
  }

  public static ActivityAnchorCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_anchor_center.
    return (ActivityAnchorCenterBinding)bind(component, view, R.layout.activity_anchor_center);
  }
}
