/*
 * Declares the typed holder for the koz_message_item_image layout. It keeps the image view and a
 * bindable ImageMessage from the io.rong message library. The static inflate and bind methods all
 * route to ViewDataBinding with this layout id, and the concrete subclass decides what setItem
 * does with the message.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;

import io.rong.message.ImageMessage;

public abstract class KozMessageItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  /**
   * Holds the message given to setItem. getItem returns this field directly.
   */
  @Bindable
  public ImageMessage mItem;

  public KozMessageItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * The shown subclass only stores the value in mItem.
   */
  public abstract void setItem(@Nullable ImageMessage item);

  @Nullable
  public ImageMessage getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the new view.
   */
  @NonNull
  public static KozMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemImageBinding>inflateInternal(inflater, R.layout.koz_message_item_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the view.
   */
  @NonNull
  public static KozMessageItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemImageBinding>inflateInternal(inflater, R.layout.koz_message_item_image, null, false, component);
  }

  /**
   * Binds an existing view that must come from this layout, because the result is cast to this
   * type.
   */
  public static KozMessageItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMessageItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemImageBinding)bind(component, view, R.layout.koz_message_item_image);
  }
}
