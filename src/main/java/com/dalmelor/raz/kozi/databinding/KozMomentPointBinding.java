/*
 * Abstract binding for the koz_moment_point layout that holds its two views, v and vS, as non-null
 * fields and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the koz_moment_point layout id to ViewDataBinding, and the data binding runtime builds
 * and returns the concrete instance.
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

public abstract class KozMomentPointBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  @NonNull
  public final View vS;

  /**
   * Stores the views found for ids v and v_s; the local field count is passed to ViewDataBinding
   * unchanged.
   */
  public KozMomentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View v, View vS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
    this.vS = vS;
  }

  @NonNull
  public static KozMomentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozMomentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; either
    // way the binding for the new view tree is returned.
    return ViewDataBinding.<KozMomentPointBinding>inflateInternal(inflater, R.layout.koz_moment_point, root, attachToRoot, component);
  }

  @NonNull
  public static KozMomentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozMomentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<KozMomentPointBinding>inflateInternal(inflater, R.layout.koz_moment_point, null, false, component);
  }

  public static KozMomentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KozMomentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (KozMomentPointBinding)bind(component, view, R.layout.koz_moment_point);
  }
}
