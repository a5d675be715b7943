/*
 * Holds direct references to three views of the koz_frag_home layout and to the HomeFragVmKoz
 * shown in it, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and then defers to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The concrete subclass supplies setViewModel and performs the view
 * updates.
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
import com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozFragHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as it stands, so it is null
   * until a model has been assigned.
   */
  @Bindable
  public HomeFragVmKoz mViewModel;

  public KozFragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable HomeFragVmKoz viewModel);

  @Nullable
  public HomeFragVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new tree is attached follows attachToRoot; root may be null, and then there is
    // no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozFragHomeBinding>inflateInternal(inflater, R.layout.koz_frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static KozFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<KozFragHomeBinding>inflateInternal(inflater, R.layout.koz_frag_home, null, false, component);
  }

  public static KozFragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a koz_frag_home layout.
    return (KozFragHomeBinding)bind(component, view, R.layout.koz_frag_home);
  }
}
