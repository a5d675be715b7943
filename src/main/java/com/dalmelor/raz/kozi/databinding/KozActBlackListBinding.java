/*
 * Declares the binding for the koz_act_black_list layout, holding its RecyclerView rv, its
 * TextView tvTitle and a bindable BlackListActVmKoz. A concrete subclass stores and applies the
 * view model through setViewModel. Every static inflate and bind overload ends in a library call
 * with R.layout.koz_act_black_list, and the ones without a component pass DataBindingUtil's
 * default.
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
import com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz;

public abstract class KozActBlackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which is abstract here.
   */
  @Bindable
  public BlackListActVmKoz mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass tracks.
   */
  public KozActBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BlackListActVmKoz viewModel);

  @Nullable
  public BlackListActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<KozActBlackListBinding>inflateInternal(inflater, R.layout.koz_act_black_list, parent, attachToParent, component);
  }

  @NonNull
  public static KozActBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is left unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<KozActBlackListBinding>inflateInternal(inflater, R.layout.koz_act_black_list, null, false, component);
  }

  public static KozActBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozActBlackListBinding)bind(component, view, R.layout.koz_act_black_list);
  }
}
