/*
 * Gives typed access to the twenty-one views with ids in the activity_trend_publish layout: input,
 * counters, picture list, video and voice areas, address row and topic area. Static factories
 * either inflate the layout or bind to a tree that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with this layout's resource id. A subclass finds the views and fills the final
 * fields through the protected constructor.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.britevan.videocommon.R;

public abstract class ActivityTrendPublishBinding extends ViewDataBinding {
  /**
   * A CheckBox, so its checked state can be read directly from this reference.
   */
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final EditText etInput;

  /**
   * Holds the view with id image_add. videoAdd likewise holds the view with id video_add, and
   * rlBoySelect the view with id rl_boy_select.
   */
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView ivVoiceAdd;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutTopic;

  /**
   * Typed as the Material components FlowLayout, so the layout must use that class at this id or
   * the subclass's cast throws.
   */
  @NonNull
  public final FlowLayout layoutTrendTopic;

  /**
   * A FrameLayout, while videoView inside this binding is a TextureView; both types must match the
   * layout for the casts to succeed.
   */
  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final LinearLayout layoutVoicePlay;

  /**
   * A RecyclerView, so an adapter and layout manager have to be supplied elsewhere before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final LinearLayout rlBoySelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTrendPublish;

  @NonNull
  public final TextView tvVoiceReRecord;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageView videoAdd;

  /**
   * A TextureView, which draws through a SurfaceTexture that exists only while the view is
   * attached and available.
   */
  @NonNull
  public final TextureView videoView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Takes the twenty-one views in alphabetical order of field name, from cbAddress to
   * viewStatusBar. Many arguments share a type, such as five TextViews and four ImageViews, so a
   * wrong order would compile yet swap views.
   */
  protected ActivityTrendPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAddress, EditText etInput, ImageView imageAdd,
      ImageView ivVoiceAdd, ImageView ivVoicePlay, LinearLayout layoutAddress,
      LinearLayout layoutTopic, FlowLayout layoutTrendTopic, FrameLayout layoutVideo,
      RelativeLayout layoutVoice, LinearLayout layoutVoicePlay,
      RecyclerView recyclerViewPicture, LinearLayout rlBoySelect, TextView tvAddress,
      TextView tvNum, TextView tvTrendPublish, TextView tvVoiceReRecord, TextView tvVoiceTime,
      ImageView videoAdd, TextureView videoView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.etInput = etInput;
    this.imageAdd = imageAdd;
    this.ivVoiceAdd = ivVoiceAdd;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutAddress = layoutAddress;
    this.layoutTopic = layoutTopic;
    this.layoutTrendTopic = layoutTrendTopic;
    this.layoutVideo = layoutVideo;
    this.layoutVoice = layoutVoice;
    this.layoutVoicePlay = layoutVoicePlay;
    this.recyclerViewPicture = recyclerViewPicture;
    this.rlBoySelect = rlBoySelect;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTrendPublish = tvTrendPublish;
    this.tvVoiceReRecord = tvVoiceReRecord;
    this.tvVoiceTime = tvVoiceTime;
    this.videoAdd = videoAdd;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * When root is not null it provides layout parameters, and attachToRoot controls whether the
   * inflated tree is also added to it.
   */
  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the deprecated overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static ActivityTrendPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrendPublishBinding)bind(component, view, R.layout.activity_trend_publish);
  }
}
