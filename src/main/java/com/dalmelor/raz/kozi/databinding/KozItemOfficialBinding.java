package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;

/**
 * Binding for koz_item_official. It has no variables and exposes iv, tv and tvContent, which are
 * referenced by id only and must be filled in by the caller.
 */
public abstract class KozItemOfficialBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  /**
   * Views arrive in this fixed order from the subclass. Changing it without changing the caller
   * mixes up the fields.
   */
  public KozItemOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvContent = tvContent;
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
  public static KozItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static KozItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent-based layout params are applied.
    return ViewDataBinding.<KozItemOfficialBinding>inflateInternal(inflater, R.layout.koz_item_official, null, false, bindingComponent);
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
  public static KozItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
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
  public static KozItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<KozItemOfficialBinding>inflateInternal(inflater, R.layout.koz_item_official, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the data to an already inflated view without data binding.  This method can only be
   * used for components that do not use data binding.  The data binding framework does not provide
   * bindings for the inflated View.
   *
   * @param view The inflated view to bind.
   * @return View The View with the component's layout.
   */
  public static KozItemOfficialBinding bind(@NonNull View view) {
    // Delegates using the default component.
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
  public static KozItemOfficialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from koz_item_official.
    return (KozItemOfficialBinding)bind(bindingComponent, view, R.layout.koz_item_official);
  }
}
