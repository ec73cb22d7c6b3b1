/*
 * Exposes the views of the item_trend_play layout as typed final fields and holds an ApiUserVideo
 * as its bindable view model. Static factories inflate that layout or bind an existing view of it,
 * each delegating to ViewDataBinding with R.layout.item_trend_play. The overloads without a
 * component use DataBindingUtil's default. setViewModel is abstract, so storing the model in
 * mViewModel and scheduling any refresh are left to a subclass; getViewModel only reads the field
 * back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ItemTrendPlayBinding extends ViewDataBinding {
  @Bindable
  protected ApiUserVideo mViewModel;

  /**
   * Every field is final and set only by the constructor. The set covers a video view
   * (txVideoView), a ViewPager, image views for cover, play, like and avatar frame, and
   * LinearLayout containers for like, comment, gift, share, location, info and operation.
   */
  @NonNull
  public final TextView identLabel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final FrameLayout layoutGiftShow;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives twenty-four views in field-name order after the three base arguments. Any subclass
   * must keep that order, because several parameters share TextView, ImageView or LinearLayout
   * types and a swap would still compile.
   */
  protected ItemTrendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identLabel, ImageView ivLike, ImageView ivNobleAvatarFrame,
      RoundedImageView ivUserAvatar, ImageView ivVideoCover, ImageView ivVideoPlay,
      LinearLayout layoutComment, LinearLayout layoutGift, FrameLayout layoutGiftShow,
      LinearLayout layoutInfo, LinearLayout layoutLike, LinearLayout layoutLocation,
      LinearLayout layoutOperation, LinearLayout layoutShare, TextView tvAddress,
      TextView tvCommentNum, TextView tvFollow, TextView tvLikeNum, TextView tvPicNum,
      TextView tvTime, TextView tvUserName, TextView tvVideoTitle, TXCloudVideoView txVideoView,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identLabel = identLabel;
    this.ivLike = ivLike;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutComment = layoutComment;
    this.layoutGift = layoutGift;
    this.layoutGiftShow = layoutGiftShow;
    this.layoutInfo = layoutInfo;
    this.layoutLike = layoutLike;
    this.layoutLocation = layoutLocation;
    this.layoutOperation = layoutOperation;
    this.layoutShare = layoutShare;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvPicNum = tvPicNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvVideoTitle = tvVideoTitle;
    this.txVideoView = txVideoView;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so each concrete binding decides how the given model, which may be null, is stored
   * and applied.
   */
  public abstract void setViewModel(@Nullable ApiUserVideo viewModel);

  /**
   * Returns whatever mViewModel currently holds, or null if nothing has been stored.
   */
  @Nullable
  public ApiUserVideo getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component so ViewDataBinding can build the binding for
   * item_trend_play.
   */
  @Deprecated
  @NonNull
  public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendPlayBinding>inflateInternal(inflater, R.layout.item_trend_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
   * parameters.
   */
  @NonNull
  public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendPlayBinding>inflateInternal(inflater, R.layout.item_trend_play, null, false, component);
  }

  /**
   * Binds a view already inflated from item_trend_play through ViewDataBinding.bind with that
   * layout id and casts the result.
   */
  public static ItemTrendPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendPlayBinding)bind(component, view, R.layout.item_trend_play);
  }
}
