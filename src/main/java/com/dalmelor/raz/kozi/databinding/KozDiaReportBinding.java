/*
 * Abstract binding for the koz_dia_report layout. It exposes the LinearLayout ll, RecyclerView rv
 * and TextView tvConfirm, plus a bindable ReportDiaVmKoz. The static inflate and bind methods
 * obtain the instance from the data binding library by R.layout.koz_dia_report, with the short
 * overloads using the default DataBindingComponent. The subclass implements setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz;

public abstract class KozDiaReportBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvConfirm;

    /**
     * getViewModel returns this field. Only the subclass's setViewModel marks it dirty and
     * schedules a rebind, so a direct write does not reach the views.
     */
    @Bindable
    public ReportDiaVmKoz mViewModel;

    /**
     * _localFieldCount is 0 from the subclass, which watches no observables.
     */
    public KozDiaReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, RecyclerView rv,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable ReportDiaVmKoz viewModel);

    @Nullable
    public ReportDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<KozDiaReportBinding>inflateInternal(inflater, R.layout.koz_dia_report, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<KozDiaReportBinding>inflateInternal(inflater, R.layout.koz_dia_report, null, false, component);
    }

    public static KozDiaReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_report layout.
        return (KozDiaReportBinding)bind(component, view, R.layout.koz_dia_report);
    }
}
