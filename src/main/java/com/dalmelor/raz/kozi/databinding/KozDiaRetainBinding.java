/*
 * Exposes the views of the koz_dia_retain layout as typed fields, including a Lottie animation
 * view and positive and negative text views, and holds the BaseDiaVmKoz view model. Instances come
 * from the inflate overloads, which inflate R.layout.koz_dia_retain, or from bind on an existing
 * view. A subclass implements setViewModel and performs the binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaRetainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it is.
   */
  @Bindable
  public BaseDiaVmKoz mViewModel;

  /**
   * Stores the views the subclass took from the layout. The parameter order must match the order
   * the subclass passes them in: four of them share the TextView type, so a swap would still
   * compile.
   */
  public KozDiaRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LottieAnimationView lav, TextView tv, TextView tvNegative,
      TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.lav = lav;
    this.tv = tv;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

  @Nullable
  public BaseDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, looked up at the time of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaRetainBinding>inflateInternal(inflater, R.layout.koz_dia_retain, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view group
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaRetainBinding>inflateInternal(inflater, R.layout.koz_dia_retain, null, false, component);
  }

  public static KozDiaRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozDiaRetainBinding)bind(component, view, R.layout.koz_dia_retain);
  }
}
