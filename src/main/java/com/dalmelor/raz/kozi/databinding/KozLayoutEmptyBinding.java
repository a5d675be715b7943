/*
 * Typed binding for the koz_layout_empty layout. It holds the layout's ImageView and TextView with
 * no bindable variables, so callers set the image and text directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to an
 * existing view. Overloads without a component pass DataBindingUtil's default component.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public abstract class KozLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public KozLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static KozLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozLayoutEmptyBinding>inflateInternal(inflater, R.layout.koz_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static KozLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for callers that add it
    // to a parent later.
    return ViewDataBinding.<KozLayoutEmptyBinding>inflateInternal(inflater, R.layout.koz_layout_empty, null, false, component);
  }

  public static KozLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to the typed binding.
    return (KozLayoutEmptyBinding)bind(component, view, R.layout.koz_layout_empty);
  }
}
