/*
 * Exposes the views of the koz_dia_score layout as typed fields (an edit text, a rating bar, cl
 * and three text views) and holds the BaseDiaVmKoz view model. Callers get an instance from an
 * inflate overload, which inflates R.layout.koz_dia_score, or from bind on an existing view. A
 * subclass implements setViewModel and runs the bindings.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText et;

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel. It may be null, and getViewModel passes that on
   * unchanged.
   */
  @Bindable
  public BaseDiaVmKoz mViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must keep that
   * order, since tv, tvDesc and tvTitle share a type and a swap would still compile.
   */
  public KozDiaScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, EditText et, AppCompatRatingBar rb, TextView tv, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.et = et;
    this.rb = rb;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

  @Nullable
  public BaseDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaScoreBinding>inflateInternal(inflater, R.layout.koz_dia_score, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so no parent's layout parameters are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaScoreBinding>inflateInternal(inflater, R.layout.koz_dia_score, null, false, component);
  }

  public static KozDiaScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against koz_dia_score and narrows the general result to this type.
    return (KozDiaScoreBinding)bind(component, view, R.layout.koz_dia_score);
  }
}
