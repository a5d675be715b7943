/*
 * Gives typed access to the region popup layout, whose one exposed view is the RecyclerView
 * rvRegion. A caller either inflates the layout through an inflate overload or attaches to a view
 * that is already inflated through bind. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, and those hand the work to ViewDataBinding. The
 * subclass KozPopupRechargeDiaRegionBindingImpl supplies rvRegion through the constructor, so the
 * field is set once and never changes.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;

/**
 * Typed holder for R.layout.koz_popup_recharge_dia_region: the region list rvRegion.
 */
public abstract class KozPopupRechargeDiaRegionBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor; the subclass passes in the view it found under the id
     * rv_region.
     */
    @NonNull
    public final RecyclerView rvRegion;

    public KozPopupRechargeDiaRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRegion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRegion = rvRegion;
    }

    @NonNull
    public static KozPopupRechargeDiaRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds globally, and it is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozPopupRechargeDiaRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so only koz_popup_recharge_dia_region can come back from this
        // call.
        return ViewDataBinding.<KozPopupRechargeDiaRegionBinding>inflateInternal(inflater, R.layout.koz_popup_recharge_dia_region, root, attachToRoot, component);
    }

    @NonNull
    public static KozPopupRechargeDiaRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozPopupRechargeDiaRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root gets no layout parameters from the XML
        // until the caller adds it to a parent.
        return ViewDataBinding.<KozPopupRechargeDiaRegionBinding>inflateInternal(inflater, R.layout.koz_popup_recharge_dia_region, null, false, component);
    }

    public static KozPopupRechargeDiaRegionBinding bind(@NonNull View view) {
        // Goes through the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozPopupRechargeDiaRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_popup_recharge_dia_region layout.
        return (KozPopupRechargeDiaRegionBinding)bind(component, view, R.layout.koz_popup_recharge_dia_region);
    }
}
