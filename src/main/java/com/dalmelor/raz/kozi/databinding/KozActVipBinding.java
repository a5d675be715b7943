/*
 * Gives typed access to the views of the VIP layout and to its VipActVmKoz model, and leaves the
 * binding work to a subclass. The static inflate methods inflate R.layout.koz_act_vip through
 * ViewDataBinding. bind wraps a root view that already exists. Both paths find the concrete class
 * through the app's mapper, using that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.VipActVmKoz;
import com.youth.banner.Banner;

/**
 * Typed holder for R.layout.koz_act_vip: the privilege banner b, its text tvPrivilege, the dots
 * row ll and the VIP product list rv, plus the viewModel variable.
 */
public abstract class KozActVipBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned only in the constructor, so each one keeps the
     * view found at inflation for the life of the binding.
     */
    @NonNull
    public final Banner b;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvPrivilege;

    /**
     * Public, and written by the subclass's setViewModel; getViewModel reads only this field.
     */
    @Bindable
    public VipActVmKoz mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class keeps; the views arrive
     * already located in the layout, in parameter order.
     */
    public KozActVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner b,
        LinearLayout ll, RecyclerView rv, TextView tvPrivilege) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.ll = ll;
        this.rv = rv;
        this.tvPrivilege = tvPrivilege;
    }

    /**
     * Left to the concrete binding, which must write mViewModel or getViewModel returns a stale
     * value.
     */
    public abstract void setViewModel(@Nullable VipActVmKoz viewModel);

    @Nullable
    public VipActVmKoz getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component variant; when attachToRoot is false, root serves only as the source of
     * layout parameters.
     */
    @NonNull
    public static KozActVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to the binding that the mapper creates for this layout id.
     */
    @NonNull
    @Deprecated
    public static KozActVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActVipBinding>inflateInternal(inflater, R.layout.koz_act_vip, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the result has no parent-derived layout parameters.
     */
    @NonNull
    public static KozActVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActVipBinding>inflateInternal(inflater, R.layout.koz_act_vip, null, false, component);
    }

    /**
     * Wraps an existing root view; the layout id makes the mapper build the matching binding
     * class.
     */
    public static KozActVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_act_vip layout.
        return (KozActVipBinding)bind(component, view, R.layout.koz_act_vip);
    }
}
