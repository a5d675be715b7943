/*
 * Typed binding for the koz_item_vip layout. It exposes bonus, price and product TextViews and two
 * bindable variables: a VipActVmKoz view model and a ProductEntityKoz item. Their setters are
 * abstract, and a subclass implements them to flag each change and request a rebind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and bind attaches to a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component.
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
import com.dalmelor.raz.kozi.view.act.user.vm.VipActVmKoz;

public abstract class KozItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @Bindable
  public VipActVmKoz mViewModel;

  /**
   * Only setItem also flags the change, so assigning the field directly leaves the views stale
   * until another rebind.
   */
  @Bindable
  public ProductEntityKoz mItem;

  /**
   * Parameters arrive in name order, but the subclass takes them from binding indices 2, 3 and 1,
   * so this order does not follow the layout's index order.
   */
  public KozItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBonus, TextView tvPrice, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Nullable
  public VipActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VipActVmKoz viewModel);

  @Nullable
  public ProductEntityKoz getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ProductEntityKoz item);

  @NonNull
  public static KozItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemVipBinding>inflateInternal(inflater, R.layout.koz_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is returned unattached.
    return ViewDataBinding.<KozItemVipBinding>inflateInternal(inflater, R.layout.koz_item_vip, null, false, component);
  }

  public static KozItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemVipBinding)bind(component, view, R.layout.koz_item_vip);
  }
}
