/*
 * Abstract binding for the koz_act_post layout, exposing an edit text, a list and two text views
 * by id together with the bound PostActVmKoz. Static inflate and bind factories fall back to
 * DataBindingUtil's default component. They pass the koz_act_post layout id to ViewDataBinding,
 * which supplies the concrete subclass. setViewModel is abstract so the subclass decides which
 * bindings to mark dirty.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz;

public abstract class KozActPostBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setViewModel and is null before that.
     */
    @Bindable
    public PostActVmKoz mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the views
     * come from the subclass's mapped bindings array.
     */
    public KozActPostBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et, RecyclerView rv, TextView tv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.rv = rv;
        this.tv = tv;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable PostActVmKoz viewModel);

    @Nullable
    public PostActVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozActPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component, while the non-deprecated
        // overload passes the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_post, root, attachToRoot, component);
    }

    @NonNull
    public static KozActPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so no container layout params are applied until the caller adds
        // the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_post, null, false, component);
    }

    public static KozActPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type, and view must be
        // inflated from koz_act_post.
        return (KozActPostBinding) ViewDataBinding.bind(component, view, R.layout.koz_act_post);
    }
}
