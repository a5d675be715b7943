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
import com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningEntityKoz;

/**
 * Binding for layout koz_item_lucky_box_history. It exposes only the item variable and no view
 * fields, so the views can be reached only through the concrete subclass.
 */
public abstract class KozItemLuckyBoxHistoryBinding extends ViewDataBinding {
  /**
   * Assigning this field directly sets no dirty bit and schedules no rebind, so the views keep
   * their old values. Use setItem instead.
   */
  @Bindable
  public LuckyBoxWinningEntityKoz mItem;

  public KozItemLuckyBoxHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LuckyBoxWinningEntityKoz getItem() {
    return mItem;
  }

  /**
   * Inflates and binds a view for this component.  This method can only be used for
   * components that do not use data binding.  The data binding framework does not provide
   * bindings for Views inflated with this method.  Use
   * {@link #inflate(LayoutInflater, Object)} if the View requires bindings.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return View The View with the component's layout.
   */
  @NonNull
  public static KozItemLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for this component.  This method must be used for
   * components that use data binding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The data binding bindingComponent (usually the Activity)
   *                         using the View.
   * @return View The View with the component's layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} for components
   *     that do not use data binding.
   */
  @Deprecated
  @NonNull
  public static KozItemLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent-based layout params are applied
    // to the root view.
    return ViewDataBinding.<KozItemLuckyBoxHistoryBinding>inflateInternal(inflater, R.layout.koz_item_lucky_box_history, null, false, bindingComponent);
  }

  /**
   * Inflates and binds a view for this component.  This method can only be used for
   * components that do not use data binding.  The data binding framework does not provide
   * bindings for Views inflated with this method.  Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} if the View requires bindings.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group that will be the parent.
   * @param attachToRoot true if the inflated component's view should be attached to the parent.
   * @return View The View with the component's layout.
   */
  @NonNull
  public static KozItemLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view for this component.  This method must be used for
   * components that use data binding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group that will be the parent.
   * @param attachToRoot true if the inflated component's view should be attached to the parent.
   * @param bindingComponent The data binding bindingComponent (usually the Activity)
   *                         using the View.
   * @return View The View with the component's layout.
   */
  @Deprecated
  @NonNull
  public static KozItemLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root lets the inflater build layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<KozItemLuckyBoxHistoryBinding>inflateInternal(inflater, R.layout.koz_item_lucky_box_history, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the data to an already inflated view without data binding.  This method can only be
   * used for components that do not use data binding.  The data binding framework does not provide
   * bindings for the inflated View.
   *
   * @param view The inflated view to bind.
   * @return View The View with the component's layout.
   */
  public static KozItemLuckyBoxHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the data to an already inflated view for components that use data binding.
   *
   * @param view The inflated view to bind.
   * @return View The View with the component's layout.
   * @deprecated Use {@link #bind(View)} for components that do not use data binding
   */
  @Deprecated
  public static KozItemLuckyBoxHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from koz_item_lucky_box_history.
    return (KozItemLuckyBoxHistoryBinding)bind(bindingComponent, view, R.layout.koz_item_lucky_box_history);
  }

  /**
   * Null is accepted. The implementation marks the item dirty and schedules a rebind rather than
   * writing the views at once.
   */
  public abstract void setItem(@Nullable LuckyBoxWinningEntityKoz item);
}
