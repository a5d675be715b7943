/*
 * Gives typed access to the koz_moment_photo6 layout, exposing its root GridLayout as the final
 * field cl. All inflate and bind overloads route into ViewDataBinding with this layout's id. The
 * default component from DataBindingUtil fills in where no component is passed. The subclass
 * provides cl to the constructor once mapping is done.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

/**
 * Typed holder for R.layout.koz_moment_photo6: the grid cl, whose first 9 children are ImageViews.
 */
public abstract class KozMomentPhoto6Binding extends ViewDataBinding {
    @NonNull
    public final GridLayout cl;

    public KozMomentPhoto6Binding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout cl) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned only here, so the same GridLayout stays with the binding.
        this.cl = cl;
    }

    @NonNull
    public static KozMomentPhoto6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentPhoto6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters. With true, the
        // grid is added as a child of root.
        return ViewDataBinding.<KozMomentPhoto6Binding>inflateInternal(inflater, R.layout.koz_moment_photo6, root, attachToRoot, component);
    }

    @NonNull
    public static KozMomentPhoto6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentPhoto6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the grid has no container layout parameters.
        return ViewDataBinding.<KozMomentPhoto6Binding>inflateInternal(inflater, R.layout.koz_moment_photo6, null, false, component);
    }

    public static KozMomentPhoto6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozMomentPhoto6Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_moment_photo6 layout.
        return (KozMomentPhoto6Binding)bind(component, view, R.layout.koz_moment_photo6);
    }
}
