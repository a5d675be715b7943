/*
 * Exposes typed references to the three views of the koz_item_blacklist layout and holds the two
 * values that layout binds, a BlackListActVmKoz and a BlackListEntityKoz. Callers get an instance
 * from inflate, which builds the view tree, or from bind, which wraps a view already inflated from
 * that layout. They then call setItem and setViewModel, whose bodies live in a subclass that
 * pushes the values into the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz;

public abstract class KozItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Written only through setViewModel; getViewModel returns whatever was last stored, null
   * included.
   */
  @Bindable
  public BlackListActVmKoz mViewModel;

  @Bindable
  public BlackListEntityKoz mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * the view arguments must belong to the tree rooted at _root.
   */
  public KozItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivDel = ivDel;
  }

  public abstract void setViewModel(@Nullable BlackListActVmKoz viewModel);

  @Nullable
  public BlackListActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable BlackListEntityKoz item);

  @Nullable
  public BlackListEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemBlacklistBinding>inflateInternal(inflater, R.layout.koz_item_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached and gets no layout params from
    // a container.
    return ViewDataBinding.<KozItemBlacklistBinding>inflateInternal(inflater, R.layout.koz_item_blacklist, null, false, component);
  }

  public static KozItemBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from koz_item_blacklist, since the binding is looked up by that layout id
    // before the cast.
    return (KozItemBlacklistBinding)bind(component, view, R.layout.koz_item_blacklist);
  }
}
