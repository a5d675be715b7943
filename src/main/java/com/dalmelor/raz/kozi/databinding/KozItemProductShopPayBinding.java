/*
 * Binds one payment entry of the koz_item_product_shop_pay layout to a ChannelEntityKoz and the
 * shop screen's ProductShopActVmKoz. It exposes the ShapeableImageView found by id as iv.
 * Instances come from the static inflate overloads, which inflate that layout, or from bind, which
 * wraps a view already inflated from it. setItem and setViewModel are left abstract for the
 * concrete subclass, and the getters return whatever those setters last stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz;

public abstract class KozItemProductShopPayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @Bindable
  public ProductShopActVmKoz mViewModel;

  /**
   * Null until setItem is called; getItem returns it as is.
   */
  @Bindable
  public ChannelEntityKoz mItem;

  public KozItemProductShopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable ProductShopActVmKoz viewModel);

  @Nullable
  public ProductShopActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ChannelEntityKoz item);

  @Nullable
  public ChannelEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemProductShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemProductShopPayBinding>inflateInternal(inflater, R.layout.koz_item_product_shop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemProductShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<KozItemProductShopPayBinding>inflateInternal(inflater, R.layout.koz_item_product_shop_pay, null, false, component);
  }

  public static KozItemProductShopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemProductShopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from koz_item_product_shop_pay, because bind
    // looks the binding class up by that layout id.
    return (KozItemProductShopPayBinding)bind(component, view, R.layout.koz_item_product_shop_pay);
  }
}
