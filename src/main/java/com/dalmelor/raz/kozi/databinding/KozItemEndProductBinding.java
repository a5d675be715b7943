/*
 * Declares the two text views and the two bindable variables of the koz_item_end_product layout,
 * with static methods that inflate that layout or bind an existing view of it. Each variant
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. The setters for the view model and the product item are abstract, while
 * the getters return the stored fields directly.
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
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz;

public abstract class KozItemEndProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  /**
   * These fields are filled by the subclass setters, and the getters below just return them.
   */
  @Bindable
  public EndAiVmKoz mViewModel;

  @Bindable
  public ProductEntityKoz mItem;

  /**
   * The two views are stored as given, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public KozItemEndProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable EndAiVmKoz viewModel);

  @Nullable
  public EndAiVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ProductEntityKoz item);

  @Nullable
  public ProductEntityKoz getItem() {
    return mItem;
  }

  /**
   * Inflates koz_item_end_product under root; the layout is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static KozItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemEndProductBinding>inflateInternal(inflater, R.layout.koz_item_end_product, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the layout is not attached to any view.
   */
  @NonNull
  public static KozItemEndProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemEndProductBinding>inflateInternal(inflater, R.layout.koz_item_end_product, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of creating a new one.
   */
  public static KozItemEndProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemEndProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemEndProductBinding)bind(component, view, R.layout.koz_item_end_product);
  }
}
