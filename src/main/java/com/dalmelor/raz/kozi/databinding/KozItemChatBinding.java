/*
 * Exposes typed references to the seven views of the koz_item_chat layout and holds the two bound
 * values, a MessageFragVmKoz and a ConversationListEntityKoz. Instances come from inflate, which
 * creates the view tree from that layout, or from bind, which wraps a view already inflated from
 * it. setItem and setViewModel are abstract, so the concrete subclass decides how the values reach
 * the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz;
import com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz;

public abstract class KozItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  /**
   * Changed only through setViewModel; getViewModel returns the stored reference, which is null
   * until set.
   */
  @Bindable
  public MessageFragVmKoz mViewModel;

  /**
   * Holds what setItem last stored; getItem hands back that same reference or null.
   */
  @Bindable
  public ConversationListEntityKoz mItem;

  /**
   * Four TextView parameters sit next to each other, as do two ShapeableImageViews, so a swapped
   * argument compiles without error; the subclass must pass views in this declared order.
   */
  public KozItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ShapeableImageView ivAvatarBg, ImageView ivBg, TextView tv,
      TextView tvContent, TextView tvNickname, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  public abstract void setViewModel(@Nullable MessageFragVmKoz viewModel);

  @Nullable
  public MessageFragVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ConversationListEntityKoz item);

  @Nullable
  public ConversationListEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemChatBinding>inflateInternal(inflater, R.layout.koz_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller places it.
    return ViewDataBinding.<KozItemChatBinding>inflateInternal(inflater, R.layout.koz_item_chat, null, false, component);
  }

  public static KozItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from koz_item_chat, because the binding is resolved by that
    // layout id before the cast.
    return (KozItemChatBinding)bind(component, view, R.layout.koz_item_chat);
  }
}
