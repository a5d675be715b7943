/*
 * Declares the typed holder for the koz_message_item_text layout. It keeps a single text view and
 * a bindable TextMessage. All inflate and bind overloads pass this layout id to ViewDataBinding,
 * and the concrete subclass provides setItem.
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

import com.dalmelor.raz.kozi.R;

import io.rong.message.TextMessage;

public abstract class KozMessageItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Holds the message passed to setItem, and getItem reads it back unchanged.
   */
  @Bindable
  public TextMessage mItem;

  public KozMessageItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * The shown subclass stores the value and does nothing else with it.
   */
  public abstract void setItem(@Nullable TextMessage item);

  @Nullable
  public TextMessage getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static KozMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemTextBinding>inflateInternal(inflater, R.layout.koz_message_item_text, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and unattached, so adding it is left to the caller.
   */
  @NonNull
  public static KozMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemTextBinding>inflateInternal(inflater, R.layout.koz_message_item_text, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the returned binding is cast to this type.
   */
  public static KozMessageItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMessageItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemTextBinding)bind(component, view, R.layout.koz_message_item_text);
  }
}
