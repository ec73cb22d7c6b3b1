/*
 * Declares typed handles for the views of the home page layout, R.layout.activity_home_page, and
 * the static factories that create or attach them. Each public final field holds one view, set
 * once by the constructor from arguments a subclass supplies; ActivityHomePageBindingImpl supplies
 * them by looking each view up by id. Callers get an instance through inflate, which builds a new
 * view tree, or through bind, which wraps a root that already exists. Every overload ends in a
 * ViewDataBinding helper called with the same layout id. No layout variables or expressions are
 * involved, so the class works only as a holder of view references.
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.homepage.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that a concrete subclass can supply the views. Callers keep this type and reach
 * views through its fields, for example binding.tvName.setText(...).
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name in code-point order, which is why llcallTimeLong follows
   * llVoiceMoney; that order is not their position in the layout. The subclass maps each field to
   * its layout slot separately, so adding a field means adding a constructor parameter here and a
   * matching argument there at the same position.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView identLabel;

  @NonNull
  public final ImageView identLabelrz;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomFollow;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  /**
   * Typed TextView even though most iv-prefixed fields are ImageView. The subclass casts slot 58
   * to TextView, so the layout element must be a TextView or binding throws ClassCastException.
   */
  @NonNull
  public final TextView ivBottomLetter;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoinimg;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  /**
   * The five ivStar fields are independent handles with no array behind them, so code that updates
   * them as a row must address ivStar0 through ivStar4 one by one.
   */
  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivTopFollow;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  @NonNull
  public final LinearLayout llBottomLetter;

  @NonNull
  public final LinearLayout llBottomVoiceVideo;

  @NonNull
  public final LinearLayout llVideoMoney;

  @NonNull
  public final LinearLayout llVoiceMoney;

  @NonNull
  public final LinearLayout llcallTimeLong;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView ttSign;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottomLetterTa;

  /**
   * Typed ImageView despite the tv prefix; the subclass casts slot 62 to ImageView, so text
   * methods are not available on it.
   */
  @NonNull
  public final ImageView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvBottomVoiceVideo2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhonePrice2;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopFollowInfo;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVideoMoney2;

  @NonNull
  public final TextView tvVideoMoney22;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final TextView tvVoiceMoney2;

  @NonNull
  public final TextView tvVoiceMoneybt;

  @NonNull
  public final TextView tvVoiceUnit;

  @NonNull
  public final TextView tvcallTimeLong;

  @NonNull
  public final ViewPager viewPager;

  /**
   * viewPlaceholder and viewStatusBar are held as plain View, so only View methods such as
   * setVisibility or getLayoutParams apply without a cast.
   */
  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * Takes the binding component, the root and the observable-field count for ViewDataBinding, then
   * one argument per field in the same order as the fields above. Only the subclass calls this
   * constructor, since it is protected and the class is abstract.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, TextView identLabel,
      ImageView identLabelrz, RoundedImageView ivAvatar, ImageView ivBack, ImageView ivBottomFollow,
      ImageView ivBottomGift, ImageView ivBottomGuard, TextView ivBottomLetter, ImageView ivCoin1,
      ImageView ivCoin2, ImageView ivCoinimg, ImageView ivGrade, ImageView ivLiveState,
      ImageView ivLiveState2, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivRight, ImageView ivSex, ImageView ivStar0, ImageView ivStar1, ImageView ivStar2,
      ImageView ivStar3, ImageView ivStar4, ImageView ivTopFollow, ImageView ivWealthGrade,
      RelativeLayout layoutAvatar, FrameLayout layoutBottom, LinearLayout layoutLiveState,
      FrameLayout layoutLiveState2, RelativeLayout layoutName, LinearLayout layoutOne2One,
      LinearLayout layoutStar, LinearLayout layoutTitle, FrameLayout layoutTopFollow,
      LinearLayout llBottomLetter, LinearLayout llBottomVoiceVideo, LinearLayout llVideoMoney,
      LinearLayout llVoiceMoney, LinearLayout llcallTimeLong, RecyclerView rvIndicator,
      TextView ttSign, TextView tvAge, TextView tvBottomLetterTa, ImageView tvBottomVoiceVideo,
      TextView tvBottomVoiceVideo2, TextView tvCity, TextView tvFollowTip, TextView tvLiveState,
      TextView tvName, TextView tvOther, TextView tvPhonePrice2, TextView tvSign,
      TextView tvTopFollowInfo, TextView tvVideoMoney, TextView tvVideoMoney2,
      TextView tvVideoMoney22, TextView tvVoiceMoney, TextView tvVoiceMoney2,
      TextView tvVoiceMoneybt, TextView tvVoiceUnit, TextView tvcallTimeLong, ViewPager viewPager,
      View viewPlaceholder, View viewStatusBar, TextView voiceOrLiveIv) {
    // super must run first, as Java requires. The assignments after it only copy references, so
    // each field is exactly the object the subclass passed, and it is never reassigned because
    // every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.identLabel = identLabel;
    this.identLabelrz = identLabelrz;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoinimg = ivCoinimg;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivTopFollow = ivTopFollow;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutOne2One = layoutOne2One;
    this.layoutStar = layoutStar;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.llBottomLetter = llBottomLetter;
    this.llBottomVoiceVideo = llBottomVoiceVideo;
    this.llVideoMoney = llVideoMoney;
    this.llVoiceMoney = llVoiceMoney;
    this.llcallTimeLong = llcallTimeLong;
    this.rvIndicator = rvIndicator;
    this.ttSign = ttSign;
    this.tvAge = tvAge;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvBottomVoiceVideo2 = tvBottomVoiceVideo2;
    this.tvCity = tvCity;
    this.tvFollowTip = tvFollowTip;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPhonePrice2 = tvPhonePrice2;
    this.tvSign = tvSign;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVideoMoney2 = tvVideoMoney2;
    this.tvVideoMoney22 = tvVideoMoney22;
    this.tvVoiceMoney = tvVoiceMoney;
    this.tvVoiceMoney2 = tvVoiceMoney2;
    this.tvVoiceMoneybt = tvVoiceMoneybt;
    this.tvVoiceUnit = tvVoiceUnit;
    this.tvcallTimeLong = tvcallTimeLong;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * Builds a fresh view tree using the default component from DataBindingUtil, which is null when
   * none has been set. With attachToRoot true the new root is added to root; with a non-null root
   * and false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.inflateInternal, which inflates
   * R.layout.activity_home_page and returns the binding created for it. The generic type argument
   * lets the result come back as this type without an explicit cast.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the next overload passes null and false, so the root gets no layout
   * parameters from a container. The caller must attach binding.getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from R.layout.activity_home_page; the view passed
   * in must be that layout's root, because the lookup is keyed by this layout id.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; it
    // succeeds when the binding produced for this layout id is an ActivityHomePageBinding
    // subclass.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
