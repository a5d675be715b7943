/*
 * Ties the lucky box screen layout koz_act_lucky_box to a LuckyBoxActVmKoz by exposing sixteen
 * typed view references plus the current view model. The static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads go
 * through ViewDataBinding, which creates the concrete subclass for this layout id. The view model
 * is handed over through the abstract setViewModel and read back through getViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz;
import com.stx.xhb.androidx.XBanner;

public abstract class KozActLuckyBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View v;

  @NonNull
  public final ViewFlipper vf;

  @NonNull
  public final XBanner xb;

  @Bindable
  public LuckyBoxActVmKoz mViewModel;

  /**
   * The concrete subclass passes its resolved views in this exact parameter order; many share a
   * type, so swapping two arguments compiles but wires the wrong view to a field.
   */
  public KozActLuckyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStart, ImageView ivHistory, ImageView ivLeft, ImageView ivLight,
      ImageView ivRight, ImageView ivRule, ImageView ivStart, ImageView ivTop,
      LottieAnimationView lav, RecyclerView rv, TextView tv, TextView tvPrice, TextView tvTip,
      View v, ViewFlipper vf, XBanner xb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStart = clStart;
    this.ivHistory = ivHistory;
    this.ivLeft = ivLeft;
    this.ivLight = ivLight;
    this.ivRight = ivRight;
    this.ivRule = ivRule;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.lav = lav;
    this.rv = rv;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.v = v;
    this.vf = vf;
    this.xb = xb;
  }

  public abstract void setViewModel(@Nullable LuckyBoxActVmKoz viewModel);

  @Nullable
  public LuckyBoxActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only provides layout
    // parameters and the returned root is not added to it.
    return ViewDataBinding.<KozActLuckyBoxBinding>inflateInternal(inflater, R.layout.koz_act_lucky_box, root, attachToRoot, component);
  }

  @NonNull
  public static KozActLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return ViewDataBinding.<KozActLuckyBoxBinding>inflateInternal(inflater, R.layout.koz_act_lucky_box, null, false, component);
  }

  public static KozActLuckyBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActLuckyBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated koz_act_lucky_box; passing this layout id lets
    // ViewDataBinding return the matching binding, which the cast assumes.
    return (KozActLuckyBoxBinding)bind(component, view, R.layout.koz_act_lucky_box);
  }
}
