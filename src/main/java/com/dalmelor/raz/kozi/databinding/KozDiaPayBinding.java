/*
 * Holds typed references to the views of the koz_dia_pay layout and the bindable PayDiaVmKoz view
 * model behind it. Callers get an instance through the static inflate or bind overloads. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.koz_dia_pay, using
 * DataBindingUtil's default component when none is passed. The concrete subclass finds the views,
 * passes them to the constructor and implements setViewModel and rebinding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

public abstract class KozDiaPayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CardView cvRegion;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel, which also marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  public PayDiaVmKoz mViewModel;

  /**
   * Receives views the subclass has already found in its bindings array. _localFieldCount is the
   * number of observable fields the subclass can watch, and the subclass passes 2 here.
   */
  public KozDiaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, ConstraintLayout cl, CardView cvRegion, ImageView iv, ImageView ivX,
      RecyclerView rv, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.cl = cl;
    this.cvRegion = cvRegion;
    this.iv = iv;
    this.ivX = ivX;
    this.rv = rv;
    this.v = v;
  }

  public abstract void setViewModel(@Nullable PayDiaVmKoz viewModel);

  @Nullable
  public PayDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaPayBinding>inflateInternal(inflater, R.layout.koz_dia_pay, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaPayBinding>inflateInternal(inflater, R.layout.koz_dia_pay, null, false, component);
  }

  /**
   * The cast in the delegate assumes the view was inflated from koz_dia_pay.
   */
  public static KozDiaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozDiaPayBinding)bind(component, view, R.layout.koz_dia_pay);
  }
}
