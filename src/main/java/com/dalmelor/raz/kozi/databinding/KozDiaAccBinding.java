/*
 * Declares the typed TextView fields and the viewModel variable for koz_dia_acc, plus the static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding with
 * R.layout.koz_dia_acc, which returns the concrete binding that fills the fields. That binding
 * also implements setViewModel. Callers reach the five text views directly through these fields.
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
 * Typed holder for R.layout.koz_dia_acc, the terms dialog: the title, the two document links tv1 and
 * tv2 and the two buttons, plus the viewModel variable.
 */
public abstract class KozDiaAccBinding extends ViewDataBinding {
    /**
     * All five view fields are final and set once in the constructor from views the subclass
     * mapped to slots 1 to 5.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Public and writable. In KozDiaAccBindingImpl, setViewModel only assigns this field, so
     * writing it directly has the same effect.
     */
    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    public KozDiaAccBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1,
        TextView tv2, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the dialog root is added to root; pass false when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates koz_dia_acc and returns the binding built for it, typed to this class.
        return ViewDataBinding.<KozDiaAccBinding>inflateInternal(inflater, R.layout.koz_dia_acc, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaAccBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to the dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozDiaAccBinding>inflateInternal(inflater, R.layout.koz_dia_acc, null, false, component);
    }

    public static KozDiaAccBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaAccBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_acc layout.
        return (KozDiaAccBinding)bind(component, view, R.layout.koz_dia_acc);
    }
}
