/*
 * Abstract binding for the koz_over_heart layout, whose only bound view is an ImageView exposed as
 * v. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass the koz_over_heart
 * layout id to ViewDataBinding, and the data binding runtime builds and returns the concrete
 * binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public abstract class KozOverHeartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView v;

  /**
   * Stores the ImageView that the subclass maps from the layout; the local field count is passed
   * to ViewDataBinding unchanged.
   */
  public KozOverHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
  }

  @NonNull
  public static KozOverHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozOverHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is also added to root;
    // the binding is returned in both cases.
    return ViewDataBinding.<KozOverHeartBinding>inflateInternal(inflater, R.layout.koz_over_heart, root, attachToRoot, component);
  }

  @NonNull
  public static KozOverHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozOverHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<KozOverHeartBinding>inflateInternal(inflater, R.layout.koz_over_heart, null, false, component);
  }

  public static KozOverHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KozOverHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (KozOverHeartBinding)bind(component, view, R.layout.koz_over_heart);
  }
}
