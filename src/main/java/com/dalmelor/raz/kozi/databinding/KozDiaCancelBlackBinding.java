/*
 * Declares the typed field tv and the viewModel variable for koz_dia_cancel_black, plus the static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding with
 * R.layout.koz_dia_cancel_black, which returns the concrete binding. That binding fills tv and
 * implements setViewModel.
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
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_cancel_black: its confirm button tv and the viewModel variable.
 */
public abstract class KozDiaCancelBlackBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from a view the subclass has already mapped.
     */
    @NonNull
    public final TextView tv;

    /**
     * Public and writable; setViewModel in the concrete binding is the path that stores it.
     */
    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * _localFieldCount goes straight to the base class.
     */
    public KozDiaCancelBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaCancelBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the dialog root is added to root; pass false when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaCancelBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates koz_dia_cancel_black and returns the binding built for it, typed to this class.
        return ViewDataBinding.<KozDiaCancelBlackBinding>inflateInternal(inflater, R.layout.koz_dia_cancel_black, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaCancelBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaCancelBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozDiaCancelBlackBinding>inflateInternal(inflater, R.layout.koz_dia_cancel_black, null, false, component);
    }

    public static KozDiaCancelBlackBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaCancelBlackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_cancel_black layout.
        return (KozDiaCancelBlackBinding)bind(component, view, R.layout.koz_dia_cancel_black);
    }
}
