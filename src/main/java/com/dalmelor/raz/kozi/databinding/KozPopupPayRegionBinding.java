/*
 * Abstract binding for the koz_popup_pay_region layout that holds a LinearLayout ll and a
 * RecyclerView rvRegion as non-null fields, and declares no bindable variables. Static inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * forward to overloads that take one. Those overloads pass the koz_popup_pay_region layout id to
 * ViewDataBinding, which builds the concrete binding and maps the views into these fields.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;

public abstract class KozPopupPayRegionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvRegion;

  /**
   * Stores the mapped LinearLayout and RecyclerView; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  public KozPopupPayRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, RecyclerView rvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.rvRegion = rvRegion;
  }

  @NonNull
  public static KozPopupPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form used when a parent is known; it adds the default component and
    // defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozPopupPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is also added to root;
    // the binding is returned in both cases.
    return ViewDataBinding.<KozPopupPayRegionBinding>inflateInternal(inflater, R.layout.koz_popup_pay_region, root, attachToRoot, component);
  }

  @NonNull
  public static KozPopupPayRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form; it adds the default component and defers to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KozPopupPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<KozPopupPayRegionBinding>inflateInternal(inflater, R.layout.koz_popup_pay_region, null, false, component);
  }

  public static KozPopupPayRegionBinding bind(@NonNull View view) {
    // Binds to a view already inflated from koz_popup_pay_region, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KozPopupPayRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (KozPopupPayRegionBinding)bind(component, view, R.layout.koz_popup_pay_region);
  }
}
