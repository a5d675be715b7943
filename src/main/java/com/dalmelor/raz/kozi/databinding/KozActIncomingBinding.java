/*
 * Exposes the abstract binding for the koz_act_incoming layout, with the included
 * koz_incoming_base binding as incoming. A caller inflates or binds it through the static
 * factories and passes an IncomingVmKoz to setViewModel. The concrete subclass implements
 * setViewModel and feeds the view model's invitation content into incoming.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz;

public abstract class KozActIncomingBinding extends ViewDataBinding {
  @NonNull
  public final KozIncomingBaseBinding incoming;

  /**
   * Direct writes to this public field bypass setViewModel, so no dirty bit is set and no rebind
   * follows.
   */
  @Bindable
  public IncomingVmKoz mViewModel;

  /**
   * The local field count sizes the base class's observer slots; the subclass passes 2, for the
   * invitationContent observable and incoming.
   */
  public KozActIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KozIncomingBaseBinding incoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incoming = incoming;
  }

  public abstract void setViewModel(@Nullable IncomingVmKoz viewModel);

  @Nullable
  public IncomingVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the root view is not
    // added to it.
    return ViewDataBinding.<KozActIncomingBinding>inflateInternal(inflater, R.layout.koz_act_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static KozActIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view without layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<KozActIncomingBinding>inflateInternal(inflater, R.layout.koz_act_incoming, null, false, component);
  }

  public static KozActIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from koz_act_incoming; the cast assumes that layout id resolves to
    // this binding type.
    return (KozActIncomingBinding)bind(component, view, R.layout.koz_act_incoming);
  }
}
