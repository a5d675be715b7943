/*
 * Abstract binding for the koz_dia_pull_black layout. It holds final references to the layout's
 * ConstraintLayout cl and four TextViews, plus a bindable BaseDiaVmKoz. The static inflate and
 * bind methods all obtain an instance from the data binding library, keyed by
 * R.layout.koz_dia_pull_black. The short overloads fall back to the default DataBindingComponent.
 * Pushing the model into the views is left to the subclass through the abstract setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

public abstract class KozDiaPullBlackBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returned by getViewModel. Writing it directly sets no dirty flag in the subclass, so only
     * setViewModel refreshes the views.
     */
    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * The view arguments arrive already found in the inflated hierarchy. _localFieldCount is how
     * many observables the subclass watches, and it is 0 for this layout.
     */
    public KozDiaPullBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, TextView tv,
        TextView tv1, TextView tv2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding mapped to that layout id.
        return ViewDataBinding.<KozDiaPullBlackBinding>inflateInternal(inflater, R.layout.koz_dia_pull_black, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaPullBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozDiaPullBlackBinding>inflateInternal(inflater, R.layout.koz_dia_pull_black, null, false, component);
    }

    public static KozDiaPullBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaPullBlackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_pull_black layout.
        return (KozDiaPullBlackBinding)bind(component, view, R.layout.koz_dia_pull_black);
    }
}
