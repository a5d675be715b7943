/*
 * Gives typed access to the koz_item_prize3 layout with a single bindable StringIntEntityKoz,
 * returned by getItem. A subclass supplies setItem and updates the views from the item. All static
 * inflate and bind overloads go through ViewDataBinding.inflateInternal or bind with
 * R.layout.koz_item_prize3, tying instances to that layout.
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
import com.dalmelor.raz.kozi.model.entity.StringIntEntityKoz;

@SuppressWarnings("unused")
public abstract class KozItemPrize3Binding extends ViewDataBinding {
    /**
     * Set by the subclass's setItem; it is null before any item arrives or when null is passed.
     */
    @Bindable
    public StringIntEntityKoz mItem;

    /**
     * Exposes no view fields; the subclass holds its views privately.
     */
    public KozItemPrize3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable StringIntEntityKoz item);

    @Nullable
    public StringIntEntityKoz getItem() {
        return mItem;
    }

    @NonNull
    public static KozItemPrize3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozItemPrize3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozItemPrize3Binding>inflateInternal(inflater, R.layout.koz_item_prize3, root, attachToRoot, component);
    }

    @NonNull
    public static KozItemPrize3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozItemPrize3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false leaves the view unattached and without parent-derived layout
        // params.
        return ViewDataBinding.<KozItemPrize3Binding>inflateInternal(inflater, R.layout.koz_item_prize3, null, false, component);
    }

    public static KozItemPrize3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozItemPrize3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding class; the cast depends on
        // view coming from koz_item_prize3.
        return (KozItemPrize3Binding) bind(component, view, R.layout.koz_item_prize3);
    }
}
