/*
 * Declares the typed holder for the koz_message_item_video_chat layout. It exposes the root
 * ConstraintLayout, left and right image views, left and right text views, and a bindable chat
 * view model. The static inflate and bind methods all pass this layout id to ViewDataBinding, and
 * the concrete subclass implements setViewModel to attach the model. Callers obtain an instance
 * here and then supply the view model.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz;

public abstract class KozMessageItemVideoChatBinding extends ViewDataBinding {
  /**
   * The root layout. The subclass binds the view model to this view.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The left image view. Its slot differs from its position in the constructor's parameter list.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Holds the model given to setViewModel. Writing this field directly skips the dirty marking, so
   * no rebind happens.
   */
  @Bindable
  public ChatActVmKoz mViewModel;

  /**
   * Views arrive in the order cl, ivLeft, ivRight, tvLeft, tvRight, and a subclass must pass them
   * in exactly that order.
   */
  public KozMessageItemVideoChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivLeft, ImageView ivRight,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1, notifies id 6 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChatActVmKoz viewModel);

  @Nullable
  public ChatActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static KozMessageItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemVideoChatBinding>inflateInternal(inflater, R.layout.koz_message_item_video_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller decides where the view goes.
   */
  @NonNull
  public static KozMessageItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemVideoChatBinding>inflateInternal(inflater, R.layout.koz_message_item_video_chat, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, because the result is cast to this type.
   */
  public static KozMessageItemVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMessageItemVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemVideoChatBinding)bind(component, view, R.layout.koz_message_item_video_chat);
  }
}
