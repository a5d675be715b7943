/*
 * Declares the typed fields b and cv for koz_banner and the static inflate and bind entry points.
 * Each entry point ends in ViewDataBinding with R.layout.koz_banner, which returns the concrete
 * binding. The layout declares no variables, so there is no setter or view model field.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.youth.banner.Banner;

/**
 * Typed holder for R.layout.koz_banner, the banner header of the home list: the card cv and the
 * banner b inside it.
 */
public abstract class KozBannerBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from a view the subclass has already mapped.
     */
    @NonNull
    public final Banner b;

    @NonNull
    public final CardView cv;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    public KozBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner b,
        CardView cv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.cv = cv;
    }

    @NonNull
    public static KozBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the banner root is added to root; pass false when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates koz_banner and returns the binding built for it, typed to this class.
        return ViewDataBinding.<KozBannerBinding>inflateInternal(inflater, R.layout.koz_banner, root, attachToRoot, component);
    }

    @NonNull
    public static KozBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozBannerBinding>inflateInternal(inflater, R.layout.koz_banner, null, false, component);
    }

    public static KozBannerBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_banner layout.
        return (KozBannerBinding)bind(component, view, R.layout.koz_banner);
    }
}
