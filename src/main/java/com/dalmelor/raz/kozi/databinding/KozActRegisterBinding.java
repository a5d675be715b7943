/*
 * Declares the public view fields and the view-model slot for the koz_act_register layout, along
 * with static factories that inflate that layout or attach to a view that already exists. Each
 * factory returns the binding the data-binding library creates for R.layout.koz_act_register, cast
 * to this type. Storing a model and updating the views are left to a subclass through
 * setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz;

public abstract class KozActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivXAcc;

  @NonNull
  public final ImageView ivXPsw;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  @Bindable
  public RegisterActVmKoz mViewModel;

  /**
   * Takes views that have already been located, in a fixed order. The local field count tells the
   * base class how many observable slots to allocate.
   */
  public KozActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUsername, ImageView iv, ImageView ivWarn, ImageView ivXAcc,
      ImageView ivXPsw, TextView tv, TextView tvPrivacyAgreement, TextView tvTitle,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.iv = iv;
    this.ivWarn = ivWarn;
    this.ivXAcc = ivXAcc;
    this.ivXPsw = ivXPsw;
    this.tv = tv;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterActVmKoz viewModel);

  @Nullable
  public RegisterActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static KozActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActRegisterBinding>inflateInternal(inflater, R.layout.koz_act_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params of the root element are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static KozActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActRegisterBinding>inflateInternal(inflater, R.layout.koz_act_register, null, false, component);
  }

  /**
   * The view is expected to be the root of a koz_act_register inflation, and the result is cast to
   * this type.
   */
  public static KozActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozActRegisterBinding)bind(component, view, R.layout.koz_act_register);
  }
}
