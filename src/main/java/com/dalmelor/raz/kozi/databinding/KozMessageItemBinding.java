/*
 * Abstract data binding for the koz_message_item layout. It exposes ten views of the layout as
 * public final fields and holds two layout variables: a ChatActVmKoz view model and a
 * ConversationEntityKoz item. The concrete binding supplies the views from its mapped array and
 * implements the abstract setters, while the getters return the stored fields. The static inflate
 * and bind overloads resolve R.layout.koz_message_item through ViewDataBinding and default the
 * component to DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz;
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz;

public abstract class KozMessageItemBinding extends ViewDataBinding {
  /**
   * The layout root; the concrete binding takes it from slot 0 and attaches the view model as its
   * click target.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivBgLeft;

  @NonNull
  public final ShapeableImageView ivBgRight;

  /**
   * ivLeft and ivRight are the two views that receive the view model's item-click listener
   * together with the item.
   */
  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv;

  /**
   * Supplies onItemClick for ivLeft and ivRight; a change sets dirty bit 0x2 in the concrete
   * binding.
   */
  @Bindable
  public ChatActVmKoz mViewModel;

  /**
   * Passed along with each click on ivLeft or ivRight; a change sets dirty bit 0x1.
   */
  @Bindable
  public ConversationEntityKoz mItem;

  /**
   * The parameter order must match the casts in the concrete constructor, which draws each view
   * from a different slot.
   */
  public KozMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ShapeableImageView ivBgLeft, ShapeableImageView ivBgRight,
      ShapeableImageView ivLeft, ShapeableImageView ivRight, ImageView ivWarning,
      LottieAnimationView lav, ConstraintLayout ll, LinearLayout llContent, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.lav = lav;
    this.ll = ll;
    this.llContent = llContent;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable ChatActVmKoz viewModel);

  @Nullable
  public ChatActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ConversationEntityKoz item);

  @Nullable
  public ConversationEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KozMessageItemBinding)ViewDataBinding.<KozMessageItemBinding>inflateInternal(inflater, R.layout.koz_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static KozMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a hierarchy itself.
    return (KozMessageItemBinding)ViewDataBinding.<KozMessageItemBinding>inflateInternal(inflater, R.layout.koz_message_item, null, false, component);
  }

  public static KozMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMessageItemBinding)bind(component, view, R.layout.koz_message_item);
  }
}
