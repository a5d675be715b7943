/*
 * Typed entry point for koz_dia_lucky_box_rule that has no view fields, so callers reach its views
 * only through getRoot. The subclass binds the close action whenever setViewModel is called.
 * Inflation and bind both go through ViewDataBinding with this layout id. mViewModel is null until
 * set.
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
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_lucky_box_rule. It exposes no views, only the viewModel
 * variable.
 */
public abstract class KozDiaLuckyBoxRuleBinding extends ViewDataBinding {
    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * Only the observable-field count is passed up, because there are no views to hand over.
     */
    public KozDiaLuckyBoxRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind of the click function.
     */
    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaLuckyBoxRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The instance returned is the concrete subclass matching this layout id.
        return ViewDataBinding.<KozDiaLuckyBoxRuleBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_rule, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaLuckyBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root that the caller places
        // itself.
        return ViewDataBinding.<KozDiaLuckyBoxRuleBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_rule, null, false, component);
    }

    public static KozDiaLuckyBoxRuleBinding bind(@NonNull View view) {
        // Wraps an existing rule view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaLuckyBoxRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_lucky_box_rule layout.
        return (KozDiaLuckyBoxRuleBinding)bind(component, view, R.layout.koz_dia_lucky_box_rule);
    }
}
