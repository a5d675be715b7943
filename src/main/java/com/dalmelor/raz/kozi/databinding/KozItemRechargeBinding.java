/*
 * Declares the typed view fields and the two bindable variables for the recharge item layout, plus
 * static factories that inflate or bind R.layout.koz_item_recharge. KozItemRechargeBindingImpl
 * implements the abstract setters by storing the value, marking a dirty bit and requesting a
 * rebind. The getters only return the last stored values.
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
import com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz;

public abstract class KozItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvProduct;

  /**
   * Set these through setViewModel and setItem rather than directly, since only the setters
   * schedule a rebind.
   */
  @Bindable
  public RechargeDiaVmKoz mViewModel;

  @Bindable
  public ProductEntityKoz mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in; the
   * implementation passes 3.
   */
  public KozItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tv, TextView tvOff, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
    this.tvOff = tvOff;
    this.tvProduct = tvProduct;
  }

  public abstract void setViewModel(@Nullable RechargeDiaVmKoz viewModel);

  @Nullable
  public RechargeDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ProductEntityKoz item);

  @Nullable
  public ProductEntityKoz getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static KozItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemRechargeBinding>inflateInternal(inflater, R.layout.koz_item_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view gets no parent layout parameters.
   */
  @NonNull
  public static KozItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemRechargeBinding>inflateInternal(inflater, R.layout.koz_item_recharge, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from koz_item_recharge, using the default
   * component.
   */
  public static KozItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemRechargeBinding)bind(component, view, R.layout.koz_item_recharge);
  }
}
