/*
 * Declares the typed binding for the koz_act_video_chat layout. It exposes the remote video
 * container, the nested binding of the included base video chat layout, and a bindable
 * VideoChatActVmKoz field. The subclass implements setViewModel to store the model and schedule a
 * rebind, while getViewModel just returns the stored field. The inflate and bind overloads use
 * this layout id with ViewDataBinding.inflateInternal or bind, and supply DataBindingUtil's
 * default component when the caller gives none.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.VideoChatActVmKoz;

public abstract class KozActVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final KozVideoChatBaseBinding videoChatBase;

  @Bindable
  public VideoChatActVmKoz mViewModel;

  public KozActVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRemoteVideo, KozVideoChatBaseBinding videoChatBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoteVideo = flRemoteVideo;
    this.videoChatBase = videoChatBase;
  }

  public abstract void setViewModel(@Nullable VideoChatActVmKoz viewModel);

  @Nullable
  public VideoChatActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActVideoChatBinding>inflateInternal(inflater, R.layout.koz_act_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static KozActVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActVideoChatBinding>inflateInternal(inflater, R.layout.koz_act_video_chat, null, false, component);
  }

  public static KozActVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from koz_act_video_chat.
    return (KozActVideoChatBinding)bind(component, view, R.layout.koz_act_video_chat);
  }
}
