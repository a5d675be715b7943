/*
 * Offers typed entry points to the koz_moment_item_photo layout without exposing any child view,
 * so callers reach the root only through getRoot. Every inflate overload ends in inflateInternal
 * with this layout's id. The bind overloads hand the view and the layout id to
 * ViewDataBinding.bind. The forms without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

/**
 * Typed holder for R.layout.koz_moment_item_photo, a single photo. It exposes no views.
 */
public abstract class KozMomentItemPhotoBinding extends ViewDataBinding {
    public KozMomentItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the local field count straight through. The subclass gives 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static KozMomentItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters. With true, the
        // new view is also added to root.
        return ViewDataBinding.<KozMomentItemPhotoBinding>inflateInternal(inflater, R.layout.koz_moment_item_photo, root, attachToRoot, component);
    }

    @NonNull
    public static KozMomentItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozMomentItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no container layout parameters and is never
        // attached.
        return ViewDataBinding.<KozMomentItemPhotoBinding>inflateInternal(inflater, R.layout.koz_moment_item_photo, null, false, component);
    }

    public static KozMomentItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozMomentItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_moment_item_photo layout.
        return (KozMomentItemPhotoBinding)bind(component, view, R.layout.koz_moment_item_photo);
    }
}
