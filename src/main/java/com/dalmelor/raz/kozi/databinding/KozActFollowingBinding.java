/*
 * Typed view holder for koz_act_following: a RecyclerView, a SmartRefreshLayout and a title
 * TextView are fixed at construction, alongside a bindable FollowingActVmKoz slot whose setter a
 * subclass implements. The static inflate overloads create the layout from a LayoutInflater, and
 * bind wraps a hierarchy that already exists. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout id
 * to ViewDataBinding.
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
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozActFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last view model given to setViewModel, or null before the first call; getViewModel returns it
   * directly.
   */
  @Bindable
  public FollowingActVmKoz mViewModel;

  /**
   * Stores the passed views unchanged; the subclass chooses which bindings-array slot feeds each
   * one.
   */
  public KozActFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FollowingActVmKoz viewModel);

  @Nullable
  public FollowingActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new hierarchy is also added to root.
    return ViewDataBinding.<KozActFollowingBinding>inflateInternal(inflater, R.layout.koz_act_following, root, attachToRoot, component);
  }

  @NonNull
  public static KozActFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<KozActFollowingBinding>inflateInternal(inflater, R.layout.koz_act_following, null, false, component);
  }

  public static KozActFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from koz_act_following, since the layout id
    // selects the binding class.
    return (KozActFollowingBinding)bind(component, view, R.layout.koz_act_following);
  }
}
