/*
 * Typed binding for the koz_item_shop_pay_region layout. It exposes the layout's name TextView and
 * holds two bindable variables: a ProductShopActVmKoz view model and a CountryEntityKoz item.
 * Their setters are abstract, so a subclass can record each change and schedule a rebind. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component.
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
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz;

public abstract class KozItemShopPayRegionBinding extends ViewDataBinding {
  /**
   * Set once at construction; this is the view that receives the item's name, text colour and
   * style.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Read by getViewModel. Only setViewModel also flags the change for rebinding, so assigning the
   * field directly leaves the views stale.
   */
  @Bindable
  public ProductShopActVmKoz mViewModel;

  @Bindable
  public CountryEntityKoz mItem;

  public KozItemShopPayRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @Nullable
  public ProductShopActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ProductShopActVmKoz viewModel);

  @Nullable
  public CountryEntityKoz getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CountryEntityKoz item);

  @NonNull
  public static KozItemShopPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemShopPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemShopPayRegionBinding>inflateInternal(inflater, R.layout.koz_item_shop_pay_region, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemShopPayRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemShopPayRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemShopPayRegionBinding>inflateInternal(inflater, R.layout.koz_item_shop_pay_region, null, false, component);
  }

  public static KozItemShopPayRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemShopPayRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemShopPayRegionBinding)bind(component, view, R.layout.koz_item_shop_pay_region);
  }
}
