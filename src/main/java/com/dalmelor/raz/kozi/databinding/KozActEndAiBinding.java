/*
 * Declares the views of the koz_act_end_ai layout and the EndAiVmKoz it shows, leaving
 * setViewModel to the implementing class. The views include iBase of type KozEndBaseBinding, a
 * RecyclerView, several TextViews and two plain Views. Every static inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with the koz_act_end_ai layout id, falling
 * back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz;

public abstract class KozActEndAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final KozEndBaseBinding iBase;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAnchorDesc;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallDiamond;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftDiamond;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  public EndAiVmKoz mViewModel;

  public KozActEndAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, KozEndBaseBinding iBase, ImageView ivReport, RecyclerView rv,
      TextView tvAnchorDesc, TextView tvBalance, TextView tvCallDiamond, TextView tvConfirm,
      TextView tvGiftDiamond, View v1, View v2) {
    // The local field count tells the base class how many observable sources the implementing
    // class tracks; each view argument is stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iBase = iBase;
    this.ivReport = ivReport;
    this.rv = rv;
    this.tvAnchorDesc = tvAnchorDesc;
    this.tvBalance = tvBalance;
    this.tvCallDiamond = tvCallDiamond;
    this.tvConfirm = tvConfirm;
    this.tvGiftDiamond = tvGiftDiamond;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Nullable
  public EndAiVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EndAiVmKoz viewModel);

  @NonNull
  public static KozActEndAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which the four-argument overload hands to
    // inflateInternal together with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActEndAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActEndAiBinding>inflateInternal(inflater, R.layout.koz_act_end_ai, root, attachToRoot, component);
  }

  @NonNull
  public static KozActEndAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActEndAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller still has to add the returned root to a hierarchy.
    return ViewDataBinding.<KozActEndAiBinding>inflateInternal(inflater, R.layout.koz_act_end_ai, null, false, component);
  }

  public static KozActEndAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActEndAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated koz_act_end_ai layout.
    return (KozActEndAiBinding)bind(component, view, R.layout.koz_act_end_ai);
  }
}
