/*
 * Declares the text view tvDesc, the view tv and the viewModel variable for koz_dia_gift_product,
 * along with static creation helpers. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.koz_dia_gift_product. Those without a component
 * use DataBindingUtil.getDefaultComponent(). bind wraps an existing tree instead of inflating. A
 * subclass provides setViewModel and the binding pass, while this class holds the references it
 * receives.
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
 * Typed holder for R.layout.koz_dia_gift_product: the text tvDesc, the button tv and the viewModel
 * variable.
 */
public abstract class KozDiaGiftProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvDesc;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * The subclass passes tv before tvDesc. _localFieldCount is the number of observable fields it
     * watches.
     */
    public KozDiaGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv,
        TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
        this.tvDesc = tvDesc;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Routes through the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozDiaGiftProductBinding>inflateInternal(inflater, R.layout.koz_dia_gift_product, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root carrying no parent layout
        // params.
        return ViewDataBinding.<KozDiaGiftProductBinding>inflateInternal(inflater, R.layout.koz_dia_gift_product, null, false, component);
    }

    public static KozDiaGiftProductBinding bind(@NonNull View view) {
        // Binds with the default component, the same one the default inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_gift_product layout.
        return (KozDiaGiftProductBinding)bind(component, view, R.layout.koz_dia_gift_product);
    }
}
