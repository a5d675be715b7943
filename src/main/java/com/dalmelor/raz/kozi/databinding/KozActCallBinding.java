/*
 * Declares the call screen's typed view handles and its two bindable variables, a view model and
 * an item, together with static factories that inflate or bind the koz_act_call layout. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls into ViewDataBinding with the layout ID. A subclass supplies setViewModel and
 * setItem; the getters here only return the fields those setters fill.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;

public abstract class KozActCallBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView iv;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final LinearLayout llAge;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvHangUp;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWarn;
    /**
     * Assigning this public field directly bypasses the subclass setter, so no dirty bit is set
     * and no rebind is requested.
     */
    @Bindable
    public com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz mViewModel;
    @Bindable
    public com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz mItem;

    public KozActCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView iv
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.LinearLayout llAge
        , android.widget.TextView tv
        , android.widget.TextView tvHangUp
        , android.widget.TextView tvName
        , android.widget.TextView tvWarn
    ) {
        // _localFieldCount sets how many observables the subclass may register; the call screen
        // implementation passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivAvatar = ivAvatar;
        this.llAge = llAge;
        this.tv = tv;
        this.tvHangUp = tvHangUp;
        this.tvName = tvName;
        this.tvWarn = tvWarn;
    }
    public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz viewModel);
    @Nullable
    public com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz item);
    @Nullable
    public com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz getItem() {
        return mItem;
    }
    @NonNull
    public static KozActCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout params; with attachToRoot false the view is returned
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActCallBinding>inflateInternal(inflater, R.layout.koz_act_call, root, attachToRoot, component);
    }
    @NonNull
    public static KozActCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent or attachment, the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<KozActCallBinding>inflateInternal(inflater,
                R.layout.koz_act_call, null, false, component);
    }
    public static KozActCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KozActCallBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that is already inflated from koz_act_call and casts the result to
        // this type.
        return (KozActCallBinding)bind(component, view, R.layout.koz_act_call);
    }
}
