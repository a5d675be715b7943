package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz;

/**
 * Binding for koz_item_moment with two variables. viewModel supplies the click listener; item
 * supplies texts and like/ownership state.
 */
public abstract class KozItemMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  /**
   * ll and v are referenced by id only. They are assigned once and no expression ever rebinds
   * them.
   */
  @NonNull
  public final CardView ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View v;

  /**
   * Assigning mViewModel or mItem directly skips dirty marking. Use the setters so the views
   * refresh.
   */
  @Bindable
  public MomentActVmKoz mViewModel;

  @Bindable
  public MomentEntityKoz mItem;

  /**
   * Parameters arrive in this fixed order from the subclass. Reordering them without changing the
   * caller assigns the wrong views to fields.
   */
  public KozItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivReport, CardView ll, TextView tvContent, TextView tvDay,
      TextView tvLikeNum, TextView tvReport, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLikeNum = tvLikeNum;
    this.tvReport = tvReport;
    this.v = v;
  }

  @Nullable
  public MomentActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; with no viewModel the click views get a null listener.
   */
  public abstract void setViewModel(@Nullable MomentActVmKoz viewModel);

  @Nullable
  public MomentEntityKoz getItem() {
    return mItem;
  }

  /**
   * Null is accepted; with no item the texts are cleared and the observables are unregistered.
   */
  public abstract void setItem(@Nullable MomentEntityKoz item);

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
  public static KozItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static KozItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<KozItemMomentBinding>inflateInternal(inflater, R.layout.koz_item_moment, null, false, bindingComponent);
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
  public static KozItemMomentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static KozItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<KozItemMomentBinding>inflateInternal(inflater, R.layout.koz_item_moment, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the data to an already inflated view without data binding.  This method can only be
   * used for components that do not use data binding.  The data binding framework does not provide
   * bindings for the inflated View.
   *
   * @param view The inflated view to bind.
   * @return View The View with the component's layout.
   */
  public static KozItemMomentBinding bind(@NonNull View view) {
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
  public static KozItemMomentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from koz_item_moment.
    return (KozItemMomentBinding)bind(bindingComponent, view, R.layout.koz_item_moment);
  }
}
