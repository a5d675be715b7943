/*
 * Declares the typed view references for the koz_act_matching layout, among them two
 * KozMatchingBaseBinding includes, and static factories that inflate that layout or bind a view
 * already inflated from it. The factories go through ViewDataBinding, which creates the concrete
 * binding for the layout and fills these fields through the constructor. The subclass supplies
 * setViewModel and the binding logic that writes mViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz;
import com.dalmelor.raz.lib.views.StdAssert;

public abstract class KozActMatchingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvArv;

  @NonNull
  public final CardView cvMyAvatar;

  @NonNull
  public final FrameLayout flLocalVideo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vAvatar;

  /**
   * Binding of an included koz_matching_base layout; it receives its own item and view model from
   * the subclass.
   */
  @NonNull
  public final KozMatchingBaseBinding iMatching1;

  @NonNull
  public final StdAssert jz;

  @NonNull
  public final KozMatchingBaseBinding iMatching2;

  /**
   * The current view model as the subclass last stored it; getViewModel returns it unchanged, so
   * it is null until setViewModel runs.
   */
  @Bindable
  public MatchingActVmKoz mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves; each view argument is
   * stored unchanged in its final field.
   */
  public KozActMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvArv, CardView cvMyAvatar, FrameLayout flLocalVideo, KozMatchingBaseBinding iMatching1,
      KozMatchingBaseBinding iMatching2, ShapeableImageView ivAvatar, ImageView ivLike,
      ImageView ivMyAvatar, ImageView ivReport, ImageView ivVip, ImageView ivVipBg, StdAssert jz,
      LottieAnimationView lavLike, LottieAnimationView lavLoading, LottieAnimationView lavTip,
      ProgressBar pb, TextView tv, TextView tvNext, View vAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvArv = cvArv;
    this.cvMyAvatar = cvMyAvatar;
    this.flLocalVideo = flLocalVideo;
    this.iMatching1 = iMatching1;
    this.iMatching2 = iMatching2;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMyAvatar = ivMyAvatar;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.jz = jz;
    this.lavLike = lavLike;
    this.lavLoading = lavLoading;
    this.lavTip = lavTip;
    this.pb = pb;
    this.tv = tv;
    this.tvNext = tvNext;
    this.vAvatar = vAvatar;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MatchingActVmKoz viewModel);

  @Nullable
  public MatchingActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static KozActMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is not added to any
   * ViewGroup.
   */
  @Deprecated
  @NonNull
  public static KozActMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozActMatchingBinding>inflateInternal(inflater, R.layout.koz_act_matching, null, false, component);
  }

  /**
   * Same as the overload below, but uses the default component; attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static KozActMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActMatchingBinding>inflateInternal(inflater, R.layout.koz_act_matching, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static KozActMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from koz_act_matching.
   */
  @Deprecated
  public static KozActMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozActMatchingBinding)bind(component, view, R.layout.koz_act_matching);
  }
}
