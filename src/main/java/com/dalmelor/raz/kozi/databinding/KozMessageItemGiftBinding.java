/*
 * Declares the typed holder for the koz_message_item_gift layout. It keeps a reference to the
 * image view and a bindable gift message. Every inflate and bind method passes this layout id to
 * ViewDataBinding, and the concrete subclass implements setItem. Callers get an instance from one
 * of those methods and then hand it the message to show.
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
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz;

public abstract class KozMessageItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  /**
   * Holds the last message given to setItem. Assigning it directly skips the subclass's dirty
   * marking, so no rebind follows.
   */
  @Bindable
  public GiftMsgKoz mItem;

  public KozMessageItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * The subclass stores the value, marks flag 0x1 dirty, notifies id 3 and schedules a rebind.
   */
  public abstract void setItem(@Nullable GiftMsgKoz item);

  @Nullable
  public GiftMsgKoz getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static KozMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemGiftBinding>inflateInternal(inflater, R.layout.koz_message_item_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root view itself.
   */
  @NonNull
  public static KozMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozMessageItemGiftBinding>inflateInternal(inflater, R.layout.koz_message_item_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and casts the result on that basis.
   */
  public static KozMessageItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMessageItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemGiftBinding)bind(component, view, R.layout.koz_message_item_gift);
  }
}
