/*
 * Ties the main screen layout koz_act_main to a MainActVmKoz by holding typed references to nine
 * of its views, a DragSmallLayout among them, plus the current view model. Its inflate and bind
 * factories supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads.
 * Those overloads use ViewDataBinding, which creates the concrete subclass registered for this
 * layout id. The view model is then passed in through the abstract setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.vm.MainActVmKoz;
import com.dalmelor.raz.lib.views.DragSmallLayout;

public abstract class KozActMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final DragSmallLayout dsl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TextView tvTiming;

  @Bindable
  public MainActVmKoz mViewModel;

  /**
   * The subclass passes its resolved views in this exact order; iv1 to iv5 share one type, so a
   * mix-up compiles yet wires the wrong images.
   */
  public KozActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, DragSmallLayout dsl, FrameLayout fl, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, TextView tvTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dsl = dsl;
    this.fl = fl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tvTiming = tvTiming;
  }

  public abstract void setViewModel(@Nullable MainActVmKoz viewModel);

  @Nullable
  public MainActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters; the new root is not
    // added to it.
    return ViewDataBinding.<KozActMainBinding>inflateInternal(inflater, R.layout.koz_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static KozActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<KozActMainBinding>inflateInternal(inflater, R.layout.koz_act_main, null, false, component);
  }

  public static KozActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated koz_act_main; this layout id lets ViewDataBinding
    // return the matching binding for the cast.
    return (KozActMainBinding)bind(component, view, R.layout.koz_act_main);
  }
}
