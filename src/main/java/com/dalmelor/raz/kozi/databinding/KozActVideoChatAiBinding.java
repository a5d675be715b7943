/*
 * Declares the typed binding for the koz_act_video_chat_ai layout. It exposes the loading
 * animation view, the jz view, the nested binding of the included base video chat layout, and a
 * bindable VideoChatAiActVmKoz field. Subclasses implement setViewModel to store the model and
 * schedule a rebind, while getViewModel only returns the stored field. The static inflate and bind
 * overloads use this layout id with ViewDataBinding.inflateInternal or bind, and supply
 * DataBindingUtil's default component when the caller gives none.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.VideoChatAiActVmKoz;
import com.dalmelor.raz.lib.views.StdAssert;

public abstract class KozActVideoChatAiBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final StdAssert jz;

  @NonNull
  public final KozVideoChatBaseBinding videoChatBase;

  @Bindable
  public VideoChatAiActVmKoz mViewModel;

  public KozActVideoChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivLoading, StdAssert jz, KozVideoChatBaseBinding videoChatBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.jz = jz;
    this.videoChatBase = videoChatBase;
  }

  public abstract void setViewModel(@Nullable VideoChatAiActVmKoz viewModel);

  @Nullable
  public VideoChatAiActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActVideoChatAiBinding>inflateInternal(inflater, R.layout.koz_act_video_chat_ai, root, attachToRoot, component);
  }

  @NonNull
  public static KozActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActVideoChatAiBinding>inflateInternal(inflater, R.layout.koz_act_video_chat_ai, null, false, component);
  }

  public static KozActVideoChatAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActVideoChatAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is koz_act_video_chat_ai.
    return (KozActVideoChatAiBinding)bind(component, view, R.layout.koz_act_video_chat_ai);
  }
}
