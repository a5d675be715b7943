/*
 * Exposes the views of the koz_dia_report_result layout as typed fields and holds the BaseDiaVmKoz
 * view model the layout binds to. Callers get an instance from an inflate overload, which inflates
 * R.layout.koz_dia_report_result, or from bind, which attaches to a view that is already inflated.
 * A concrete subclass supplies setViewModel and does the binding work.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaReportResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it unchanged, which is
   * null before any model is set.
   */
  @Bindable
  public BaseDiaVmKoz mViewModel;

  public KozDiaReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView iv, TextView tv, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

  @Nullable
  public BaseDiaVmKoz getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KozDiaReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is looked
    // up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozDiaReportResultBinding>inflateInternal(inflater, R.layout.koz_dia_report_result, root, attachToRoot, component);
  }

  @NonNull
  public static KozDiaReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozDiaReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozDiaReportResultBinding>inflateInternal(inflater, R.layout.koz_dia_report_result, null, false, component);
  }

  public static KozDiaReportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozDiaReportResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against koz_dia_report_result and narrows the general ViewDataBinding result to
    // this type.
    return (KozDiaReportResultBinding)bind(component, view, R.layout.koz_dia_report_result);
  }
}
