/*
 * Declares the binding for the account item layout: it holds an item and a view model as bindable
 * fields read by getters, leaves the setters to a subclass that marks what changed, and offers
 * static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which inflate or bind
 * R.layout.koz_item_acc.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.JumpToRegisterKoz;
import com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz;

public abstract class KozItemAccBinding extends ViewDataBinding {
  /**
   * Public so the subclass's executeBindings can read it directly when setting views; only the
   * setters schedule a rebind, so direct writes refresh nothing.
   */
  @Bindable
  public AccLoginActVmKoz mViewModel;

  @Nullable
  public JumpToRegisterKoz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AccLoginActVmKoz ViewModel);

  @Bindable
  public JumpToRegisterKoz mItem;

  @Nullable
  public AccLoginActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable JumpToRegisterKoz Item);

  /**
   * _localFieldCount is how many observable fields the subclass may register for change callbacks.
   */
  public KozItemAccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KozItemAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.koz_item_acc, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no layout parameters from a parent
    // and stays detached.
    return ViewDataBinding.<KozItemAccBinding>inflateInternal(inflater, R.layout.koz_item_acc, null, false, component);
  }

  public static KozItemAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemAccBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (KozItemAccBinding)bind(component, view, R.layout.koz_item_acc);
  }
}
