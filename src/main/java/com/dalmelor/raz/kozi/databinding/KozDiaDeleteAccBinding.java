/*
 * Declares the typed view references and the viewModel variable for the koz_dia_delete_acc layout,
 * along with the static ways to obtain one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.koz_dia_delete_acc. The overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent(). bind wraps a view tree that is
 * already inflated instead of creating one. A subclass must supply setViewModel and the binding
 * pass; this class only stores what its constructor receives.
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
 * Typed holder for R.layout.koz_dia_delete_acc: the title and the two buttons, plus the viewModel
 * variable.
 */
public abstract class KozDiaDeleteAccBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three
     * TextViews arrive already looked up, in negative, positive, title order.
     */
    public KozDiaDeleteAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvNegative, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static KozDiaDeleteAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload, so all inflation shares one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaDeleteAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaDeleteAccBinding>inflateInternal(inflater, R.layout.koz_dia_delete_acc, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaDeleteAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaDeleteAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached and receives no
        // layout params from a parent.
        return ViewDataBinding.<KozDiaDeleteAccBinding>inflateInternal(inflater, R.layout.koz_dia_delete_acc, null, false, component);
    }

    public static KozDiaDeleteAccBinding bind(@NonNull View view) {
        // Uses the default component, so binding an existing view behaves the same way as
        // inflating through the default overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaDeleteAccBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_delete_acc layout.
        return (KozDiaDeleteAccBinding)bind(component, view, R.layout.koz_dia_delete_acc);
    }
}
