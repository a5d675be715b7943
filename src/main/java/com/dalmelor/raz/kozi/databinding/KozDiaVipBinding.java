/*
 * Exposes the views of the koz_dia_vip layout as typed fields (a Banner, a RecyclerView, a
 * LinearLayout, cl and two text views) and holds a VipDiaVmKoz view model. It is the only binding
 * here typed to that model. Instances come from the inflate overloads, which inflate
 * R.layout.koz_dia_vip, or from bind on an existing view. A subclass implements setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz;
import com.youth.banner.Banner;

public abstract class KozDiaVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner b;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as VipDiaVmKoz, so setViewModel accepts only that type. It is null until a model is set.
   */
  @Bindable
  public VipDiaVmKoz mViewModel;

  /**
   * Stores the views in the parameter order the subclass passes them in, which is alphabetical by
   * field name rather than layout order.
   */
  public KozDiaVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner b, ConstraintLayout cl, LinearLayout ll, RecyclerView rv, TextView tvPrivilege,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.cl = cl;
    this.ll = ll;
    this.rv = rv;
    this.tvPrivilege = tvPrivilege;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VipDiaVmKoz viewModel);

  @Nullable
  public VipDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaVipBinding>inflateInternal(inflater, R.layout.koz_dia_vip, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaVipBinding>inflateInternal(inflater, R.layout.koz_dia_vip, null, false, component);
  }

  public static KozDiaVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against koz_dia_vip and narrows the general ViewDataBinding result to this type.
    return (KozDiaVipBinding)bind(component, view, R.layout.koz_dia_vip);
  }
}
