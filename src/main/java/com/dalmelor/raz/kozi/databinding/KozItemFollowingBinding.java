/*
 * Declares the abstract binding for the koz_item_following row layout. It exposes six views that
 * are looked up by id, and two bindable variables: a FollowingActVmKoz view model and an
 * AnchorEntityKoz item. Every static inflate and bind factory resolves to ViewDataBinding with the
 * koz_item_following layout id. Callers then push data through setViewModel and setItem, which the
 * subclass implements to fill the views.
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
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz;

public abstract class KozItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNickname;

  /**
   * Read back by getViewModel. It stays null until the subclass setter stores a value.
   */
  @Bindable
  public FollowingActVmKoz mViewModel;

  @Bindable
  public AnchorEntityKoz mItem;

  /**
   * The subclass has already resolved these views from the inflated layout. The local field count
   * tells the base class how many observable slots it may register.
   */
  public KozItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tv, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tv = tv;
    this.tvNickname = tvNickname;
  }

  public abstract void setViewModel(@Nullable FollowingActVmKoz viewModel);

  @Nullable
  public FollowingActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AnchorEntityKoz item);

  @Nullable
  public AnchorEntityKoz getItem() {
    return mItem;
  }

  /**
   * Fills in the default binding component, so callers do not need the deprecated overload below.
   */
  @NonNull
  public static KozItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemFollowingBinding>inflateInternal(inflater, R.layout.koz_item_following, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static KozItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemFollowingBinding>inflateInternal(inflater, R.layout.koz_item_following, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from koz_item_following.
   */
  public static KozItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemFollowingBinding)bind(component, view, R.layout.koz_item_following);
  }
}
