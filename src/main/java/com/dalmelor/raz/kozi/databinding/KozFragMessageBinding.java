/*
 * Holds typed references to five views of the koz_frag_message layout and to the MessageFragVmKoz
 * bound to it, and provides static factories that inflate the layout or attach to an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated variants. Those variants pass the layout id to ViewDataBinding. The concrete
 * subclass implements setViewModel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozFragMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public MessageFragVmKoz mViewModel;

  public KozFragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivClean, RecyclerView rv, SmartRefreshLayout srl, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivClean = ivClean;
    this.rv = rv;
    this.srl = srl;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable MessageFragVmKoz viewModel);

  @Nullable
  public MessageFragVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<KozFragMessageBinding>inflateInternal(inflater, R.layout.koz_frag_message, root, attachToRoot, component);
  }

  @NonNull
  public static KozFragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a container.
    return ViewDataBinding.<KozFragMessageBinding>inflateInternal(inflater, R.layout.koz_frag_message, null, false, component);
  }

  public static KozFragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozFragMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of a koz_frag_message layout.
    return (KozFragMessageBinding)bind(component, view, R.layout.koz_frag_message);
  }
}
