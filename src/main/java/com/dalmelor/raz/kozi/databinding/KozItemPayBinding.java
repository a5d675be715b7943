/*
 * Declares the typed binding for the koz_item_pay row. It exposes the image view iv and holds the
 * bindable view model and ChannelEntityKoz item. The setters are abstract; the subclass stores
 * each value, marks it dirty and asks for a rebind. The static inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and pass it on to the deprecated
 * overloads. Those overloads hand the koz_item_pay layout id to the base class. The getters return
 * the value last stored by a setter, even when no rebind has run yet.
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
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

public abstract class KozItemPayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @Bindable
  public PayDiaVmKoz mViewModel;

  @Bindable
  public ChannelEntityKoz mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; KozItemPayBindingImpl
   * passes 2.
   */
  public KozItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable PayDiaVmKoz viewModel);

  @Nullable
  public PayDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ChannelEntityKoz item);

  @Nullable
  public ChannelEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemPayBinding>inflateInternal(inflater, R.layout.koz_item_pay, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here with no parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return ViewDataBinding.<KozItemPayBinding>inflateInternal(inflater, R.layout.koz_item_pay, null, false, component);
  }

  public static KozItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemPayBinding)bind(component, view, R.layout.koz_item_pay);
  }
}
