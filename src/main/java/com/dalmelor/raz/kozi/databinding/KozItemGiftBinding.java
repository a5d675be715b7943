/*
 * Declares the abstract binding for the koz_item_gift cell. It exposes two image views by id, plus
 * bindable SendGiftVmKoz and GiftEntityKoz variables. The static inflate and bind factories create
 * instances against that layout. The subclass implements setViewModel and setItem to push the
 * values into the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz;
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz;

public abstract class KozItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLoad;

  @Bindable
  public SendGiftVmKoz mViewModel;

  /**
   * Read back by getItem. It stays null until setItem runs, and the subclass then leaves the
   * item-driven values at their defaults.
   */
  @Bindable
  public GiftEntityKoz mItem;

  /**
   * The local field count passed on here sizes the base class's slots for the item's observable
   * fields.
   */
  public KozItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLoad = ivLoad;
  }

  public abstract void setViewModel(@Nullable SendGiftVmKoz viewModel);

  @Nullable
  public SendGiftVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable GiftEntityKoz item);

  @Nullable
  public GiftEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemGiftBinding>inflateInternal(inflater, R.layout.koz_item_gift, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the returned root still has to be added to a container.
   */
  @NonNull
  public static KozItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemGiftBinding>inflateInternal(inflater, R.layout.koz_item_gift, null, false, component);
  }

  public static KozItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from koz_item_gift.
   */
  @Deprecated
  public static KozItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemGiftBinding)bind(component, view, R.layout.koz_item_gift);
  }
}
