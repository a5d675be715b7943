/*
 * Declares the typed binding for the region row layout koz_item_recharge_region. It holds the
 * tvName view plus the bindable view model and item fields, and its static inflate and bind
 * methods create a binding for that layout or attach one to it.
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

public abstract class KozItemRechargeRegionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;
  /**
   * The getters return these fields as stored. KozItemRechargeRegionBindingImpl assigns them in
   * its setters and then schedules a rebind.
   */
  @Bindable
  public com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz mViewModel;
  @Bindable
  public com.dalmelor.raz.kozi.model.entity.CountryEntityKoz mItem;

  public KozItemRechargeRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvName = tvName;
    }

  public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel);
    @Nullable
  public com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.CountryEntityKoz item);
    @Nullable
  public com.dalmelor.raz.kozi.model.entity.CountryEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemRechargeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default DataBindingComponent from DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KozItemRechargeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<KozItemRechargeRegionBinding>inflateInternal(inflater, R.layout.koz_item_recharge_region, root, attachToRoot, component);
  }
  @NonNull
  public static KozItemRechargeRegionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KozItemRechargeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<KozItemRechargeRegionBinding>inflateInternal(inflater, R.layout.koz_item_recharge_region, null, false, component);
  }
  public static KozItemRechargeRegionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static KozItemRechargeRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of inflating a new one. The cast assumes the
    // view came from koz_item_recharge_region.
    return (KozItemRechargeRegionBinding)bind(component, view, R.layout.koz_item_recharge_region);
  }
}
