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
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

/**
 * Binding for koz_item_first_recharge_pay. Only the image view iv is public, and the Impl keeps
 * the text views private. Its inputs are a ChannelEntityKoz item and a PayDiaVmKoz view model.
 */
public abstract class KozItemFirstRechargePayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @Bindable
  public PayDiaVmKoz mViewModel;

  @Bindable
  public ChannelEntityKoz mItem;

  /**
   * The Impl passes 2 for _localFieldCount, one slot each for the item's priceStr and bonusStr.
   */
  public KozItemFirstRechargePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable PayDiaVmKoz viewModel);

  @Nullable
  public PayDiaVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the item and request a rebind. The views change on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable ChannelEntityKoz item);

  @Nullable
  public ChannelEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemFirstRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static KozItemFirstRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemFirstRechargePayBinding>inflateInternal(inflater, R.layout.koz_item_first_recharge_pay, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemFirstRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static KozItemFirstRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view to a container.
    return ViewDataBinding.<KozItemFirstRechargePayBinding>inflateInternal(inflater, R.layout.koz_item_first_recharge_pay, null, false, component);
  }

  public static KozItemFirstRechargePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  public static KozItemFirstRechargePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a koz_item_first_recharge_pay layout for this cast to hold.
    return (KozItemFirstRechargePayBinding)bind(component, view, R.layout.koz_item_first_recharge_pay);
  }
}
