/*
 * Declares the abstract binding for the koz_frag_moment layout. It holds the layout's views,
 * including two bindings of included layouts, and the bound MomentFragVmKoz. It also offers static
 * inflate and bind entry points, all of which resolve through R.layout.koz_frag_moment. Setting
 * the view model and tracking changes are left to a subclass.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import se.emilsjolander.flipview.FlipView;

public abstract class KozFragMomentBinding extends ViewDataBinding {
  @NonNull
  public final KozSendGiftBinding clSendGift;

  @NonNull
  public final FlipView flip;

  @NonNull
  public final KozLayoutEmptyBinding iEmpty;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ShapeableImageView ivX;

  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  @NonNull
  public final View vBg;

  @Bindable
  public MomentFragVmKoz mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * KozFragMomentBindingImpl passes 6. The views arrive already located and cast.
   */
  public KozFragMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KozSendGiftBinding clSendGift, FlipView flip, KozLayoutEmptyBinding iEmpty, ImageView ivPost,
      ShapeableImageView ivX, LottieAnimationView lavTip, SmartRefreshLayout srl, TextView tv,
      View v, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendGift = clSendGift;
    this.flip = flip;
    this.iEmpty = iEmpty;
    this.ivPost = ivPost;
    this.ivX = ivX;
    this.lavTip = lavTip;
    this.srl = srl;
    this.tv = tv;
    this.v = v;
    this.vBg = vBg;
  }

  /**
   * Implementations store the view model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable MomentFragVmKoz viewModel);

  @Nullable
  public MomentFragVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. attachToRoot decides whether the new root is
   * added to root.
   */
  @NonNull
  public static KozFragMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozFragMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozFragMomentBinding>inflateInternal(inflater, R.layout.koz_frag_moment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static KozFragMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozFragMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozFragMomentBinding>inflateInternal(inflater, R.layout.koz_frag_moment, null, false, component);
  }

  /**
   * Binds a view already inflated from koz_frag_moment instead of inflating a new one, using the
   * default component.
   */
  public static KozFragMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFragMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozFragMomentBinding)bind(component, view, R.layout.koz_frag_moment);
  }
}
