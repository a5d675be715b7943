/*
 * Declares the binding for the anchor album item layout, exposing a MediaEntityKoz item and a
 * PhotoListActVmKoz view model as bindable fields with getters. The setters are left abstract so
 * an implementing subclass can mark which values changed and request a rebind. Its static methods
 * inflate R.layout.koz_item_anchor_album or bind an existing view of it, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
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
import com.dalmelor.raz.kozi.model.entity.MediaEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz;

public abstract class KozItemAnchorAlbumBinding extends ViewDataBinding {
  @Bindable
  public PhotoListActVmKoz mViewModel;

  @Nullable
  public MediaEntityKoz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PhotoListActVmKoz ViewModel);

  /**
   * Same rule as the view model: writes go through setItem for the views to refresh.
   */
  @Bindable
  public MediaEntityKoz mItem;

  @Nullable
  public PhotoListActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable MediaEntityKoz Item);

  public KozItemAnchorAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KozItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false keeps it out and uses root only for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.koz_item_anchor_album, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view stays
    // detached.
    return ViewDataBinding.<KozItemAnchorAlbumBinding>inflateInternal(inflater, R.layout.koz_item_anchor_album, null, false, component);
  }

  public static KozItemAnchorAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemAnchorAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout rather than inflating a fresh one.
    return (KozItemAnchorAlbumBinding)bind(component, view, R.layout.koz_item_anchor_album);
  }
}
