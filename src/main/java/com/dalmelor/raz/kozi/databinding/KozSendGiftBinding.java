/*
 * Gives typed access to the gift panel layout: the container ll, the give and recharge TextViews,
 * the ViewPager2 vp and the viewModel variable. The constructor passes the views in once, and they
 * stay fixed after that. The view model is kept in mViewModel through the subclass's setViewModel,
 * and getViewModel only reads it back. A caller creates the binding with an inflate overload or
 * attaches it to an inflated view with bind; the short overloads pass DataBindingUtil's default
 * component on.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz;

/**
 * Typed holder for the views of R.layout.koz_send_gift, the gift panel, and its viewModel
 * variable. KozSendGiftBindingImpl supplies the binding logic.
 */
public abstract class KozSendGiftBinding extends ViewDataBinding {
    /**
     * Final, like the other views: the constructor sets it once and it never changes.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvGive;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Null until the first setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    public SendGiftVmKoz mViewModel;

    public KozSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll,
        TextView tvGive, TextView tvRecharge, ViewPager2 vp) {
        // _localFieldCount sets the size of the parent's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvGive = tvGive;
        this.tvRecharge = tvRecharge;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable SendGiftVmKoz viewModel);

    @Nullable
    public SendGiftVmKoz getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static KozSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is null unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Always inflates koz_send_gift, whatever parent is passed.
        return ViewDataBinding.<KozSendGiftBinding>inflateInternal(inflater, R.layout.koz_send_gift, root, attachToRoot, component);
    }

    @NonNull
    public static KozSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root gets no layout parameters from the XML until the caller
        // attaches it.
        return ViewDataBinding.<KozSendGiftBinding>inflateInternal(inflater, R.layout.koz_send_gift, null, false, component);
    }

    public static KozSendGiftBinding bind(@NonNull View view) {
        // Leaves mViewModel null until the caller sets one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_send_gift layout.
        return (KozSendGiftBinding)bind(component, view, R.layout.koz_send_gift);
    }
}
