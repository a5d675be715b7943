/*
 * Declares the typed binding for the report row layout koz_item_report. It exposes no views, only
 * the bindable ReportDiaVmKoz view model and StringEntityKoz item, and its static inflate and bind
 * methods create a binding for that layout or attach one to it.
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

public abstract class KozItemReportBinding extends ViewDataBinding {

  /**
   * The getters return these fields as stored. KozItemReportBindingImpl assigns them in its
   * setters before scheduling a rebind.
   */
  @Bindable
  public com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz mViewModel;
  @Bindable
  public com.dalmelor.raz.kozi.model.entity.StringEntityKoz mItem;

  public KozItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass registers;
        // KozItemReportBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    }

  public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz viewModel);
    @Nullable
  public com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.StringEntityKoz item);
    @Nullable
  public com.dalmelor.raz.kozi.model.entity.StringEntityKoz getItem() {
    return mItem;
  }

  @NonNull
  public static KozItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KozItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<KozItemReportBinding>inflateInternal(inflater, R.layout.koz_item_report, root, attachToRoot, component);
  }
  @NonNull
  public static KozItemReportBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KozItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KozItemReportBinding>inflateInternal(inflater, R.layout.koz_item_report, null, false, component);
  }
  public static KozItemReportBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static KozItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated koz_item_report view; the cast assumes the view came from that
    // layout.
    return (KozItemReportBinding)bind(component, view, R.layout.koz_item_report);
  }
}
