/*
 * Declares the views and the two bindable variables for the koz_item_anchor layout, plus static
 * entry points that inflate that layout or attach to an existing view. Each inflate and bind
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin does the inflate or bind and casts the result. The setters are
 * abstract: the concrete binding stores into mViewModel and mItem and schedules a rebind, while
 * the getters here only read those fields.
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
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz;
import com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz;

public abstract class KozItemAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProduct;

  /**
   * The field is public, but assigning it directly skips the dirty bits, so the views only refresh
   * when setViewModel is used.
   */
  @Bindable
  public HomeFragVmKoz mViewModel;

  /**
   * Same rule as mViewModel: use setItem so the new item is actually bound to the views.
   */
  @Bindable
  public AnchorEntityKoz mItem;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the concrete anchor binding
   * passes 2.
   */
  public KozItemAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ShapeableImageView ivFlag, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tvCountry, TextView tvNickname,
      TextView tvProduct) {
    // The base class receives the root and slot count before the public view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivFlag = ivFlag;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvProduct = tvProduct;
  }

  public abstract void setViewModel(@Nullable HomeFragVmKoz homeFragVm);

  @Nullable
  public HomeFragVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AnchorEntityKoz entityKoz);

  @Nullable
  public AnchorEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemAnchorBinding>inflateInternal(inflater, R.layout.koz_item_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<KozItemAnchorBinding>inflateInternal(inflater, R.layout.koz_item_anchor, null, false, component);
  }

  /**
   * The view must be the root of an inflated koz_item_anchor layout for the cast in the overload
   * below to hold.
   */
  public static KozItemAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemAnchorBinding)bind(component, view, R.layout.koz_item_anchor);
  }
}
