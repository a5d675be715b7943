/*
 * Exposes the image and two text views of koz_dia_lucky_box_result as final fields and leaves
 * setViewModel to the subclass, which responds by rebinding the close button. All inflate
 * overloads end in inflateInternal with this layout's id, while bind wraps a tree that already
 * exists. Either way the concrete subclass for the layout is returned. mViewModel holds whatever
 * setViewModel last stored and is null before that.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz;

/**
 * Typed holder for R.layout.koz_dia_lucky_box_result: the prize image iv, tvTitle, tvContent and
 * the viewModel variable.
 */
public abstract class KozDiaLuckyBoxResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    public KozDiaLuckyBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model, marks bit 0x1 and requests a rebind, so the button's click
     * function follows the new model.
     */
    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The generic type argument only fixes the return type. The concrete instance is chosen by
        // the layout id.
        return ViewDataBinding.<KozDiaLuckyBoxResultBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_result, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaLuckyBoxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back unattached and without parent layout
        // params.
        return ViewDataBinding.<KozDiaLuckyBoxResultBinding>inflateInternal(inflater, R.layout.koz_dia_lucky_box_result, null, false, component);
    }

    public static KozDiaLuckyBoxResultBinding bind(@NonNull View view) {
        // Binds to a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaLuckyBoxResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_lucky_box_result layout.
        return (KozDiaLuckyBoxResultBinding)bind(component, view, R.layout.koz_dia_lucky_box_result);
    }
}
