/*
 * Typed access to the koz_dia_normal layout: the card cl, tvTitle, tvContent, tvContentTip and the
 * tvNegative and tvPositive buttons, all held as final fields. Inflate overloads and bind go
 * through ViewDataBinding with this layout id. The concrete subclass only stores the view model,
 * so callers work with these views through the fields. getViewModel returns what was last set, or
 * null.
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

/**
 * Typed holder for R.layout.koz_dia_normal: the card cl with its title, content, tip and two buttons,
 * plus the viewModel variable.
 */
public abstract class KozDiaNormalBinding extends ViewDataBinding {
    /**
     * Like the other five views, this is set once by the constructor from the slot the subclass
     * found and cannot be reassigned.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTip;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public BaseDiaVmKoz mViewModel;

    /**
     * The six views come in alphabetical field order (cl, tvContent, tvContentTip, tvNegative,
     * tvPositive, tvTitle), and the subclass reorders its slots to match.
     */
    public KozDiaNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, TextView tvContent, TextView tvContentTip, TextView tvNegative,
        TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.tvContent = tvContent;
        this.tvContentTip = tvContentTip;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass only keeps the reference, so no view here changes when a model is set.
     */
    public abstract void setViewModel(@Nullable BaseDiaVmKoz viewModel);

    @Nullable
    public BaseDiaVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozDiaNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument sets the return type, and the layout id picks the concrete instance.
        return ViewDataBinding.<KozDiaNormalBinding>inflateInternal(inflater, R.layout.koz_dia_normal, root, attachToRoot, component);
    }

    @NonNull
    public static KozDiaNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozDiaNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root not yet added to any container.
        return ViewDataBinding.<KozDiaNormalBinding>inflateInternal(inflater, R.layout.koz_dia_normal, null, false, component);
    }

    public static KozDiaNormalBinding bind(@NonNull View view) {
        // Binds to an existing koz_dia_normal view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozDiaNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_dia_normal layout.
        return (KozDiaNormalBinding)bind(component, view, R.layout.koz_dia_normal);
    }
}
