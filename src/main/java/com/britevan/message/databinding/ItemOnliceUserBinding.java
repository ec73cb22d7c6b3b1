/*
 * Abstract binding for the item_onlice_user layout. It keeps final references to twenty-two of its
 * views, including a RoundedImageView from the makeramen library and a RecyclerView. Its static
 * factories inflate the layout or wrap an existing view; the overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Every path ends in
 * ViewDataBinding, which builds a concrete subclass that fills these fields through the protected
 * constructor, and callers read the views straight from the fields once a factory returns.
 */
package com.britevan.message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOnliceUserBinding extends ViewDataBinding {

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView identLabel;

  /**
   * Typed as RoundedImageView, so the layout's view with this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivRank;

  /**
   * Despite the iv prefix this is a TextView, and the subclass casts its slot to TextView.
   */
  @NonNull
  public final TextView ivVoiceOrLive;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceUnit;

  @NonNull
  public final View viewStatus;

  /**
   * Only subclasses call this. The twenty-two views arrive in this order, and each final field is
   * assigned exactly once.
   */
  protected ItemOnliceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, TextView identLabel, RoundedImageView ivAvatar, ImageView ivCoin2,
      ImageView ivMedia, ImageView ivMessage, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivRank, TextView ivVoiceOrLive, RelativeLayout layoutInfo, LinearLayout layoutName,
      LinearLayout layoutSex, RecyclerView recyclerView, TextView signature, TextView tvAddress,
      TextView tvCity, TextView tvDistance, TextView tvName, TextView tvVoice, TextView tvVoiceUnit,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.identLabel = identLabel;
    this.ivAvatar = ivAvatar;
    this.ivCoin2 = ivCoin2;
    this.ivMedia = ivMedia;
    this.ivMessage = ivMessage;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRank = ivRank;
    this.ivVoiceOrLive = ivVoiceOrLive;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutSex = layoutSex;
    this.recyclerView = recyclerView;
    this.signature = signature;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_onlice_user under the given parent, attaching it only if attachToRoot
    // is true, and returns the binding for its root.
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the returned root has no parent yet.
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, null, false, component);
  }

  public static ItemOnliceUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnliceUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated by passing this layout's id to ViewDataBinding and
    // casting the result.
    return (ItemOnliceUserBinding)bind(component, view, R.layout.item_onlice_user);
  }
}
