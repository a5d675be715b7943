/*
 * Declares the binding for layout koz_act_match_loading: it holds final references to three views
 * and a bindable BaseVMKoz, and offers static inflate and bind factories that all go through
 * ViewDataBinding with that layout id. setViewModel is left abstract, so a concrete subclass
 * decides how a new view model reaches the views.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz;
import com.dalmelor.raz.kozi.view.act.match.MatchLoadingView;

@SuppressWarnings("deprecation")
public abstract class KozActMatchLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final MatchLoadingView mlv;

  @NonNull
  public final TextView tv;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and may return null.
   */
  @Bindable
  public BaseVMKoz mViewModel;

  /**
   * The views arrive already located by the caller; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public KozActMatchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar, MatchLoadingView mlv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.mlv = mlv;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable BaseVMKoz viewModel);

  @Nullable
  public BaseVMKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(), so each inflate call
   * reaches inflateInternal with the same layout id.
   */
  @NonNull
  public static KozActMatchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMatchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActMatchLoadingBinding>inflateInternal(inflater, R.layout.koz_act_match_loading, root, attachToRoot, component);
  }

  @NonNull
  public static KozActMatchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMatchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached nowhere and the caller
    // must place it.
    return ViewDataBinding.<KozActMatchLoadingBinding>inflateInternal(inflater, R.layout.koz_act_match_loading, null, false, component);
  }

  public static KozActMatchLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActMatchLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a koz_act_match_loading layout.
    return (KozActMatchLoadingBinding)bind(component, view, R.layout.koz_act_match_loading);
  }
}
