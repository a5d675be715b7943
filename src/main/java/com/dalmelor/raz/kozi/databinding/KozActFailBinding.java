/*
 * Declares the typed view holder for the koz_act_fail layout: three view references fixed at
 * construction plus a bindable BaseCallVmKoz slot whose setter a subclass supplies. Callers get an
 * instance by inflating the layout through the static inflate overloads, or by wrapping an already
 * inflated view with bind. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The concrete subclass decides which view from the layout lands in each field.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz;

public abstract class KozActFailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv;

  /**
   * Holds whatever was last passed to setViewModel; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  public BaseCallVmKoz mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the view
   * arguments are stored unchanged in the final fields.
   */
  public KozActFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView ivBg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBg = ivBg;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable BaseCallVmKoz viewModel);

  @Nullable
  public BaseCallVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through, so with a non-null root and true the inflated hierarchy is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActFailBinding>inflateInternal(inflater, R.layout.koz_act_fail, root, attachToRoot, component);
  }

  @NonNull
  public static KozActFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<KozActFailBinding>inflateInternal(inflater, R.layout.koz_act_fail, null, false, component);
  }

  public static KozActFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from koz_act_fail, since ViewDataBinding picks
    // the binding class from that layout id.
    return (KozActFailBinding)bind(component, view, R.layout.koz_act_fail);
  }
}
