/*
 * Exposes the views of the item_questions_detail layout as typed final fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding and passes R.layout.item_questions_detail, so the
 * object returned is the concrete binding for that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component. The constructor only stores the views it
 * is handed; the subclass below finds them in the inflated tree and passes them in parameter
 * order.
 */
package com.britevan.trend.databinding;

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

import com.britevan.trend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemQuestionsDetailBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name. For example, the subclass maps
   * R.id.appraisename to slot 15 and passes that slot as appraisename, and does the same for every
   * field. The fields are set once and never reassigned.
   */
  @NonNull
  public final TextView appraisename;

  @NonNull
  public final LinearLayout appraisename2;

  @NonNull
  public final RoundedImageView avatarIv;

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
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final LinearLayout layoutVoicePlay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageView tvallowplay;

  /**
   * Stores the twenty views in the order received. Most parameters share TextView, ImageView or
   * LinearLayout types, so passing two of them in the wrong order still compiles; tvDateDay and
   * tvDateMonth would, for instance, hold each other's view.
   */
  protected ItemQuestionsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appraisename, LinearLayout appraisename2, RoundedImageView avatarIv,
      TextView identLabel, ImageView ivGrade, ImageView ivNobleAvatarFrame, ImageView ivSex,
      ImageView ivVoicePlay, LinearLayout layoutDate, LinearLayout layoutUserName,
      LinearLayout layoutVoicePlay, TextView nameTv, TextView signature, TextView tvAddTime,
      TextView tvAge, TextView tvComment, TextView tvDateDay, TextView tvDateMonth,
      TextView tvVoiceTime, ImageView tvallowplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisename = appraisename;
    this.appraisename2 = appraisename2;
    this.avatarIv = avatarIv;
    this.identLabel = identLabel;
    this.ivGrade = ivGrade;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivSex = ivSex;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutDate = layoutDate;
    this.layoutUserName = layoutUserName;
    this.layoutVoicePlay = layoutVoicePlay;
    this.nameTv = nameTv;
    this.signature = signature;
    this.tvAddTime = tvAddTime;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
    this.tvVoiceTime = tvVoiceTime;
    this.tvallowplay = tvallowplay;
  }

  /**
   * When attachToRoot is true, the layout is inflated into root. When it is false, root only
   * supplies layout parameters and the caller adds the returned root view itself. The default
   * component is looked up on each call.
   */
  @NonNull
  public static ItemQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsDetailBinding>inflateInternal(inflater, R.layout.item_questions_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsDetailBinding>inflateInternal(inflater, R.layout.item_questions_detail, null, false, component);
  }

  /**
   * Fetches the default component, then delegates to ViewDataBinding.bind with this layout's id
   * and casts the result.
   */
  public static ItemQuestionsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionsDetailBinding)bind(component, view, R.layout.item_questions_detail);
  }
}
