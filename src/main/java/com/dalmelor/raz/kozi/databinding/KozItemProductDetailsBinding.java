/*
 * Binds one row of the koz_item_product_details layout to a ProductFlowEntityKoz, and exposes the
 * row's three text views as fields. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the layout, and bind attaches to a view already inflated from it. Both paths
 * resolve to the concrete subclass for this layout id. That subclass implements setItem to store
 * the item and schedule a rebind, while getItem returns whatever was last stored in mItem.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz;

public abstract class KozItemProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setItem, and null until an item is given.
   */
  @Bindable
  public ProductFlowEntityKoz mItem;

  public KozItemProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiamond, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ProductFlowEntityKoz item);

  @Nullable
  public ProductFlowEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemProductDetailsBinding>inflateInternal(inflater, R.layout.koz_item_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything and gets no parent
    // layout params.
    return ViewDataBinding.<KozItemProductDetailsBinding>inflateInternal(inflater, R.layout.koz_item_product_details, null, false, component);
  }

  public static KozItemProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from koz_item_product_details, because bind looks the
    // binding class up by that layout id.
    return (KozItemProductDetailsBinding)bind(component, view, R.layout.koz_item_product_details);
  }
}
