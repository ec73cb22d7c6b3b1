/*
 * Exposes the twenty-five views of the item_trend layout as typed final fields, and gives static
 * factories that inflate that layout or bind an existing view of it. All factories end in
 * ViewDataBinding with R.layout.item_trend. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor merely stores the views, which the subclass
 * below looks up by id in the inflated tree and passes in parameter order.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTrendBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name. For instance, the subclass puts
   * R.id.coverIv in slot 16 and passes that slot as coverIv. avatarIv and coverIv are both
   * RoundedImageView, so only that mapping tells them apart.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView identLabel;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutUserName;

  /**
   * This is the only FrameLayout field; the other containers here are LinearLayout, apart from
   * rvPictures, a RecyclerView on which this class sets no adapter.
   */
  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout layoutVoicePlay;

  @NonNull
  public final TextView nameTv;

  /**
   * rvPictures is received from slot 17 and is otherwise untouched here; any layout manager or
   * adapter must be attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Parameter order follows field-name order, not the order of views in the layout. Swapping two
   * TextView arguments still compiles but stores the wrong views.
   */
  protected ItemTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarIv, RoundedImageView coverIv, TextView identLabel, ImageView ivGrade,
      ImageView ivNobleAvatarFrame, ImageView ivSex, ImageView ivVoicePlay,
      LinearLayout layoutAddress, LinearLayout layoutDate, LinearLayout layoutUserName,
      FrameLayout layoutVideo, LinearLayout layoutVoicePlay, TextView nameTv,
      RecyclerView rvPictures, TextView tvAddTime, TextView tvAddress, TextView tvAge,
      TextView tvComment, TextView tvContent, TextView tvDateDay, TextView tvDateMonth,
      TextView tvLike, TextView tvShare, TextView tvTopic, TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.identLabel = identLabel;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutAddress = layoutAddress;
    this.layoutDate = layoutDate;
    this.layoutUserName = layoutUserName;
    this.layoutVideo = layoutVideo;
    this.layoutVoicePlay = layoutVoicePlay;
    this.nameTv = nameTv;
    this.rvPictures = rvPictures;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
   * parameters until the view is added to a container.
   */
  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, null, false, component);
  }

  /**
   * Binds a view already inflated from item_trend through ViewDataBinding.bind with the layout id,
   * then casts the result.
   */
  public static ItemTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendBinding)bind(component, view, R.layout.item_trend);
  }
}
