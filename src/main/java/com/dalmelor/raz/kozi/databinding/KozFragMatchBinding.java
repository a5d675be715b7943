/*
 * Gives typed access to ten views of the koz_frag_match layout and to the MatchFragVmKoz bound to
 * it, along with static factories that inflate the layout or attach to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts call into ViewDataBinding with the layout id.
 * Assigning the model and updating views are left to the concrete subclass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.MatchFragVmKoz;
import com.youth.banner.Banner;

public abstract class KozFragMatchBinding extends ViewDataBinding {
  @NonNull
  public final Banner b;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final LottieAnimationView lavToBox;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns this field unchanged.
   */
  @Bindable
  public MatchFragVmKoz mViewModel;

  /**
   * The parameter order here is not the layout's slot order; the subclass picks each argument from
   * its own slot index.
   */
  public KozFragMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner b, ImageView ivStar, LottieAnimationView lavTip, LottieAnimationView lavToBox,
      NestedScrollView nsv, TextView tv, TextView tv1, TextView tv2, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.ivStar = ivStar;
    this.lavTip = lavTip;
    this.lavToBox = lavToBox;
    this.nsv = nsv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  public abstract void setViewModel(@Nullable MatchFragVmKoz viewModel);

  @Nullable
  public MatchFragVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozFragMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows root and attachToRoot; with a null root nothing is attached.
    return ViewDataBinding.<KozFragMatchBinding>inflateInternal(inflater, R.layout.koz_frag_match, root, attachToRoot, component);
  }

  @NonNull
  public static KozFragMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<KozFragMatchBinding>inflateInternal(inflater, R.layout.koz_frag_match, null, false, component);
  }

  public static KozFragMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFragMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a koz_frag_match layout.
    return (KozFragMatchBinding)bind(component, view, R.layout.koz_frag_match);
  }
}
