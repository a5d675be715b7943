/*
 * Abstract data binding for the koz_matching_base layout. It holds tvAge and tvNickname and two
 * layout variables: a MatchingActVmKoz view model and a MatchOneEntityKoz item. The setters are
 * abstract, so the concrete binding decides how a new value reaches the views, while the getters
 * just return the stored fields. The static inflate and bind overloads resolve
 * R.layout.koz_matching_base through ViewDataBinding and default the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz;
import com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz;

public abstract class KozMatchingBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  public MatchingActVmKoz mViewModel;

  /**
   * The item whose avatar, age and nickname the concrete binding shows; null is allowed.
   */
  @Bindable
  public MatchOneEntityKoz mItem;

  public KozMatchingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAge, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
  }

  /**
   * In the concrete binding this only stores the value and triggers no rebind.
   */
  public abstract void setViewModel(@Nullable MatchingActVmKoz viewModel);

  @Nullable
  public MatchingActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding marks the item dirty here and requests a rebind.
   */
  public abstract void setItem(@Nullable MatchOneEntityKoz item);

  @Nullable
  public MatchOneEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozMatchingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMatchingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KozMatchingBaseBinding)ViewDataBinding.<KozMatchingBaseBinding>inflateInternal(inflater, R.layout.koz_matching_base, root, attachToRoot, component);
  }

  @NonNull
  public static KozMatchingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozMatchingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return (KozMatchingBaseBinding)ViewDataBinding.<KozMatchingBaseBinding>inflateInternal(inflater, R.layout.koz_matching_base, null, false, component);
  }

  public static KozMatchingBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozMatchingBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (KozMatchingBaseBinding)bind(component, view, R.layout.koz_matching_base);
  }
}
