/*
 * Abstract binding for the koz_act_moment layout. It exposes the list and title views, holds the
 * MomentActVmKoz view model, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The factories go through ViewDataBinding, which returns the
 * concrete subclass. setViewModel is left to that subclass so it can mark its state dirty and
 * schedule a rebind.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz;

public abstract class KozActMomentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MomentActVmKoz mViewModel;

  /**
   * The subclass finds the views before calling this. _localFieldCount is the number of observable
   * slots that the subclass registers.
   */
  public KozActMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MomentActVmKoz viewModel);

  @Nullable
  public MomentActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActMomentBinding>inflateInternal(inflater, R.layout.koz_act_moment, root, attachToRoot, component);
  }

  @NonNull
  public static KozActMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params from a container, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<KozActMomentBinding>inflateInternal(inflater, R.layout.koz_act_moment, null, false, component);
  }

  public static KozActMomentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated koz_act_moment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here makes ViewDataBinding produce this layout's
    // binding class.
    return (KozActMomentBinding)bind(component, view, R.layout.koz_act_moment);
  }
}
