/*
 * Declares the typed binding for the koz_act_start layout, together with its static factories. The
 * inflate overloads that take no component forward to the ones that do, passing DataBindingUtil's
 * default component. Those call ViewDataBinding.inflateInternal with the layout id. The bind
 * overloads attach to a view that is already inflated, in the same way. The class declares no
 * views or variables.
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

public abstract class KozActStartBinding extends ViewDataBinding {
  public KozActStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KozActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The overloads without
    // root pass null and false.
    return ViewDataBinding.<KozActStartBinding>inflateInternal(inflater, R.layout.koz_act_start, root, attachToRoot, component);
  }

  @NonNull
  public static KozActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActStartBinding>inflateInternal(inflater, R.layout.koz_act_start, null, false, component);
  }

  public static KozActStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from koz_act_start, the layout id passed here.
    return (KozActStartBinding)bind(component, view, R.layout.koz_act_start);
  }
}
