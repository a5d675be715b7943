/*
 * Abstract binding for the koz_act_official layout. It exposes the list, the SmartRefreshLayout
 * srl and the title, holds the OfficialActVmKoz view model, and provides static factories that
 * inflate the layout or attach to an existing root. ViewDataBinding performs the inflation and
 * picks the concrete subclass, which implements setViewModel so that assigning a view model
 * schedules a rebind.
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
import com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozActOfficialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OfficialActVmKoz mViewModel;

  /**
   * The subclass locates the views before calling this. _localFieldCount is how many observable
   * slots it uses.
   */
  public KozActOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable OfficialActVmKoz viewModel);

  @Nullable
  public OfficialActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActOfficialBinding>inflateInternal(inflater, R.layout.koz_act_official, root, attachToRoot, component);
  }

  @NonNull
  public static KozActOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself, for example with setContentView.
    return ViewDataBinding.<KozActOfficialBinding>inflateInternal(inflater, R.layout.koz_act_official, null, false, component);
  }

  public static KozActOfficialBinding bind(@NonNull View view) {
    // The view must be the root of an inflated koz_act_official layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because koz_act_official maps to this binding class.
    return (KozActOfficialBinding)bind(component, view, R.layout.koz_act_official);
  }
}
