/*
 * Declares the binding for the album item layout, holding a StringEntityKoz item and a
 * PhotoActVmKoz view model as bindable fields with getters, and abstract setters that a subclass
 * implements to schedule rebinds. Static inflate and bind methods create it from
 * R.layout.koz_item_album, and the short overloads supply DataBindingUtil.getDefaultComponent().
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
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz;

public abstract class KozItemAlbumBinding extends ViewDataBinding {
  /**
   * Read directly by the subclass during executeBindings; assigning it without the setter
   * refreshes no view.
   */
  @Bindable
  public PhotoActVmKoz mViewModel;

  @Nullable
  public StringEntityKoz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PhotoActVmKoz ViewModel);

  @Bindable
  public StringEntityKoz mItem;

  @Nullable
  public PhotoActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable StringEntityKoz Item);

  /**
   * The subclass passes 1 here, for the item's selected flag that it observes.
   */
  public KozItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KozItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.koz_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view stays detached and gets no layout parameters from a parent.
    return ViewDataBinding.<KozItemAlbumBinding>inflateInternal(inflater, R.layout.koz_item_album, null, false, component);
  }

  public static KozItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (KozItemAlbumBinding)bind(component, view, R.layout.koz_item_album);
  }
}
