/*
 * Gives typed access to the banner page layout, whose only input is the product held in mItem. It
 * exposes no views; a caller inflates or binds the layout and then calls setItem.
 * KozRechargeBannerBindingImpl implements setItem so that it stores the product and schedules a
 * refresh of the texts. getItem only reads the field, so it returns the last product that was set,
 * or null before any was. The short inflate and bind overloads fill in DataBindingUtil's default
 * component.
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
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;

/**
 * Typed holder for R.layout.koz_recharge_banner, one product page of the first-recharge banner.
 * It exposes no views, only the item variable.
 */
public abstract class KozRechargeBannerBinding extends ViewDataBinding {
    /**
     * This is the property that setItem announces; write it through setItem, because assigning the
     * field directly schedules no rebind.
     */
    @Bindable
    public ProductEntityKoz mItem;

    /**
     * Takes no view arguments, because the layout's views stay private to the subclass.
     */
    public KozRechargeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ProductEntityKoz item);

    @Nullable
    public ProductEntityKoz getItem() {
        // Returns the last value set, and null when setItem has not been called or was given null.
        return mItem;
    }

    @NonNull
    public static KozRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is null unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Always inflates koz_recharge_banner.
        return ViewDataBinding.<KozRechargeBannerBinding>inflateInternal(inflater, R.layout.koz_recharge_banner, root, attachToRoot, component);
    }

    @NonNull
    public static KozRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters from the XML wait until the view is added
        // to one.
        return ViewDataBinding.<KozRechargeBannerBinding>inflateInternal(inflater, R.layout.koz_recharge_banner, null, false, component);
    }

    public static KozRechargeBannerBinding bind(@NonNull View view) {
        // Binding an inflated view leaves mItem null until setItem is called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozRechargeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_recharge_banner layout.
        return (KozRechargeBannerBinding)bind(component, view, R.layout.koz_recharge_banner);
    }
}
