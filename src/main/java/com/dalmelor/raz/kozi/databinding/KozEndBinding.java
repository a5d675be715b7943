/*
 * Declares the koz_end binding, whose one view field is tvEnd and which carries no variables.
 * Static helpers inflate R.layout.koz_end or attach to an already inflated view; the overloads
 * without a component use the default one.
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

import com.dalmelor.raz.kozi.R;

public abstract class KozEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnd;

  /**
   * The subclass passes the TextView it found and its count of observed fields.
   */
  public KozEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnd = tvEnd;
  }

  @NonNull
  public static KozEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot only decides whether the view
    // joins root.
    return ViewDataBinding.<KozEndBinding>inflateInternal(inflater, R.layout.koz_end, root, attachToRoot, component);
  }

  @NonNull
  public static KozEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view comes back unattached.
    return ViewDataBinding.<KozEndBinding>inflateInternal(inflater, R.layout.koz_end, null, false, component);
  }

  public static KozEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding having been created for R.layout.koz_end.
    return (KozEndBinding)bind(component, view, R.layout.koz_end);
  }
}
