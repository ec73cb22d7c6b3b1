/*
 * Declares typed handles to the views of the item_one2one_big layout and one bindable HomeO2OData
 * variable, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. A concrete subclass implements setViewModel and writes model values into the
 * views. Each public field is assigned once in the constructor from a view the subclass has
 * already located, so callers reach views directly instead of searching the hierarchy.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.FlowLayout;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.R;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so the concrete binding can supply setViewModel and the dirty-flag bookkeeping; fields
 * are final and non-null because every view is resolved before this constructor runs.
 */
public abstract class ItemOne2oneBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView OneToOneCall;

  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView identLabel;

  @NonNull
  public final ImageView identLabelrz;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivtvLiveState;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llbigVoice;

  @NonNull
  public final LinearLayout llrz;

  @NonNull
  public final LinearLayout lsignature;

  @NonNull
  public final LinearLayout lvoiceCoin;

  @NonNull
  public final LinearLayout lvoiceCoinimg;

  @NonNull
  public final ItemLayout rlAll;

  @NonNull
  public final TextView signature;

  @NonNull
  public final ImageView stateFlash;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceUnit;

  @Bindable
  protected HomeO2OData mViewModel;

  /**
   * Views arrive in a fixed argument order that must match the subclass's casts; swapping two
   * neighbours of the same type, such as two ImageViews or two LinearLayouts, still compiles but
   * wires the wrong view to a field.
   */
  protected ItemOne2oneBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView OneToOneCall, FlowLayout flowLayoutInterestList, ImageView iconStart,
      TextView identLabel, ImageView identLabelrz, RoundedImageView ivAvatar, ImageView ivCoin2,
      ImageView ivMessage, ImageView ivNobleAvatarFrame, ImageView ivSex, ImageView ivtvLiveState,
      LinearLayout llName, LinearLayout llName2, LinearLayout llVoice, LinearLayout llbigVoice,
      LinearLayout llrz, LinearLayout lsignature, LinearLayout lvoiceCoin,
      LinearLayout lvoiceCoinimg, ItemLayout rlAll, TextView signature, ImageView stateFlash,
      TextView tvAge, TextView tvVoice, TextView tvVoiceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OneToOneCall = OneToOneCall;
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.iconStart = iconStart;
    this.identLabel = identLabel;
    this.identLabelrz = identLabelrz;
    this.ivAvatar = ivAvatar;
    this.ivCoin2 = ivCoin2;
    this.ivMessage = ivMessage;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.ivtvLiveState = ivtvLiveState;
    this.llName = llName;
    this.llName2 = llName2;
    this.llVoice = llVoice;
    this.llbigVoice = llbigVoice;
    this.llrz = llrz;
    this.lsignature = lsignature;
    this.lvoiceCoin = lvoiceCoin;
    this.lvoiceCoinimg = lvoiceCoinimg;
    this.rlAll = rlAll;
    this.signature = signature;
    this.stateFlash = stateFlash;
    this.tvAge = tvAge;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  /**
   * The subclass stores the model and marks the binding dirty, so the new values reach the views
   * on the next rebind rather than immediately.
   */
  public abstract void setViewModel(@Nullable HomeO2OData viewModel);

  @Nullable
  public HomeO2OData getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the four-argument overload is the one path to
    // inflateInternal for this parent-aware form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, null, false, component);
  }

  public static ItemOne2oneBigBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_one2one_big.
    return (ItemOne2oneBigBinding)bind(component, view, R.layout.item_one2one_big);
  }
}
