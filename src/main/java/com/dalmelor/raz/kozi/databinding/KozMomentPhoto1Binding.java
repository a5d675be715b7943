/*
 * Gives typed access to the koz_moment_photo1 layout, whose root GridLayout is exposed as the
 * final field cl. The static inflate and bind overloads all route into ViewDataBinding with this
 * layout's resource id. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass supplies cl to the constructor after view mapping.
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
 * Typed holder for R.layout.koz_moment_photo1: the grid cl, whose first child is an ImageView.
 */
public abstract class KozMomentPhoto1Binding extends ViewDataBinding {
    @NonNull
    public final GridLayout cl;

    public KozMomentPhoto1Binding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout cl) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here and final, so the same GridLayout is kept for the life of the
        // binding.
        this.cl = cl;
    }

    @NonNull
    public static KozMomentPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
        // grid is added to root.
        return ViewDataBinding.<KozMomentPhoto1Binding>inflateInternal(inflater, R.layout.koz_moment_photo1, root, attachToRoot, component);
    }

    @NonNull
    public static KozMomentPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the grid gets no container layout parameters and is not
        // attached.
        return ViewDataBinding.<KozMomentPhoto1Binding>inflateInternal(inflater, R.layout.koz_moment_photo1, null, false, component);
    }

    public static KozMomentPhoto1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozMomentPhoto1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_moment_photo1 layout.
        return (KozMomentPhoto1Binding)bind(component, view, R.layout.koz_moment_photo1);
    }
}
