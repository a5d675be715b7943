/*
 * Typed binding for the koz_item_vf layout. It holds the layout's ShapeableImageView and TextView
 * and has no bindable variables, so callers fill the views directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the layout id, and bind attaches to an existing view of
 * that layout. Overloads without a component use DataBindingUtil's default one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;

public abstract class KozItemVfBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Receives the image and text views already located by the subclass, which passes 0 local fields
   * because nothing is observed.
   */
  public KozItemVfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static KozItemVfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemVfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemVfBinding>inflateInternal(inflater, R.layout.koz_item_vf, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemVfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<KozItemVfBinding>inflateInternal(inflater, R.layout.koz_item_vf, null, false, component);
  }

  public static KozItemVfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemVfBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemVfBinding)bind(component, view, R.layout.koz_item_vf);
  }
}
