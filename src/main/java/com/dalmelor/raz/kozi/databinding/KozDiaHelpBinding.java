/*
 * Holds the three ConstraintLayout references cl1, cl2 and cl3 and the viewModel variable for
 * koz_dia_help, with static helpers to inflate or bind one. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.koz_dia_help. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). bind wraps a tree already inflated elsewhere. A
 * subclass implements setViewModel and the pass; this class only stores its constructor arguments.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_help: the three choices cl1 (recharge), cl2 (VIP) and cl3 (home),
 * plus the viewModel variable.
 */
public abstract class KozDiaHelpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * The three layouts arrive already looked up, in cl1, cl2, cl3 order. _localFieldCount is how
     * many observable fields the subclass watches.
     */
    public KozDiaHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so every inflation shares the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaHelpBinding>inflateInternal(inflater, R.layout.koz_dia_help, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root is returned detached and without parent layout
        // params.
        return ViewDataBinding.<KozDiaHelpBinding>inflateInternal(inflater, R.layout.koz_dia_help, null, false, component);
    }

    public static KozDiaHelpBinding bind(@NonNull View view) {
        // Binds through the default component, consistent with the default inflate path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_help layout.
        return (KozDiaHelpBinding)bind(component, view, R.layout.koz_dia_help);
    }
}
