/*
 * Gives typed access to the item_one2one_small layout. It holds a final reference to each named
 * view and the bound AppHomeHallDTO, and offers static inflate and bind factories. A caller
 * inflates the layout or binds an existing view, then calls setViewModel. The concrete subclass
 * maps the views and writes the model's values into them. The view fields are set once, in the
 * constructor.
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

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doVoice;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView identLabel;

  @NonNull
  public final LinearLayout identLabelrz;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ItemLayout rlAll;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceUnit;

  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * Each view argument is stored positionally in its final field, so subclasses must pass the
   * views in exactly this parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemOne2oneSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doVoice, ImageView iconStart, TextView identLabel, LinearLayout identLabelrz,
      RoundedImageView ivAvatar, ImageView ivCoin2, ImageView ivGrade, ImageView ivLiveState,
      ImageView ivSex, ImageView ivThumb, LinearLayout llInfo, LinearLayout llLevel,
      LinearLayout llVoice, ItemLayout rlAll, TextView signature, TextView tvAge,
      TextView tvVoice, TextView tvVoiceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doVoice = doVoice;
    this.iconStart = iconStart;
    this.identLabel = identLabel;
    this.identLabelrz = identLabelrz;
    this.ivAvatar = ivAvatar;
    this.ivCoin2 = ivCoin2;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivSex = ivSex;
    this.ivThumb = ivThumb;
    this.llInfo = llInfo;
    this.llLevel = llLevel;
    this.llVoice = llVoice;
    this.rlAll = rlAll;
    this.signature = signature;
    this.tvAge = tvAge;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  /**
   * The concrete binding implements this. It marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_one2one_small, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and the caller must add it to a container.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, null, false, component);
  }

  public static ItemOne2oneSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_one2one_small layout.
    return (ItemOne2oneSmallBinding)bind(component, view, R.layout.item_one2one_small);
  }
}
