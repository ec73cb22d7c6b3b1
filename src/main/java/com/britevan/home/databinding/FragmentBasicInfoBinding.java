/*
 * Declares the data-binding type for the fragment_basic_info layout and exposes its thirty id'd
 * views as final fields: one FlowLayout, two ImageViews, ten LinearLayouts, four RecyclerViews,
 * eleven TextViews and two plain Views. The concrete subclass finds these views and passes them to
 * the protected constructor. The static inflate and bind overloads route
 * R.layout.fragment_basic_info through ViewDataBinding to reach that subclass.
 */
package com.britevan.home.databinding;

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

import com.google.android.material.internal.FlowLayout;
import com.britevan.home.R;

public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  /**
   * Typed as com.google.android.material.internal.FlowLayout to match the layout's widget; a
   * different widget class in the XML would fail the cast in the subclass.
   */
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivSanwei;

  /**
   * The LinearLayout fields come in pairs, each plain name with a partner ending in No:
   * layoutGiftWall and layoutGiftWallNo, and likewise for Guard, MedalWall, NewTrend and
   * PerProfile.
   */
  @NonNull
  public final LinearLayout layoutGiftWall;

  @NonNull
  public final LinearLayout layoutGiftWallNo;

  @NonNull
  public final LinearLayout layoutGuard;

  @NonNull
  public final LinearLayout layoutGuardNo;

  @NonNull
  public final LinearLayout layoutMedalWall;

  @NonNull
  public final LinearLayout layoutMedalWallNo;

  @NonNull
  public final LinearLayout layoutNewTrend;

  @NonNull
  public final LinearLayout layoutNewTrendNo;

  @NonNull
  public final LinearLayout layoutPerProfile;

  @NonNull
  public final LinearLayout layoutPerProfileNo;

  /**
   * This class sets no adapter or layout manager on these four RecyclerViews, so callers must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final RecyclerView rvMedalWall;

  @NonNull
  public final RecyclerView rvNewTrend;

  /**
   * No binding expressions update these TextViews here, so any text set at runtime is written by
   * callers through these fields.
   */
  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdCopy;

  @NonNull
  public final TextView tvMedalWall;

  @NonNull
  public final TextView tvNewTrend;

  @NonNull
  public final TextView tvPerProfile;

  @NonNull
  public final TextView tvSanwei;

  @NonNull
  public final TextView tvVocation;

  @NonNull
  public final TextView tvWeight;

  /**
   * These two fields are typed only as View, so callers can change their visibility or layout but
   * get no widget-specific methods.
   */
  @NonNull
  public final View viewGiftWallDivider;

  @NonNull
  public final View viewGuardDivider;

  /**
   * Parameters run in alphabetical order of field name, not in layout order, and the subclass must
   * pass views in exactly this order. Swapping two arguments of the same type would still compile
   * but would bind the wrong view.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutInterestList, ImageView ivId, ImageView ivSanwei,
      LinearLayout layoutGiftWall, LinearLayout layoutGiftWallNo, LinearLayout layoutGuard,
      LinearLayout layoutGuardNo, LinearLayout layoutMedalWall, LinearLayout layoutMedalWallNo,
      LinearLayout layoutNewTrend, LinearLayout layoutNewTrendNo, LinearLayout layoutPerProfile,
      LinearLayout layoutPerProfileNo, RecyclerView rvGiftWall, RecyclerView rvGuard,
      RecyclerView rvMedalWall, RecyclerView rvNewTrend, TextView tvConstellation, TextView tvGuard,
      TextView tvHeight, TextView tvId, TextView tvIdCopy, TextView tvMedalWall,
      TextView tvNewTrend, TextView tvPerProfile, TextView tvSanwei, TextView tvVocation,
      TextView tvWeight, View viewGiftWallDivider, View viewGuardDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivId = ivId;
    this.ivSanwei = ivSanwei;
    this.layoutGiftWall = layoutGiftWall;
    this.layoutGiftWallNo = layoutGiftWallNo;
    this.layoutGuard = layoutGuard;
    this.layoutGuardNo = layoutGuardNo;
    this.layoutMedalWall = layoutMedalWall;
    this.layoutMedalWallNo = layoutMedalWallNo;
    this.layoutNewTrend = layoutNewTrend;
    this.layoutNewTrendNo = layoutNewTrendNo;
    this.layoutPerProfile = layoutPerProfile;
    this.layoutPerProfileNo = layoutPerProfileNo;
    this.rvGiftWall = rvGiftWall;
    this.rvGuard = rvGuard;
    this.rvMedalWall = rvMedalWall;
    this.rvNewTrend = rvNewTrend;
    this.tvConstellation = tvConstellation;
    this.tvGuard = tvGuard;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvIdCopy = tvIdCopy;
    this.tvMedalWall = tvMedalWall;
    this.tvNewTrend = tvNewTrend;
    this.tvPerProfile = tvPerProfile;
    this.tvSanwei = tvSanwei;
    this.tvVocation = tvVocation;
    this.tvWeight = tvWeight;
    this.viewGiftWallDivider = viewGiftWallDivider;
    this.viewGuardDivider = viewGuardDivider;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it forwards DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_basic_info.
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
