/*
 * Gives typed access to the item_video_many_people layout, including its VideoView, along with the
 * bound ApiCfgPayCallOneVsOne. A caller creates an instance through a static inflate or bind
 * factory and then passes a bean to setBean. The concrete subclass writes the bean into the views.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoManyPeopleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVideoMoney;

  @NonNull
  public final LinearLayout llVoiceMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVoiceCoin;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the bean last passed to setBean. It stays null until then, and getBean returns it
   * unchanged.
   */
  @Bindable
  protected ApiCfgPayCallOneVsOne mBean;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each one is stored
   * positionally in its final field.
   */
  protected ItemVideoManyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivThumb, ImageView ivVideo, ImageView ivVoice, LinearLayout llVideoMoney,
      LinearLayout llVoiceMoney, TextView tvName, TextView tvVideoCoin, TextView tvVoiceCoin,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.llVideoMoney = llVideoMoney;
    this.llVoiceMoney = llVoiceMoney;
    this.tvName = tvName;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVoiceCoin = tvVoiceCoin;
    this.videoView = videoView;
  }

  /**
   * The concrete binding implements this. It marks the bean dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable ApiCfgPayCallOneVsOne bean);

  @Nullable
  public ApiCfgPayCallOneVsOne getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_many_people and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and the caller must add it to a container.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, null, false, component);
  }

  public static ItemVideoManyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoManyPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video_many_people layout for this cast to
    // hold.
    return (ItemVideoManyPeopleBinding)bind(component, view, R.layout.item_video_many_people);
  }
}
