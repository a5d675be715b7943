/*
 * Abstract data binding for the koz_match_banner layout, which gives callers its
 * ShapeableImageView as iv. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.koz_match_banner, and bind wraps a view that is already inflated. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The result is cast to this type, so
 * the layout id must map to a subclass of it.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;

public abstract class KozMatchBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  /**
   * Subclasses supply the view already cast from their mapped array; this class only stores it.
   */
  public KozMatchBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static KozMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return (KozMatchBannerBinding)ViewDataBinding.<KozMatchBannerBinding>inflateInternal(inflater, R.layout.koz_match_banner, root, attachToRoot, component);
  }

  @NonNull
  public static KozMatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return (KozMatchBannerBinding)ViewDataBinding.<KozMatchBannerBinding>inflateInternal(inflater, R.layout.koz_match_banner, null, false, component);
  }

  public static KozMatchBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMatchBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMatchBannerBinding)bind(component, view, R.layout.koz_match_banner);
  }
}
