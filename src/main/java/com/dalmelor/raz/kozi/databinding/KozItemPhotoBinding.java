/*
 * Declares the typed binding for the koz_item_photo layout. It holds a bindable PhotoActVmKoz view
 * model and a StringEntityKoz item, and exposes no view as a public field. The setters are
 * abstract and the getters return the last stored value. The component-free inflate and bind
 * overloads fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the koz_item_photo layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class KozItemPhotoBinding extends ViewDataBinding {
  @Bindable
  public PhotoActVmKoz mViewModel;

  @Bindable
  public StringEntityKoz mItem;

  /**
   * The only caller, KozItemPhotoBindingImpl, passes 0, so this binding watches no observable
   * fields.
   */
  public KozItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhotoActVmKoz viewModel);

  @Nullable
  public PhotoActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable StringEntityKoz item);

  @Nullable
  public StringEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozItemPhotoBinding>inflateInternal(inflater, R.layout.koz_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static KozItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here with no parent and attachToRoot false, so the caller
    // attaches the returned root itself.
    return ViewDataBinding.<KozItemPhotoBinding>inflateInternal(inflater, R.layout.koz_item_photo, null, false, component);
  }

  public static KozItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozItemPhotoBinding)bind(component, view, R.layout.koz_item_photo);
  }
}
