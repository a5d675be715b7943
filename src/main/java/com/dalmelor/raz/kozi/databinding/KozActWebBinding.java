/*
 * Declares the typed view fields for koz_act_web and the static ways to get an instance: inflate
 * builds new views from the layout, and bind wraps views that already exist. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.koz_act_web, which returns the concrete
 * binding that fills these fields and implements setViewModel.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz;

/**
 * Typed holder for R.layout.koz_act_web: the titles, the page progress bar pb and the WebView wv,
 * plus the viewModel variable.
 */
public abstract class KozActWebBinding extends ViewDataBinding {
    /**
     * All four view fields are final and set once in the constructor, from views the subclass has
     * already found.
     */
    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final WebView wv;

    /**
     * Public and writable. In KozActWebBindingImpl, assigning it directly skips setViewModel, so
     * no dirty flag is set and no rebind is requested.
     */
    @Bindable
    public BaseVMKoz mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    public KozActWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb,
        TextView tvTitle, TextView tvTitle2, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pb = pb;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.wv = wv;
    }

    public abstract void setViewModel(@Nullable BaseVMKoz viewModel);

    @Nullable
    public BaseVMKoz getViewModel() {
        // Returns whatever was last stored, which is null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static KozActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActWebBinding>inflateInternal(inflater, R.layout.koz_act_web, root, attachToRoot, component);
    }

    @NonNull
    public static KozActWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActWebBinding>inflateInternal(inflater, R.layout.koz_act_web, null, false, component);
    }

    public static KozActWebBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless one has been set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_act_web layout.
        return (KozActWebBinding)bind(component, view, R.layout.koz_act_web);
    }
}
