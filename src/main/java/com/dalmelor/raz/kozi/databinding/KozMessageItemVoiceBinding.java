/*
 * Declares a holder for the voice message layout. It references the layout's image view, linear
 * layout and text view, and has no bindable variables. Every inflate and bind method passes the
 * koz_message_item_voice layout id to ViewDataBinding, so the returned object only exposes these
 * three views for calling code to fill in.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public abstract class KozMessageItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  /**
   * View parameters come in the order iv, ll, tv, and a subclass must pass them in that order.
   */
  public KozMessageItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout ll, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tv = tv;
  }

  /**
   * attachToRoot decides whether the new root is added to root. With no variables, nothing is
   * bound after inflation.
   */
  @NonNull
  public static KozMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemVoiceBinding>inflateInternal(inflater, R.layout.koz_message_item_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view.
   */
  @NonNull
  public static KozMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemVoiceBinding>inflateInternal(inflater, R.layout.koz_message_item_voice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, because the result is cast to this type.
   */
  public static KozMessageItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated, and the shorter forms supply the default
   * component.
   */
  @Deprecated
  public static KozMessageItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemVoiceBinding)bind(component, view, R.layout.koz_message_item_voice);
  }
}
