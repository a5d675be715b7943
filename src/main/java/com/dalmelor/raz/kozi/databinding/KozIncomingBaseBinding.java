/*
 * Binds the koz_incoming_base layout to four variables: a name, an avatar, an age and a
 * BaseCallVmKoz view model. It exposes nine of the layout's views as final fields. Each variable
 * is kept in a public @Bindable field that its getter reads back, while the setters are abstract,
 * so the implementing subclass decides how a new value reaches the views. The static inflate and
 * bind methods mirror those of the other layouts: overloads without a component use
 * DataBindingUtil's default one, and those without a parent inflate the layout detached.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz;

public abstract class KozIncomingBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeableImageView ivHangUp;

  @NonNull
  public final LottieAnimationView lavAnswer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View v;

  @Bindable
  public String mName;

  @Bindable
  public String mAvatar;

  /**
   * As an int, the age reads 0 until setAge is called, unlike the three reference variables, which
   * start as null.
   */
  @Bindable
  public int mAge;

  @Bindable
  public BaseCallVmKoz mViewModel;

  /**
   * Views arrive in this fixed order and are stored in the field of the same position;
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  public KozIncomingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ShapeableImageView ivHangUp, LottieAnimationView lavAnswer,
      TextView tv, TextView tvAge, TextView tvFree, TextView tvName, TextView tvWarn, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivHangUp = ivHangUp;
    this.lavAnswer = lavAnswer;
    this.tv = tv;
    this.tvAge = tvAge;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvWarn = tvWarn;
    this.v = v;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setAge(int age);

  public int getAge() {
    return mAge;
  }

  public abstract void setViewModel(@Nullable BaseCallVmKoz viewModel);

  @Nullable
  public BaseCallVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozIncomingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozIncomingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to koz_incoming_base; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<KozIncomingBaseBinding>inflateInternal(inflater, R.layout.koz_incoming_base, root, attachToRoot, component);
  }

  @NonNull
  public static KozIncomingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozIncomingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<KozIncomingBaseBinding>inflateInternal(inflater, R.layout.koz_incoming_base, null, false, component);
  }

  public static KozIncomingBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozIncomingBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a koz_incoming_base layout; the library's result is
    // cast to this type.
    return (KozIncomingBaseBinding)bind(component, view, R.layout.koz_incoming_base);
  }
}
