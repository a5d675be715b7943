package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

/**
 * Abstract binding for R.layout.koz_video_chat_base_bg with a single variable, avatar. The
 * subclass supplies setAvatar and its change tracking.
 */
public abstract class KozVideoChatBaseBgBinding extends ViewDataBinding {
  /**
   * Assigning this field directly skips notifyPropertyChanged and dirty marking; go through
   * setAvatar.
   */
  @Bindable
  public String mAvatar;

  public KozVideoChatBaseBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @NonNull
  public static KozVideoChatBaseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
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
  public static KozVideoChatBaseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozVideoChatBaseBgBinding>inflateInternal(inflater, R.layout.koz_video_chat_base_bg, root, attachToRoot, component);
  }

  @NonNull
  public static KozVideoChatBaseBgBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static KozVideoChatBaseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<KozVideoChatBaseBgBinding>inflateInternal(inflater, R.layout.koz_video_chat_base_bg, null, false, component);
  }

  public static KozVideoChatBaseBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for
   * auto injection of DataBindingComponent or if DataBindingComponent is not required.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static KozVideoChatBaseBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from koz_video_chat_base_bg.
    return (KozVideoChatBaseBgBinding)bind(component, view, R.layout.koz_video_chat_base_bg);
  }
}
