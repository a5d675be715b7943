/*
 * Declares the id'd views and the two bindable variables of the koz_video_chat_base layout, along
 * with the static ways to inflate or bind it. A concrete subclass fills the view fields through
 * the constructor and implements setViewModel and setItem. Each inflate and bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding to build the binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.JumpToVideoChatKoz;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz;
import com.dalmelor.raz.lib.views.DragSmallLayout;

public abstract class KozVideoChatBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * This is an included layout, held as its own binding object rather than a plain view. Its
   * variables and rebinds belong to that KozSendGiftBinding.
   */
  @NonNull
  public final KozSendGiftBinding clSendGift;

  @NonNull
  public final DragSmallLayout dsl;

  @NonNull
  public final FrameLayout flLocalVideo;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMicMute;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View v;

  /**
   * This field is public and assignable, so writing it directly bypasses setViewModel and whatever
   * that setter triggers.
   */
  @Bindable
  public BaseVideoChatVmKoz mViewModel;

  @Bindable
  public JumpToVideoChatKoz mItem;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is the number of
   * observable slots that the subclass tracks.
   */
  public KozVideoChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, KozSendGiftBinding clSendGift, DragSmallLayout dsl,
      FrameLayout flLocalVideo, ShapeableImageView iv, ImageView ivBg, ImageView ivBottom,
      ImageView ivCamera, ImageView ivChangeCamera, ImageView ivFollow, ImageView ivGift,
      ImageView ivHangUp, ImageView ivMicMute, ImageView ivMute, ImageView ivProduct,
      ImageView ivReport, ImageView ivTip, TextView tvDuration, TextView tvId, TextView tvName,
      TextView tvTip, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clSendGift = clSendGift;
    this.dsl = dsl;
    this.flLocalVideo = flLocalVideo;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivCamera = ivCamera;
    this.ivChangeCamera = ivChangeCamera;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivMicMute = ivMicMute;
    this.ivMute = ivMute;
    this.ivProduct = ivProduct;
    this.ivReport = ivReport;
    this.ivTip = ivTip;
    this.tvDuration = tvDuration;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.v = v;
  }

  @Nullable
  public BaseVideoChatVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete binding decides what a new value triggers. getViewModel only
   * returns the field.
   */
  public abstract void setViewModel(@Nullable BaseVideoChatVmKoz viewModel);

  @Nullable
  public JumpToVideoChatKoz getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable JumpToVideoChatKoz item);

  /**
   * Uses the default component. attachToRoot true adds the inflated view to root, while false uses
   * root only to build layout params.
   */
  @NonNull
  public static KozVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection of
   * DataBindingComponent or if DataBindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static KozVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id ties the result to koz_video_chat_base.
    return ViewDataBinding.<KozVideoChatBaseBinding>inflateInternal(inflater, R.layout.koz_video_chat_base, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view's XML layout params are not resolved against a container
   * and the view is not attached.
   */
  @NonNull
  public static KozVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection of DataBindingComponent
   * or if DataBindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static KozVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozVideoChatBaseBinding>inflateInternal(inflater, R.layout.koz_video_chat_base, null, false, component);
  }

  /**
   * Binds a view already inflated from koz_video_chat_base, for example by setContentView, using
   * the default component.
   */
  public static KozVideoChatBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for
   * auto injection of DataBindingComponent or if DataBindingComponent is not required.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static KozVideoChatBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from koz_video_chat_base.
    return (KozVideoChatBaseBinding)bind(component, view, R.layout.koz_video_chat_base);
  }
}
