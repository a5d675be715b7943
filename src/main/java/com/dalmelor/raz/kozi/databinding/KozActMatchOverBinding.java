/*
 * Declares the binding for layout koz_act_match_over: final references to seven views, among them
 * two ShapeableImageViews and a LottieAnimationView, plus a bindable MatchOverVmKoz. Static
 * inflate and bind factories all pass that layout id to ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so how the
 * view model reaches the views is left to a subclass.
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
import com.dalmelor.raz.kozi.view.act.match.vm.MatchOverVmKoz;

@SuppressWarnings("deprecation")
public abstract class KozActMatchOverBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by a subclass's setViewModel and returned unchanged by getViewModel; null until one is
   * set.
   */
  @Bindable
  public MatchOverVmKoz mViewModel;

  /**
   * Views are stored in argument order, so callers must pass them as iv, iv2, lavOver, ll, tv,
   * tvCancel, tvTitle; _localFieldCount goes to the base class as the number of observable slots.
   */
  public KozActMatchOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ShapeableImageView iv2, LottieAnimationView lavOver, LinearLayout ll,
      TextView tv, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv2 = iv2;
    this.lavOver = lavOver;
    this.ll = ll;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MatchOverVmKoz viewModel);

  @Nullable
  public MatchOverVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActMatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal, and attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<KozActMatchOverBinding>inflateInternal(inflater, R.layout.koz_act_match_over, root, attachToRoot, component);
  }

  @NonNull
  public static KozActMatchOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<KozActMatchOverBinding>inflateInternal(inflater, R.layout.koz_act_match_over, null, false, component);
  }

  public static KozActMatchOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActMatchOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a koz_act_match_over layout.
    return (KozActMatchOverBinding)bind(component, view, R.layout.koz_act_match_over);
  }
}
