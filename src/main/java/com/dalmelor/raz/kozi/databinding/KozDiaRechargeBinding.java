/*
 * Abstract binding for the koz_dia_recharge layout. It exposes the ConstraintLayout cl, CardView
 * cvRegion, ImageView ivX, RecyclerView rv, TextViews tvProduct and tvTip, and a plain View v,
 * plus a bindable RechargeDiaVmKoz. Instances come from the static inflate and bind methods, which
 * look the binding up by R.layout.koz_dia_recharge, with the short overloads using the default
 * DataBindingComponent. The subclass implements setViewModel and performs every view update.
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

public abstract class KozDiaRechargeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull
    public final androidx.cardview.widget.CardView cvRegion;

    @NonNull
    public final android.widget.ImageView ivX;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvProduct;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final View v;

    /**
     * Set through setViewModel in the subclass, which also marks the model dirty and schedules a
     * rebind. A direct write does neither, so the views would keep showing the old model.
     */
    @Bindable
    public com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz mViewModel;

    /**
     * The views are passed in already located. _localFieldCount is 3 from the subclass, one slot
     * for each observable it watches on the model.
     */
    public KozDiaRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl, androidx.cardview.widget.CardView cvRegion, android.widget.ImageView ivX, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvProduct, android.widget.TextView tvTip, View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.cvRegion = cvRegion;
        this.ivX = ivX;
        this.rv = rv;
        this.tvProduct = tvProduct;
        this.tvTip = tvTip;
        this.v = v;
    }

    public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel);

    @Nullable
    public com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The short overloads pass the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaRechargeBinding>inflateInternal(inflater, R.layout.koz_dia_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout params from a
        // container.
        return ViewDataBinding.<KozDiaRechargeBinding>inflateInternal(inflater, R.layout.koz_dia_recharge, null, false, component);
    }

    public static KozDiaRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_recharge layout.
        return (KozDiaRechargeBinding)bind(component, view, R.layout.koz_dia_recharge);
    }
}
