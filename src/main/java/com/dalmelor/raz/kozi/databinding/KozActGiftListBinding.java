/*
 * Typed view holder for koz_act_gift_list, with a RecyclerView and a title TextView fixed at
 * construction and a bindable slot typed to BaseVMKoz, whose setter a subclass supplies. The
 * static inflate overloads create the layout, and bind wraps an existing hierarchy. The variants
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * variants, which pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz;

public abstract class KozActGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setViewModel; it is null until then, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  public BaseVMKoz mViewModel;

  /**
   * Only two views are exposed as fields; the subclass picks their bindings-array slots.
   */
  public KozActGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseVMKoz viewModel);

  @Nullable
  public BaseVMKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so true with a non-null root also adds the hierarchy to root.
    return ViewDataBinding.<KozActGiftListBinding>inflateInternal(inflater, R.layout.koz_act_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static KozActGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the returned root to a container itself.
    return ViewDataBinding.<KozActGiftListBinding>inflateInternal(inflater, R.layout.koz_act_gift_list, null, false, component);
  }

  public static KozActGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from koz_act_gift_list, whose layout id determines the binding
    // class.
    return (KozActGiftListBinding)bind(component, view, R.layout.koz_act_gift_list);
  }
}
