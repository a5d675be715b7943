/*
 * Holds the binding for the koz_dia_progress layout, which exposes no child views, only a bindable
 * BaseDiaVmKoz. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.koz_dia_progress, using DataBindingUtil's default component unless one is
 * supplied. The subclass implements setViewModel.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaProgressBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  public BaseDiaVmKoz mViewModel;

  /**
   * Only the root is passed, and no child views are held.
   */
  public KozDiaProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

  @Nullable
  public BaseDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaProgressBinding>inflateInternal(inflater, R.layout.koz_dia_progress, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaProgressBinding>inflateInternal(inflater, R.layout.koz_dia_progress, null, false, component);
  }

  public static KozDiaProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozDiaProgressBinding)bind(component, view, R.layout.koz_dia_progress);
  }
}
