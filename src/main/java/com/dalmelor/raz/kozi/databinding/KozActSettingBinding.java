/*
 * Declares the view fields and the BaseVMKoz view-model slot for the koz_act_setting layout, along
 * with static factories that inflate that layout or bind a view that already exists to it. Each
 * factory returns the binding the data-binding library creates for R.layout.koz_act_setting, cast
 * to this type. Storing a model and updating the views are left to a subclass through
 * setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz;

public abstract class KozActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  public BaseVMKoz mViewModel;

  /**
   * Takes views that have already been located, in a fixed order. The local field count tells the
   * base class how many observable slots to allocate.
   */
  public KozActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, TextView tvDeleteAccount, TextView tvLogout,
      TextView tvPrivacy, TextView tvService, TextView tvTitle, TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BaseVMKoz viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before any call.
   */
  @Nullable
  public BaseVMKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static KozActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActSettingBinding>inflateInternal(inflater, R.layout.koz_act_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params of the root element are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static KozActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActSettingBinding>inflateInternal(inflater, R.layout.koz_act_setting, null, false, component);
  }

  /**
   * The view is expected to be the root of a koz_act_setting inflation, and the result is cast to
   * this type.
   */
  public static KozActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozActSettingBinding)bind(component, view, R.layout.koz_act_setting);
  }
}
