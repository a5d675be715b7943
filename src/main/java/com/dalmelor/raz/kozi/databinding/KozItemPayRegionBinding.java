/*
 * Declares the typed binding for the koz_item_pay_region row. It exposes the name text view tvName
 * and holds the bindable view model and CountryEntityKoz item. The setters are abstract; the
 * subclass stores each value, marks it dirty and schedules a rebind. The component-free inflate
 * and bind overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass the koz_item_pay_region layout id to the base class. The getters
 * return the last stored value, whether or not a rebind has run.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz;
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

public abstract class KozItemPayRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  public PayDiaVmKoz mViewModel;

  @Bindable
  public CountryEntityKoz mItem;

  /**
   * KozItemPayRegionBindingImpl passes 1 here: the single slot that watches the item's selected
   * flag.
   */
  public KozItemPayRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable PayDiaVmKoz viewModel);

  @Nullable
  public PayDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable CountryEntityKoz item);

  @Nullable
  public CountryEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemPayRegionBinding>inflateInternal(inflater, R.layout.koz_item_pay_region, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemPayRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here with no parent and attachToRoot false, so the caller
    // attaches the root itself.
    return ViewDataBinding.<KozItemPayRegionBinding>inflateInternal(inflater, R.layout.koz_item_pay_region, null, false, component);
  }

  public static KozItemPayRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemPayRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemPayRegionBinding)bind(component, view, R.layout.koz_item_pay_region);
  }
}
