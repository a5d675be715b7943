/*
 * Declares the abstract binding for the koz_item_gift_pager page. The page has no bindable
 * variables and exposes only one RecyclerView, rv. Every static inflate and bind factory resolves
 * to that layout. Callers then configure rv directly, since nothing is pushed into it through
 * binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;

public abstract class KozItemGiftPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass has already located rv in the inflated layout.
   */
  public KozItemGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static KozItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemGiftPagerBinding>inflateInternal(inflater, R.layout.koz_item_gift_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
   * root view.
   */
  @NonNull
  public static KozItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozItemGiftPagerBinding>inflateInternal(inflater, R.layout.koz_item_gift_pager, null, false, component);
  }

  public static KozItemGiftPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from koz_item_gift_pager.
   */
  @Deprecated
  public static KozItemGiftPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemGiftPagerBinding)bind(component, view, R.layout.koz_item_gift_pager);
  }
}
