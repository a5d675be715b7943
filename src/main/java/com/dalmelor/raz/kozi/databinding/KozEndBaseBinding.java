/*
 * Declares the typed view fields and the bindable view model of the koz_end_base layout. Static
 * helpers create a binding either by inflating that layout or by attaching to a view that is
 * already inflated. The overloads without a component argument only supply the default
 * DataBindingComponent and delegate to the deprecated overloads that take one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseEndVmKoz;

public abstract class KozEndBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  public BaseEndVmKoz mViewModel;

  /**
   * Subclasses pass the views already cast from their bindings array, plus the number of
   * observable fields they track.
   */
  public KozEndBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivFollow, TextView tvDuration,
      TextView tvDurationTitle, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvNickname = tvNickname;
  }

  public abstract void setViewModel(@Nullable BaseEndVmKoz viewModel);

  @Nullable
  public BaseEndVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
    // whether the inflated view joins root.
    return ViewDataBinding.<KozEndBaseBinding>inflateInternal(inflater, R.layout.koz_end_base, root, attachToRoot, component);
  }

  @NonNull
  public static KozEndBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozEndBaseBinding>inflateInternal(inflater, R.layout.koz_end_base, null, false, component);
  }

  public static KozEndBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozEndBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is built for R.layout.koz_end_base.
    return (KozEndBaseBinding)bind(component, view, R.layout.koz_end_base);
  }
}
