/*
 * Abstract binding for activity_apply_anchor that exposes fifteen id-bearing views as final typed
 * fields: a FlowLayout, an ImageView, seven RecyclerViews and six TextViews. The subclass
 * constructor fills them once. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.FlowLayout;

import com.britevan.anchorcenter.R;

/**
 * Typed references to the 15 identified views in activity_apply_anchor.
 */
public abstract class ActivityApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView ivImageAvatar;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvCallInfo;

  @NonNull
  public final RecyclerView rvContactInfo;

  @NonNull
  public final RecyclerView rvIdentityInfo;

  @NonNull
  public final RecyclerView rvImageInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCallInfo;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvIdentityInfo;

  @NonNull
  public final TextView tvImageInfo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Seven RecyclerView and six TextView parameters sit next to each other, so the subclass must
   * pass them in exactly this order; swapping rvBaseInfo and rvCallInfo would compile but put each
   * list in the other's view.
   */
  protected ActivityApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutInterestList, ImageView ivImageAvatar, RecyclerView rvBaseInfo, RecyclerView rvCallInfo, RecyclerView rvContactInfo, RecyclerView rvIdentityInfo, RecyclerView rvImageInfo, RecyclerView rvImages, RecyclerView rvOtherInfo, TextView tvBaseInfo, TextView tvCallInfo, TextView tvContactInfo, TextView tvIdentityInfo, TextView tvImageInfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivImageAvatar = ivImageAvatar;
    this.rvBaseInfo = rvBaseInfo;
    this.rvCallInfo = rvCallInfo;
    this.rvContactInfo = rvContactInfo;
    this.rvIdentityInfo = rvIdentityInfo;
    this.rvImageInfo = rvImageInfo;
    this.rvImages = rvImages;
    this.rvOtherInfo = rvOtherInfo;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCallInfo = tvCallInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvIdentityInfo = tvIdentityInfo;
    this.tvImageInfo = tvImageInfo;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, null, false, component);
  }

  public static ActivityApplyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_apply_anchor.
    return (ActivityApplyAnchorBinding)bind(component, view, R.layout.activity_apply_anchor);
  }
}
