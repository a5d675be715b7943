/*
 * Ties the login screen layout koz_act_login to a LoginActVmKoz by holding typed references to the
 * layout's views and the current view model. The static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * into ViewDataBinding, which builds the concrete subclass registered for this layout id. Callers
 * then hand over the view model through the abstract setViewModel and read it back with
 * getViewModel.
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
import com.dalmelor.raz.kozi.view.vm.LoginActVmKoz;

public abstract class KozActLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Holds whatever the subclass's setViewModel stored last; getViewModel returns it unchanged, so
   * it is null until a view model has been set.
   */
  @Bindable
  public LoginActVmKoz mViewModel;

  /**
   * The concrete subclass calls this with views it has already resolved; _localFieldCount is how
   * many observable slots it may register for change listening.
   */
  public KozActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoogle, ConstraintLayout clPhone, ImageView iv, ImageView ivGoogle,
      ImageView ivPhone, TextView tv, TextView tvGoogle, TextView tvPhone,
      TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoogle = clGoogle;
    this.clPhone = clPhone;
    this.iv = iv;
    this.ivGoogle = ivGoogle;
    this.ivPhone = ivPhone;
    this.tv = tv;
    this.tvGoogle = tvGoogle;
    this.tvPhone = tvPhone;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  public abstract void setViewModel(@Nullable LoginActVmKoz viewModel);

  @Nullable
  public LoginActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout
    // parameters and the new root is not added to it.
    return ViewDataBinding.<KozActLoginBinding>inflateInternal(inflater, R.layout.koz_act_login, root, attachToRoot, component);
  }

  @NonNull
  public static KozActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root takes no layout parameters from a container and
    // is attached to nothing.
    return ViewDataBinding.<KozActLoginBinding>inflateInternal(inflater, R.layout.koz_act_login, null, false, component);
  }

  public static KozActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated koz_act_login layout; this layout id lets
    // ViewDataBinding return the matching binding, which the cast relies on.
    return (KozActLoginBinding)bind(component, view, R.layout.koz_act_login);
  }
}
