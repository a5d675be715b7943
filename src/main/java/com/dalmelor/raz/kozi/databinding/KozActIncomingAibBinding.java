/*
 * Exposes the abstract binding for the koz_act_incoming_aib layout, which includes
 * koz_incoming_base as the incoming child binding. Instances come from the inflate or bind
 * factories. An IncomingAibVmKoz is then set through setViewModel, whose concrete implementation
 * copies the view model's entity data into incoming.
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
import com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz;

public abstract class KozActIncomingAibBinding extends ViewDataBinding {
  @NonNull
  public final KozIncomingBaseBinding incoming;

  /**
   * Public for reads, but a direct assignment skips setViewModel, so nothing is marked dirty and
   * the views keep their old values.
   */
  @Bindable
  public IncomingAibVmKoz mViewModel;

  /**
   * The local field count given here sizes the observer table in the base class; the subclass uses
   * 2 slots, for the entity observable and incoming.
   */
  public KozActIncomingAibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KozIncomingBaseBinding incoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incoming = incoming;
  }

  public abstract void setViewModel(@Nullable IncomingAibVmKoz viewModel);

  @Nullable
  public IncomingAibVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActIncomingAibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActIncomingAibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<KozActIncomingAibBinding>inflateInternal(inflater, R.layout.koz_act_incoming_aib, root, attachToRoot, component);
  }

  @NonNull
  public static KozActIncomingAibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActIncomingAibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view has no layout parameters until it is attached.
    return ViewDataBinding.<KozActIncomingAibBinding>inflateInternal(inflater, R.layout.koz_act_incoming_aib, null, false, component);
  }

  public static KozActIncomingAibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActIncomingAibBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from koz_act_incoming_aib; the cast depends
    // on that layout id resolving to this binding type.
    return (KozActIncomingAibBinding)bind(component, view, R.layout.koz_act_incoming_aib);
  }
}
