/*
 * Abstract binding for the koz_act_chat layout: it holds final references to that layout's views
 * and the current ChatActVmKoz. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, supplying the default component
 * when none is given. A subclass supplies setViewModel and fills these fields through the
 * constructor.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozActChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clReplay;

  /**
   * This field holds another binding object rather than a view, so the views it contains are
   * reached through its own fields.
   */
  @NonNull
  public final KozSendGiftBinding clSendGift;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivToVideoChat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @Bindable
  public ChatActVmKoz mViewModel;

  /**
   * Only stores the views it receives; _localFieldCount is passed through to size the
   * observed-field slots in the base class.
   */
  public KozActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBoard, ConstraintLayout clInput, ConstraintLayout clReplay,
      KozSendGiftBinding clSendGift, EditText et, ImageView iv, ImageView ivBack,
      ImageView ivExpression, ImageView ivFollow, ImageView ivGift, ImageView ivPhoto,
      ImageView ivReport, ImageView ivSend, ImageView ivToVideoChat, RecyclerView rv,
      RecyclerView rvExpression, SmartRefreshLayout srl, TextView tvQuestion1,
      TextView tvQuestion2, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoard = clBoard;
    this.clInput = clInput;
    this.clReplay = clReplay;
    this.clSendGift = clSendGift;
    this.et = et;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivExpression = ivExpression;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.ivReport = ivReport;
    this.ivSend = ivSend;
    this.ivToVideoChat = ivToVideoChat;
    this.rv = rv;
    this.rvExpression = rvExpression;
    this.srl = srl;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatActVmKoz viewModel);

  @Nullable
  public ChatActVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component and delegates to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates koz_act_chat into root when attachToRoot is true, and returns the binding created
    // for it.
    return ViewDataBinding.<KozActChatBinding>inflateInternal(inflater, R.layout.koz_act_chat, root, attachToRoot, component);
  }

  @NonNull
  public static KozActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<KozActChatBinding>inflateInternal(inflater, R.layout.koz_act_chat, null, false, component);
  }

  public static KozActChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must already hold the koz_act_chat layout; the result is cast to
    // this type.
    return (KozActChatBinding)bind(component, view, R.layout.koz_act_chat);
  }
}
