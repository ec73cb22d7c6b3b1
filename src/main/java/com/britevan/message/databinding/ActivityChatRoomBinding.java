/*
 * Exposes the views of the chat room layout as typed final fields and provides the ways to obtain
 * them: inflating R.layout.activity_chat_room or binding a view that is already inflated. A
 * subclass calls the protected constructor after locating each view, and every field is set there
 * exactly once. The inflate and bind overloads without a component forward to the ones that take
 * DataBindingUtil's default component. Those hand off to ViewDataBinding's inflateInternal or
 * bind, which create the concrete binding for this layout.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.britevan.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds no lookup or binding logic of its own; ActivityChatRoomBindingImpl supplies the view
 * lookup and the dirty-flag handling.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  /**
   * Each field is non-null because the subclass passes it from a fixed slot of the inflated
   * layout.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final TextView identLabel;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final RoundedImageView ivAvatarMe;

  @NonNull
  public final RoundedImageView ivAvatarOther;

  @NonNull
  public final ImageView ivCallVideo;

  /**
   * Despite its prefix, ivCallVoice is a RelativeLayout; the ImageView is ivCallVoice2.
   */
  @NonNull
  public final RelativeLayout ivCallVoice;

  @NonNull
  public final ImageView ivCallVoice2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivGuardAvatar;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final LinearLayout layoutChatOrder;

  @NonNull
  public final LinearLayout layoutChatOrder2;

  @NonNull
  public final LinearLayout layoutChatOrder22;

  @NonNull
  public final FrameLayout layoutChatRoot;

  @NonNull
  public final LinearLayout layoutGuard;

  @NonNull
  public final LinearLayout layoutStory;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llinput;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RecyclerView rvCommonWords;

  @NonNull
  public final TextView tvChatOrder;

  @NonNull
  public final TextView tvFollow;

  /**
   * Despite its prefix, tvMore is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvPrivateConnectionr;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsClose;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewFlipper viewWishList;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, as its onFieldChange
   * always returns false. Each view argument is stored unchanged into the field with the same
   * name.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout container, EditText etInput,
      FlowLayout flowLayoutInterestList, TextView identLabel, ImageView ivAudioRecord,
      RoundedImageView ivAvatarMe, RoundedImageView ivAvatarOther, ImageView ivCallVideo,
      RelativeLayout ivCallVoice, ImageView ivCallVoice2, ImageView ivCoin, ImageView ivFace,
      ImageView ivGift, RoundedImageView ivGuardAvatar, ImageView ivHot, ImageView ivPicture,
      ImageView ivRedEnvelope, LinearLayout layoutChatOrder, LinearLayout layoutChatOrder2,
      LinearLayout layoutChatOrder22, FrameLayout layoutChatRoot, LinearLayout layoutGuard,
      LinearLayout layoutStory, LinearLayout layoutTips, RelativeLayout layoutUser,
      LinearLayout llVoice, LinearLayout llinput, RecyclerView rvChatMsg,
      RecyclerView rvCommonWords, TextView tvChatOrder, TextView tvFollow, ImageView tvMore,
      TextView tvPhonePrice, TextView tvPrivateConnectionr, TextView tvSign, TextView tvTips,
      TextView tvTipsClose, TextView tvTitleName, TextView tvVoiceMoney, View viewStatusBar,
      ViewFlipper viewWishList) {
    // The superclass has to be set up with the root before the view fields are assigned, since the
    // rebinding machinery is keyed to that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.container = container;
    this.etInput = etInput;
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.identLabel = identLabel;
    this.ivAudioRecord = ivAudioRecord;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.ivCallVoice2 = ivCallVoice2;
    this.ivCoin = ivCoin;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivHot = ivHot;
    this.ivPicture = ivPicture;
    this.ivRedEnvelope = ivRedEnvelope;
    this.layoutChatOrder = layoutChatOrder;
    this.layoutChatOrder2 = layoutChatOrder2;
    this.layoutChatOrder22 = layoutChatOrder22;
    this.layoutChatRoot = layoutChatRoot;
    this.layoutGuard = layoutGuard;
    this.layoutStory = layoutStory;
    this.layoutTips = layoutTips;
    this.layoutUser = layoutUser;
    this.llVoice = llVoice;
    this.llinput = llinput;
    this.rvChatMsg = rvChatMsg;
    this.rvCommonWords = rvCommonWords;
    this.tvChatOrder = tvChatOrder;
    this.tvFollow = tvFollow;
    this.tvMore = tvMore;
    this.tvPhonePrice = tvPhonePrice;
    this.tvPrivateConnectionr = tvPrivateConnectionr;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
    this.tvTipsClose = tvTipsClose;
    this.tvTitleName = tvTitleName;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewStatusBar = viewStatusBar;
    this.viewWishList = viewWishList;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the inflated layout is added to root,
   * and with a null root attachToRoot has no effect.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent instance from UI toolkit. This api is provided so that extended binding
   * adapter classes from the same binding adapter package can access views that are defined in
   * DataBindingComponent class
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding tied to it; the cast to
    // ActivityChatRoomBinding is unchecked, which is why the warning is suppressed.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is unattached and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent instance from UI toolkit. This api is provided so that extended binding
   * adapter classes from the same binding adapter package can access views that are defined in
   * DataBindingComponent class
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat_room, for example by setContentView, instead
   * of inflating a new one.
   */
  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent instance from UI toolkit. This api is provided so that extended binding
   * adapter classes from the same binding adapter package can access views that are defined in
   * DataBindingComponent class
   */
  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the static bind returning the binding registered for this layout id.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
