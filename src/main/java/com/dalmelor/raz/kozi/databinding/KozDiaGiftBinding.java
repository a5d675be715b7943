/*
 * Declares the view reference av and the viewModel variable for koz_dia_gift, plus the static
 * inflate and bind entry points. All inflate overloads meet in ViewDataBinding.inflateInternal
 * with R.layout.koz_dia_gift, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a tree inflated elsewhere. The
 * subclass owns setViewModel and the binding pass; this class only keeps what it is constructed
 * with.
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
import com.tencent.qgame.animplayer.AnimView;

/**
 * Typed holder for R.layout.koz_dia_gift: the gift animation view av and the viewModel variable.
 */
public abstract class KozDiaGiftBinding extends ViewDataBinding {
    /**
     * An AnimView from the com.tencent.qgame.animplayer package, exposed so callers can drive it
     * directly; no binding logic here touches it.
     */
    @NonNull
    public final AnimView av;

    /**
     * Written by the subclass's setViewModel and read by getViewModel.
     */
    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches, and av arrives already
     * looked up.
     */
    public KozDiaGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimView av) {
        super(_bindingComponent, _root, _localFieldCount);
        this.av = av;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, so every inflation goes through the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaGiftBinding>inflateInternal(inflater, R.layout.koz_dia_gift, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached without parent layout
        // params.
        return ViewDataBinding.<KozDiaGiftBinding>inflateInternal(inflater, R.layout.koz_dia_gift, null, false, component);
    }

    public static KozDiaGiftBinding bind(@NonNull View view) {
        // Binds through the default component, matching the default inflate path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_gift layout.
        return (KozDiaGiftBinding)bind(component, view, R.layout.koz_dia_gift);
    }
}
