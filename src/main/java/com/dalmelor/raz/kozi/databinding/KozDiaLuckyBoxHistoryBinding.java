/*
 * Gives callers typed access to the koz_dia_lucky_box_history layout. Every inflate overload and
 * bind goes through ViewDataBinding with this one layout id, and the concrete subclass found for
 * that layout is what comes back. The subclass fills rv and decides what setViewModel does.
 * mViewModel is written only by that subclass, so getViewModel returns null until setViewModel has
 * run at least once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_lucky_box_history: the list of prizes rv and the viewModel variable.
 */
public abstract class KozDiaLuckyBoxHistoryBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass located, and final, so it cannot
     * be swapped for another RecyclerView later.
     */
    @NonNull
    public final RecyclerView rv;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * The subclass passes the view it found, and _localFieldCount is the number of observable
     * fields it watches, 0 here.
     */
    public KozDiaLuckyBoxHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the same one every short overload
        // here uses.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaLuckyBoxHistoryBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_history, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a container itself.
        return ViewDataBinding.<KozDiaLuckyBoxHistoryBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_history, null, false, component);
    }

    public static KozDiaLuckyBoxHistoryBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaLuckyBoxHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_lucky_box_history layout.
        return (KozDiaLuckyBoxHistoryBinding)bind(component, view, R.layout.koz_dia_lucky_box_history);
    }
}
