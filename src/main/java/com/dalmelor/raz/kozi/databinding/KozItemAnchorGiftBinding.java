/*
 * Declares the gift cell's one public image view and its bindable GiftEntityKoz item, plus static
 * helpers that inflate koz_item_anchor_gift or attach to an existing view. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component. setItem is
 * abstract; the concrete binding stores mItem and schedules a rebind, while getItem only reads the
 * field.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz;

public abstract class KozItemAnchorGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  /**
   * Assigning this public field directly skips the dirty bits, so the views only refresh after
   * setItem.
   */
  @Bindable
  public GiftEntityKoz mItem;

  /**
   * The root and slot count go to the base class before iv is stored.
   */
  public KozItemAnchorGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable GiftEntityKoz entityKoz);

  @Nullable
  public GiftEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemAnchorGiftBinding>inflateInternal(inflater, R.layout.koz_item_anchor_gift, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemAnchorGiftBinding>inflateInternal(inflater, R.layout.koz_item_anchor_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated koz_item_anchor_gift layout for the cast below to
   * succeed.
   */
  public static KozItemAnchorGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemAnchorGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemAnchorGiftBinding)bind(component, view, R.layout.koz_item_anchor_gift);
  }
}
