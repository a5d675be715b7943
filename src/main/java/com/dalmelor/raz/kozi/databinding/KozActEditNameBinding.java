/*
 * Declares the views of the koz_act_edit_name layout (an EditText, two ImageViews and two
 * TextViews) and the EditNameActVmKoz it shows, leaving setViewModel to the implementing class.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.EditNameActVmKoz;

public abstract class KozActEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public EditNameActVmKoz mViewModel;

  public KozActEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivBack, ImageView ivX, TextView tv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivBack = ivBack;
    this.ivX = ivX;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public EditNameActVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditNameActVmKoz viewModel);

  @NonNull
  public static KozActEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozActEditNameBinding>inflateInternal(inflater, R.layout.koz_act_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static KozActEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up passing no parent and false for attach, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozActEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KozActEditNameBinding>inflateInternal(inflater, R.layout.koz_act_edit_name, null, false, component);
  }

  public static KozActEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozActEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated koz_act_edit_name layout.
    return (KozActEditNameBinding)bind(component, view, R.layout.koz_act_edit_name);
  }
}
