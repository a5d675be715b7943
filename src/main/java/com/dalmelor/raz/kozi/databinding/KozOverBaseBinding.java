/*
 * Abstract binding for the koz_over_base layout. It holds six views as non-null fields and two
 * bindable variables: an avatar string and a BaseCallVmKoz view model. The setters for both
 * variables are abstract, so the subclass decides how a new value marks the binding dirty, while
 * the getters just return the stored fields. Static inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component and forward to overloads that pass the
 * koz_over_base layout id to the runtime.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz;

public abstract class KozOverBaseBinding extends ViewDataBinding {
  @Bindable
  public String mAvatar;

  @Bindable
  public BaseCallVmKoz mViewModel;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final LottieAnimationView lavOver;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in this parameter order; the subclass decides which mapped view fills each slot.
   */
  public KozOverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ShapeableImageView iv2, LottieAnimationView lavOver,
      LinearLayout ll, TextView tv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv2 = iv2;
    this.lavOver = lavOver;
    this.ll = ll;
    this.tv = tv;
    this.tvCancel = tvCancel;
  }

  /**
   * getAvatar reads mAvatar, so an implementation has to store the value there for the getter to
   * see it.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable BaseCallVmKoz viewModel);

  @Nullable
  public BaseCallVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozOverBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozOverBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new koz_over_base tree; with attachToRoot true and a non-null
    // root, that tree is also added to root.
    return ViewDataBinding.<KozOverBaseBinding>inflateInternal(inflater, R.layout.koz_over_base, root, attachToRoot, component);
  }

  @NonNull
  public static KozOverBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozOverBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return ViewDataBinding.<KozOverBaseBinding>inflateInternal(inflater, R.layout.koz_over_base, null, false, component);
  }

  public static KozOverBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KozOverBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (KozOverBaseBinding)bind(component, view, R.layout.koz_over_base);
  }
}
