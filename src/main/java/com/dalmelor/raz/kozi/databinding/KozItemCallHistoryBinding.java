/*
 * Exposes typed references to the eight views of the koz_item_call_history layout and holds the
 * two bound values, a CallHistoryActVmKoz and a CallRecordEntityKoz. An instance comes from
 * inflate, which creates the view tree, or from bind, which wraps a view already inflated from
 * that layout. setItem and setViewModel are abstract, so a subclass decides how the values reach
 * the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz;

public abstract class KozItemCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Found by its id instead of a binding tag, and no binding expression writes to it.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public CallHistoryActVmKoz mViewModel;

  /**
   * Holds what setItem last stored, null included; getItem returns it unchanged.
   */
  @Bindable
  public CallRecordEntityKoz mItem;

  /**
   * Two ShapeableImageView parameters and three TextView parameters sit side by side, so a swapped
   * argument still compiles; callers must keep this declared order.
   */
  public KozItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ShapeableImageView ivBg, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tvDuration, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvDuration = tvDuration;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CallHistoryActVmKoz viewModel);

  @Nullable
  public CallHistoryActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable CallRecordEntityKoz item);

  @Nullable
  public CallRecordEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemCallHistoryBinding>inflateInternal(inflater, R.layout.koz_item_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<KozItemCallHistoryBinding>inflateInternal(inflater, R.layout.koz_item_call_history, null, false, component);
  }

  public static KozItemCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from koz_item_call_history; the binding is chosen by that
    // layout id and then cast.
    return (KozItemCallHistoryBinding)bind(component, view, R.layout.koz_item_call_history);
  }
}
