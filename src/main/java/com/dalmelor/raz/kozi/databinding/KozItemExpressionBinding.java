package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz;

/**
 * Binding for koz_item_expression. The root view is tvName itself. Its inputs are a String item
 * and a ChatActVmKoz view model.
 */
public abstract class KozItemExpressionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  public ChatActVmKoz mViewModel;

  /**
   * The item string is used both as the shown text and as the value handed to the click listener.
   */
  @Bindable
  public String mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 0.
   */
  public KozItemExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than right away.
   */
  public abstract void setViewModel(@Nullable ChatActVmKoz viewModel);

  @Nullable
  public ChatActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static KozItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemExpressionBinding>inflateInternal(inflater, R.layout.koz_item_expression, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static KozItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached, and the root's layout_ attributes have no
    // parent to apply to.
    return ViewDataBinding.<KozItemExpressionBinding>inflateInternal(inflater, R.layout.koz_item_expression, null, false, component);
  }

  public static KozItemExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version of this method having DataBindingComponent instead.
   * @deprecated
   */
  @Deprecated
  public static KozItemExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a koz_item_expression layout for this cast to hold.
    return (KozItemExpressionBinding)bind(component, view, R.layout.koz_item_expression);
  }
}
