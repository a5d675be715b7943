/*
 * Abstract binding for the koz_point layout that holds two views, v and vS, as non-null fields.
 * Static inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to overloads that take one. Those overloads pass the koz_point layout id
 * to ViewDataBinding, and the data binding runtime builds and returns the concrete binding for the
 * new or existing view tree.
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

public abstract class KozPointBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  @NonNull
  public final View vS;

  /**
   * Stores the views found for ids v and v_s; the local field count is passed to ViewDataBinding
   * unchanged.
   */
  public KozPointBinding(Object _bindingComponent, View _root, int _localFieldCount, View v,
      View vS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
    this.vS = vS;
  }

  @NonNull
  public static KozPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is also added to root;
    // the binding is returned in both cases.
    return ViewDataBinding.<KozPointBinding>inflateInternal(inflater, R.layout.koz_point, root, attachToRoot, component);
  }

  @NonNull
  public static KozPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<KozPointBinding>inflateInternal(inflater, R.layout.koz_point, null, false, component);
  }

  public static KozPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KozPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (KozPointBinding)bind(component, view, R.layout.koz_point);
  }
}
