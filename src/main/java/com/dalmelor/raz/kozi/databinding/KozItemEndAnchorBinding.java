/*
 * Declares the view fields and bindable variables for the koz_item_end_anchor layout, plus the
 * static ways to get a binding for it. The inflate methods inflate that layout, and the bind
 * methods attach to a view already inflated from it. Both go through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The setters for the two variables are
 * abstract and are implemented by the subclass that updates the views, while the getters here
 * return the stored fields.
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
import com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz;

public abstract class KozItemEndAnchorBinding extends ViewDataBinding {
  /**
   * Each view is final and is set once in the constructor from what the subclass found in the
   * layout.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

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
   * The subclass setters assign these fields before scheduling a rebind, so reading them directly
   * returns the last value set.
   */
  @Bindable
  public EndVmKoz mViewModel;

  @Bindable
  public AnchorEntityKoz mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored in the order given.
   */
  public KozItemEndAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ImageView ivBottom, ShapeableImageView ivFlag, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tvCountry, TextView tvNickname,
      TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivFlag = ivFlag;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvProduct = tvProduct;
  }

  public abstract void setViewModel(@Nullable EndVmKoz viewModel);

  @Nullable
  public EndVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AnchorEntityKoz item);

  @Nullable
  public AnchorEntityKoz getItem() {
    return mItem;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static KozItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemEndAnchorBinding>inflateInternal(inflater, R.layout.koz_item_end_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the layout is inflated unattached.
   */
  @Deprecated
  @NonNull
  public static KozItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemEndAnchorBinding>inflateInternal(inflater, R.layout.koz_item_end_anchor, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating; the result of the generic bind is cast to this
   * type.
   */
  public static KozItemEndAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemEndAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemEndAnchorBinding)bind(component, view, R.layout.koz_item_end_anchor);
  }
}
