/*
 * Holds the three text views and two bindable variables, a product entity and a VIP dialog view
 * model, for one row of the koz_item_dia_vip layout, plus static helpers that inflate or bind that
 * layout. A concrete subclass implements setItem and setViewModel and fills the views; the getters
 * only return mItem and mViewModel.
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
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;
import com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz;

public abstract class KozItemDiaVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Written by the subclass setter and returned by getItem.
   */
  @Bindable
  public ProductEntityKoz mItem;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel.
   */
  @Bindable
  public VipDiaVmKoz mViewModel;

  /**
   * The views are fixed at construction, and _localFieldCount is passed on as the number of
   * observable slots.
   */
  public KozItemDiaVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBonus, TextView tvPrice, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  public abstract void setItem(@Nullable ProductEntityKoz item);

  @Nullable
  public ProductEntityKoz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable VipDiaVmKoz viewModel);

  @Nullable
  public VipDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozItemDiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, the parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant accepts an explicit component, while the other entry points pass
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static KozItemDiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<KozItemDiaVipBinding>inflateInternal(inflater, R.layout.koz_item_dia_vip, parent, attachToParent, component);
  }

  @NonNull
  public static KozItemDiaVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemDiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<KozItemDiaVipBinding>inflateInternal(inflater, R.layout.koz_item_dia_vip, null, false, component);
  }

  public static KozItemDiaVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemDiaVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast requires it to come from
    // koz_item_dia_vip.
    return (KozItemDiaVipBinding)bind(component, view, R.layout.koz_item_dia_vip);
  }
}
