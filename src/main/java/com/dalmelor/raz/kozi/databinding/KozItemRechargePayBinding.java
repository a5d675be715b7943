/*
 * Declares the binding base for R.layout.koz_item_recharge_pay: one ShapeableImageView field iv
 * and two bindable variables, a RechargeDiaVmKoz view model and a ChannelEntityKoz item. The
 * static inflate and bind methods create or attach a binding for that layout. setViewModel and
 * setItem are left abstract for an implementing class, while the getters just return the stored
 * fields.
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
import com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz;

public abstract class KozItemRechargePayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  /**
   * The getters return these fields exactly as stored; nothing here copies or checks them.
   */
  @Bindable
  public RechargeDiaVmKoz mViewModel;

  @Bindable
  public ChannelEntityKoz mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable listener
   * slots.
   */
  public KozItemRechargePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable RechargeDiaVmKoz viewModel);

  @Nullable
  public RechargeDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ChannelEntityKoz item);

  @Nullable
  public ChannelEntityKoz getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static KozItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemRechargePayBinding>inflateInternal(inflater, R.layout.koz_item_recharge_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view gets no parent layout parameters.
   */
  @NonNull
  public static KozItemRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemRechargePayBinding>inflateInternal(inflater, R.layout.koz_item_recharge_pay, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from koz_item_recharge_pay, using the default
   * component.
   */
  public static KozItemRechargePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemRechargePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemRechargePayBinding)bind(component, view, R.layout.koz_item_recharge_pay);
  }
}
