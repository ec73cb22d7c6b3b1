/*
 * Exposes the eleven views with ids in the activity_questions_reply layout as final public fields,
 * and supplies static factories to create or recover the binding. The inflate and bind overloads
 * without a component forward with DataBindingUtil's default component. The deprecated overloads
 * call into ViewDataBinding using the layout resource id, which ties each factory to this one
 * layout. A subclass locates the views and passes them through the protected constructor.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

public abstract class ActivityQuestionsReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoiceAdd;

  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * Typed as RelativeLayout and layoutVoicePlay as LinearLayout, so the layout must use exactly
   * these classes at those ids or the subclass's casts fail.
   */
  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final LinearLayout layoutVoicePlay;

  /**
   * Holds the view whose layout id is rl_boy_select, which is the one id in this layout written in
   * snake case.
   */
  @NonNull
  public final LinearLayout rlBoySelect;

  @NonNull
  public final TextView tvDownTimer;

  @NonNull
  public final TextView tvTrendPublish;

  @NonNull
  public final TextView tvVoiceReRecord;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Field name is all lower case after the tv prefix, unlike the other TextView fields; callers
   * must use it exactly as spelled.
   */
  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final View viewStatusBar;

  /**
   * The eleven views arrive in alphabetical order of their field names, from ivVoiceAdd to
   * viewStatusBar. Swapping two arguments of the same type, such as two TextViews, would compile
   * and silently mislabel the views.
   */
  protected ActivityQuestionsReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVoiceAdd, ImageView ivVoicePlay,
      RelativeLayout layoutVoice, LinearLayout layoutVoicePlay, LinearLayout rlBoySelect,
      TextView tvDownTimer, TextView tvTrendPublish, TextView tvVoiceReRecord,
      TextView tvVoiceTime, TextView tvcontent, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceAdd = ivVoiceAdd;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutVoice = layoutVoice;
    this.layoutVoicePlay = layoutVoicePlay;
    this.rlBoySelect = rlBoySelect;
    this.tvDownTimer = tvDownTimer;
    this.tvTrendPublish = tvTrendPublish;
    this.tvVoiceReRecord = tvVoiceReRecord;
    this.tvVoiceTime = tvVoiceTime;
    this.tvcontent = tvcontent;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. A null root gives the inflated
   * view no parent layout parameters.
   */
  @NonNull
  public static ActivityQuestionsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsReplyBinding>inflateInternal(inflater, R.layout.activity_questions_reply, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static ActivityQuestionsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsReplyBinding>inflateInternal(inflater, R.layout.activity_questions_reply, null, false, component);
  }

  /**
   * Recovers or creates the binding for a view already inflated from activity_questions_reply; the
   * deprecated overload casts the result of ViewDataBinding.bind to this type.
   */
  public static ActivityQuestionsReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionsReplyBinding)bind(component, view, R.layout.activity_questions_reply);
  }
}
