/*
 * Holds typed references to the koz_dia_pay_result layout's container, image and three text views,
 * plus a bindable BaseDiaVmKoz. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.koz_dia_pay_result, passing
 * DataBindingUtil's default component when none is given. The concrete subclass resolves the views
 * and implements setViewModel and rebinding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel, which also sets a dirty
   * bit and requests a rebind.
   */
  @Bindable
  public BaseDiaVmKoz mViewModel;

  /**
   * Receives views the subclass has already resolved. The subclass passes a local field count of 0
   * because it watches no observable fields.
   */
  public KozDiaPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView iv, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

  @Nullable
  public BaseDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaPayResultBinding>inflateInternal(inflater, R.layout.koz_dia_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaPayResultBinding>inflateInternal(inflater, R.layout.koz_dia_pay_result, null, false, component);
  }

  public static KozDiaPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozDiaPayResultBinding)bind(component, view, R.layout.koz_dia_pay_result);
  }
}
