/*
 * Typed access to the koz_dia_more layout, with its three text views as final fields and a
 * MoreDiaVmKoz variable, not the BaseDiaVmKoz the other dialogs use. Inflate overloads and bind
 * all go through ViewDataBinding with this layout id, and the concrete subclass decides how
 * setViewModel updates the views. mViewModel is null until setViewModel runs.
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
import com.dalmelor.raz.kozi.view.dia.vm.MoreDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_more: the actions tvReport and tvAddToBlack, the button
 * tvCancel and the viewModel variable.
 */
public abstract class KozDiaMoreBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this is set only by the constructor from the slot the subclass
     * found.
     */
    @NonNull
    public final TextView tvAddToBlack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    @Bindable
    public MoreDiaVmKoz mViewModel;

    /**
     * Parameters come in alphabetical field order (tvAddToBlack, tvCancel, tvReport), and the
     * subclass maps its slots to that order.
     */
    public KozDiaMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddToBlack, TextView tvCancel, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddToBlack = tvAddToBlack;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    /**
     * The subclass marks the model dirty and requests a rebind, so both click targets get the new
     * model.
     */
    public abstract void setViewModel(@Nullable MoreDiaVmKoz viewModel);

    @Nullable
    public MoreDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The concrete binding for koz_dia_more is what comes back.
        return ViewDataBinding.<KozDiaMoreBinding>inflateInternal(inflater, R.layout.koz_dia_more, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return an unattached root.
        return ViewDataBinding.<KozDiaMoreBinding>inflateInternal(inflater, R.layout.koz_dia_more, null, false, component);
    }

    public static KozDiaMoreBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_more layout.
        return (KozDiaMoreBinding)bind(component, view, R.layout.koz_dia_more);
    }
}
