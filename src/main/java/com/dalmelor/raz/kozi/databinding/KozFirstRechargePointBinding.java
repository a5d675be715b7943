/*
 * Declares the koz_first_recharge_point binding with two plain View fields, v and vS, and no
 * variables. Static helpers inflate R.layout.koz_first_recharge_point or bind an existing view,
 * supplying the default DataBindingComponent when none is given.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public abstract class KozFirstRechargePointBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  @NonNull
  public final View vS;

  /**
   * The subclass passes v and vS already cast from its bindings array.
   */
  public KozFirstRechargePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View v, View vS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
    this.vS = vS;
  }

  @NonNull
  public static KozFirstRechargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozFirstRechargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaching it to root, and returns the binding created for
    // it.
    return ViewDataBinding.<KozFirstRechargePointBinding>inflateInternal(inflater, R.layout.koz_first_recharge_point, root, attachToRoot, component);
  }

  @NonNull
  public static KozFirstRechargePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozFirstRechargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<KozFirstRechargePointBinding>inflateInternal(inflater, R.layout.koz_first_recharge_point, null, false, component);
  }

  public static KozFirstRechargePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFirstRechargePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.koz_first_recharge_point.
    return (KozFirstRechargePointBinding)bind(component, view, R.layout.koz_first_recharge_point);
  }
}
