/*
 * Abstract binding for activity_anchor_video_record that exposes five id-bearing views, among them
 * a Tencent TXCloudVideoView, as final typed fields set by the subclass constructor. The static
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.britevan.anchorcenter.R;

/**
 * Typed references to the 5 identified views in activity_anchor_video_record.
 */
public abstract class ActivityAnchorVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dynamicProgressView;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final FrameLayout viewStartRecord;

  /**
   * Order must match the subclass's arguments; tvReRecord and tvTime are both TextViews, so
   * swapping them compiles but wires the wrong views. _localFieldCount is 0 from the subclass.
   */
  protected ActivityAnchorVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dynamicProgressView, TextView tvReRecord, TextView tvTime, TXCloudVideoView txVideoView, FrameLayout viewStartRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicProgressView = dynamicProgressView;
    this.tvReRecord = tvReRecord;
    this.tvTime = tvTime;
    this.txVideoView = txVideoView;
    this.viewStartRecord = viewStartRecord;
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorVideoRecordBinding>inflateInternal(inflater, R.layout.activity_anchor_video_record, null, false, component);
  }

  public static ActivityAnchorVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_anchor_video_record.
    return (ActivityAnchorVideoRecordBinding)bind(component, view, R.layout.activity_anchor_video_record);
  }
}
