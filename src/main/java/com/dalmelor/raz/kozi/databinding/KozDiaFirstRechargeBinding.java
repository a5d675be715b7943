/*
 * Holds the typed views and viewModel variable for koz_dia_first_recharge, and offers the static
 * inflate and bind entry points. Unlike the other dialog bindings, its variable is a
 * FirstRechargeDiaVmKoz rather than a BaseDiaVmKoz. That makes isFirst() available to the
 * subclass's binding pass. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout, and the component-less overloads use DataBindingUtil.getDefaultComponent().
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz;
import com.youth.banner.Banner;

/**
 * Typed holder for R.layout.koz_dia_first_recharge: the product banner b, its dots row ll, the
 * message tv and the recharge button tvRecharge, plus the viewModel variable.
 */
public abstract class KozDiaFirstRechargeBinding extends ViewDataBinding {
    @NonNull
    public final Banner b;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvRecharge;

    @Bindable
    public FirstRechargeDiaVmKoz mViewModel;

    /**
     * The subclass passes the four views in b, ll, tv, tvRecharge order. _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    public KozDiaFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner b,
        LinearLayout ll, TextView tv, TextView tvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.ll = ll;
        this.tv = tv;
        this.tvRecharge = tvRecharge;
    }

    /**
     * The subclass implementation must also mark the binding dirty, because views here depend on
     * the model.
     */
    public abstract void setViewModel(@Nullable FirstRechargeDiaVmKoz viewModel);

    @Nullable
    public FirstRechargeDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here must match this class, or the cast inside inflateInternal's
        // result fails.
        return ViewDataBinding.<KozDiaFirstRechargeBinding>inflateInternal(inflater, R.layout.koz_dia_first_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params; the caller attaches
        // it later.
        return ViewDataBinding.<KozDiaFirstRechargeBinding>inflateInternal(inflater, R.layout.koz_dia_first_recharge, null, false, component);
    }

    public static KozDiaFirstRechargeBinding bind(@NonNull View view) {
        // Same as the two-argument bind but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_first_recharge layout.
        return (KozDiaFirstRechargeBinding)bind(component, view, R.layout.koz_dia_first_recharge);
    }
}
