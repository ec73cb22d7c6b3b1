/*
 * Holds final, typed references to the twenty-two views with ids in the activity_video_record
 * layout, and static factories that inflate that layout or bind to a tree built elsewhere. The
 * factories without a component pass DataBindingUtil's default component to the deprecated ones.
 * The deprecated ones call ViewDataBinding with the layout resource id. Beyond the platform
 * widgets, the fields include a DynamicProgressView and a TXCloudVideoView, so the layout must use
 * those exact classes at their ids. A subclass supplies every view through the protected
 * constructor.
 */
package com.britevan.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.view.DynamicProgressView;
import com.britevan.videocommon.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  /**
   * A DynamicProgressView. The layout must declare this class at this id for the subclass cast to
   * succeed.
   */
  @NonNull
  public final DynamicProgressView dynamicProgressView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicturePreview;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPicturePreview;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout layoutStartRecord;

  /**
   * rbPicture and rbVideo are RadioButtons, and rgType is the RadioGroup they sit beside; checked
   * state is read from them directly.
   */
  @NonNull
  public final RadioButton rbPicture;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgType;

  /**
   * A RelativeLayout field assigned from the constructor argument named root. getRoot() instead
   * returns the _root view handed to the superclass, and the root parameter of the inflate methods
   * is a separate, possibly null parent.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as ImageView even though the name ends in Layout. Callers get ImageView methods only.
   */
  @NonNull
  public final ImageView takePictureLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTakePictureCancel;

  @NonNull
  public final TextView tvTakePictureConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  /**
   * A TXCloudVideoView, so the layout must declare that class at this id.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * A plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewStartRecord;

  /**
   * The twenty-two views come in alphabetical order of field name, from dynamicProgressView to
   * viewStartRecord. Nine of them are TextViews, so a swap among those would compile and still
   * mislabel views.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicProgressView dynamicProgressView, ImageView ivBack, ImageView ivPicturePreview,
      LinearLayout layoutBottom, RelativeLayout layoutPicturePreview, LinearLayout layoutRight,
      FrameLayout layoutStartRecord, RadioButton rbPicture, RadioButton rbVideo,
      RadioGroup rgType, RelativeLayout root, ImageView takePictureLayout, TextView tvDelete,
      TextView tvFlash, TextView tvFlip, TextView tvNext, TextView tvTakePictureCancel,
      TextView tvTakePictureConfirm, TextView tvTime, TextView tvUpload,
      TXCloudVideoView txVideoView, View viewStartRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicProgressView = dynamicProgressView;
    this.ivBack = ivBack;
    this.ivPicturePreview = ivPicturePreview;
    this.layoutBottom = layoutBottom;
    this.layoutPicturePreview = layoutPicturePreview;
    this.layoutRight = layoutRight;
    this.layoutStartRecord = layoutStartRecord;
    this.rbPicture = rbPicture;
    this.rbVideo = rbVideo;
    this.rgType = rgType;
    this.root = root;
    this.takePictureLayout = takePictureLayout;
    this.tvDelete = tvDelete;
    this.tvFlash = tvFlash;
    this.tvFlip = tvFlip;
    this.tvNext = tvNext;
    this.tvTakePictureCancel = tvTakePictureCancel;
    this.tvTakePictureConfirm = tvTakePictureConfirm;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
    this.txVideoView = txVideoView;
    this.viewStartRecord = viewStartRecord;
  }

  /**
   * When root is not null it supplies layout parameters, and attachToRoot decides whether the
   * inflated tree is also added to it. This root is a parent ViewGroup, unrelated to the root
   * field.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false, so the returned root view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  /**
   * Returns the binding for a tree already inflated from activity_video_record.
   */
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout's resource id to this type.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
