/*
 * Gives typed access to the included koz_over_base binding and to an OverAiaVmKoz model, while
 * KozActOverAiaBindingImpl does the binding work. The static inflate and bind methods create the
 * binding for R.layout.koz_act_over_aia through the app's mapper. Callers then supply data with
 * setViewModel.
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
import com.dalmelor.raz.kozi.view.act.videochat.aia.vm.OverAiaVmKoz;

/**
 * Typed holder for R.layout.koz_act_over_aia (AI call, type a): the include over (koz_over_base) and the
 * viewModel variable.
 */
public abstract class KozActOverAiaBinding extends ViewDataBinding {
    /**
     * This is the include's own binding object, not a plain view; the subclass's executeBindings
     * feeds it an avatar and a view model.
     */
    @NonNull
    public final KozOverBaseBinding over;

    /**
     * Written by the subclass's setViewModel, and read by getViewModel and by executeBindings.
     */
    @Bindable
    public OverAiaVmKoz mViewModel;

    /**
     * The subclass passes 2 as _localFieldCount: slot 0 is the invitation LiveData and slot 1 is
     * the include.
     */
    public KozActOverAiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KozOverBaseBinding over) {
        super(_bindingComponent, _root, _localFieldCount);
        this.over = over;
    }

    public abstract void setViewModel(@Nullable OverAiaVmKoz viewModel);

    @Nullable
    public OverAiaVmKoz getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component variant; when attachToRoot is false, root serves only as the source of
     * layout parameters.
     */
    @NonNull
    public static KozActOverAiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActOverAiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActOverAiaBinding>inflateInternal(inflater, R.layout.koz_act_over_aia, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the result has no parent-derived layout parameters.
     */
    @NonNull
    public static KozActOverAiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActOverAiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActOverAiaBinding>inflateInternal(inflater, R.layout.koz_act_over_aia, null, false, component);
    }

    /**
     * Wraps an existing root view; the layout id makes the mapper build the matching binding
     * class.
     */
    public static KozActOverAiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActOverAiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_act_over_aia layout.
        return (KozActOverAiaBinding)bind(component, view, R.layout.koz_act_over_aia);
    }
}
