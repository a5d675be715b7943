/*
 * Declares the view fields and the bindable view model for the koz_act_end layout, plus static
 * factories that inflate or bind that layout. A subclass fills the fields through the constructor
 * and implements setViewModel, and getViewModel returns the stored mViewModel.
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

public abstract class KozActEndBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final com.dalmelor.raz.kozi.databinding.KozEndBaseBinding iBase;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAnchor;
    @NonNull
    public final android.widget.TextView tvAnchorDesc;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBusy;
    @NonNull
    public final android.widget.TextView tvCallDiamond;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvGiftDiamond;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    @Bindable
    public com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz mViewModel;

    /**
     * _localFieldCount sets how many observable local ids the superclass tracks; the Impl subclass
     * passes 4, one for each case in its onFieldChange.
     */
    public KozActEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , com.dalmelor.raz.kozi.databinding.KozEndBaseBinding iBase
        , android.widget.ImageView ivReport
        , androidx.recyclerview.widget.RecyclerView rvAnchor
        , android.widget.TextView tvAnchorDesc
        , android.widget.TextView tvBalance
        , android.widget.TextView tvBusy
        , android.widget.TextView tvCallDiamond
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvGiftDiamond
        , android.view.View v1
        , android.view.View v2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.iBase = iBase;
        this.ivReport = ivReport;
        this.rvAnchor = rvAnchor;
        this.tvAnchorDesc = tvAnchorDesc;
        this.tvBalance = tvBalance;
        this.tvBusy = tvBusy;
        this.tvCallDiamond = tvCallDiamond;
        this.tvConfirm = tvConfirm;
        this.tvGiftDiamond = tvGiftDiamond;
        this.v1 = v1;
        this.v2 = v2;
    }

    /**
     * The subclass stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz viewModel);
    @Nullable
    public com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the parentless call below, so all of them build
        // the same koz_act_end layout.
        return ViewDataBinding.<KozActEndBinding>inflateInternal(inflater, R.layout.koz_act_end, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static KozActEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActEndBinding>inflateInternal(inflater, R.layout.koz_act_end, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from koz_act_end.
     */
    public static KozActEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KozActEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (KozActEndBinding)bind(component, view, R.layout.koz_act_end);
    }
}
