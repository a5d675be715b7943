/*
 * Binds the koz_frag_user layout to a UserFragVmKoz view model. The constructor receives the
 * layout's views already looked up and keeps each one as a final field. The only bindable
 * variable, the view model, is stored in mViewModel by the subclass's setViewModel. The static
 * inflate methods create the layout and its binding in one step, and the bind methods attach a
 * binding to a view already inflated from the same layout. Every overload without a component
 * argument passes DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.UserFragVmKoz;

public abstract class KozFragUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLuckyBox;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipDate;

  /**
   * Holds the last view model handed to setViewModel; it is null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  public UserFragVmKoz mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive in this fixed order and are stored in the field of the same position, so two
   * same-typed arguments passed in the wrong order would bind the wrong views without any error.
   */
  public KozFragUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clProduct, ConstraintLayout clVip, ImageView iv,
      ShapeableImageView ivAvatar, ImageView ivEdit, ImageView ivSetting, ImageView ivTop,
      TextView tv, TextView tvBlackList, TextView tvCallHistory, TextView tvLike,
      TextView tvLuckyBox, TextView tvMoment, TextView tvNickname, TextView tvNotDisturb,
      TextView tvProduct, TextView tvVip, TextView tvVipDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clProduct = clProduct;
    this.clVip = clVip;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.ivTop = ivTop;
    this.tv = tv;
    this.tvBlackList = tvBlackList;
    this.tvCallHistory = tvCallHistory;
    this.tvLike = tvLike;
    this.tvLuckyBox = tvLuckyBox;
    this.tvMoment = tvMoment;
    this.tvNickname = tvNickname;
    this.tvNotDisturb = tvNotDisturb;
    this.tvProduct = tvProduct;
    this.tvVip = tvVip;
    this.tvVipDate = tvVipDate;
  }

  /**
   * The implementation stores the model, marks it changed and queues a rebind; with null, later
   * binding passes read no values from it.
   */
  public abstract void setViewModel(@Nullable UserFragVmKoz viewModel);

  @Nullable
  public UserFragVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozFragUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to koz_frag_user; with attachToRoot false, LayoutInflater uses
    // root only for layout parameters.
    return ViewDataBinding.<KozFragUserBinding>inflateInternal(inflater, R.layout.koz_frag_user, root, attachToRoot, component);
  }

  @NonNull
  public static KozFragUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<KozFragUserBinding>inflateInternal(inflater, R.layout.koz_frag_user, null, false, component);
  }

  public static KozFragUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFragUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a koz_frag_user layout; the library's result is cast
    // to this type.
    return (KozFragUserBinding)bind(component, view, R.layout.koz_frag_user);
  }
}
