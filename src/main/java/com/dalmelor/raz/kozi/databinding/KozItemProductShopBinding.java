/*
 * Binds one entry of the koz_item_product_shop layout to a ProductEntityKoz and to the shop
 * screen's ProductShopActVmKoz. It exposes the LinearLayout and three text views found by id.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. The concrete subclass implements setItem and setViewModel
 * to store each value and schedule a rebind; the getters return the stored fields.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz;

public abstract class KozItemProductShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvProduct;

  /**
   * Read together with mItem when the subclass wires the row's click handler.
   */
  @Bindable
  public ProductShopActVmKoz mViewModel;

  @Bindable
  public ProductEntityKoz mItem;

  public KozItemProductShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tv, TextView tvOff, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
    this.tvOff = tvOff;
    this.tvProduct = tvProduct;
  }

  public abstract void setViewModel(@Nullable ProductShopActVmKoz viewModel);

  @Nullable
  public ProductShopActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ProductEntityKoz item);

  @Nullable
  public ProductEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot false, root still
    // supplies layout params to the inflated view, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemProductShopBinding>inflateInternal(inflater, R.layout.koz_item_product_shop, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemProductShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and carries no parent layout params.
    return ViewDataBinding.<KozItemProductShopBinding>inflateInternal(inflater, R.layout.koz_item_product_shop, null, false, component);
  }

  public static KozItemProductShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemProductShopBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the koz_item_product_shop layout id, so the view must
    // come from that layout for the cast to hold.
    return (KozItemProductShopBinding)bind(component, view, R.layout.koz_item_product_shop);
  }
}
