/*
 * Declares the abstract binding for the koz_act_product_details layout. It exposes the list and
 * title views and a bindable ProductDetailsActVmKoz view model. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * overloads that take one, which hand the work to ViewDataBinding. Subclasses implement
 * setViewModel and keep mViewModel current, and getViewModel returns that field.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz;

public abstract class KozActProductDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public ProductDetailsActVmKoz mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. rv and tvTitle are views the subclass pulls out of its mapped bindings.
     */
    public KozActProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz viewModel);
    @Nullable
    public com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static KozActProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KozActProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with root null it stays
        // detached.
        return androidx.databinding.ViewDataBinding.<KozActProductDetailsBinding>inflateInternal(inflater, R.layout.koz_act_product_details, root, attachToRoot, component);
    }
    @NonNull
    public static KozActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KozActProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return androidx.databinding.ViewDataBinding.<KozActProductDetailsBinding>inflateInternal(inflater, R.layout.koz_act_product_details, null, false, component);
    }
    public static KozActProductDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KozActProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from koz_act_product_details.
        return (KozActProductDetailsBinding)bind(component, view, R.layout.koz_act_product_details);
    }
}
