/*
 * Gives typed access to the included koz_over_base binding and to an OverVmKoz model, while
 * KozActOverBindingImpl does the binding work. The static inflate and bind methods create the
 * binding for R.layout.koz_act_over through the app's mapper. Callers then supply data with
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
import com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz;

/**
 * Typed holder for R.layout.koz_act_over (the call is connecting): the include over (koz_over_base) and the
 * viewModel variable.
 */
public abstract class KozActOverBinding extends ViewDataBinding {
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
    public OverVmKoz mViewModel;

    /**
     * The subclass passes 2 as _localFieldCount: slot 0 is the invitation LiveData and slot 1 is
     * the include.
     */
    public KozActOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KozOverBaseBinding over) {
        super(_bindingComponent, _root, _localFieldCount);
        this.over = over;
    }

    public abstract void setViewModel(@Nullable OverVmKoz viewModel);

    @Nullable
    public OverVmKoz getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component variant; when attachToRoot is false, root serves only as the source of
     * layout parameters.
     */
    @NonNull
    public static KozActOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActOverBinding>inflateInternal(inflater, R.layout.koz_act_over, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the result has no parent-derived layout parameters.
     */
    @NonNull
    public static KozActOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActOverBinding>inflateInternal(inflater, R.layout.koz_act_over, null, false, component);
    }

    /**
     * Wraps an existing root view; the layout id makes the mapper build the matching binding
     * class.
     */
    public static KozActOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActOverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_act_over layout.
        return (KozActOverBinding)bind(component, view, R.layout.koz_act_over);
    }
}
