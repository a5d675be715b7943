/*
 * Gives typed access to the views of the login layout and to its view model, and leaves the
 * binding work to a subclass. The static inflate methods inflate R.layout.koz_act_acc_login
 * through ViewDataBinding. bind wraps a root view that already exists. Both paths find the
 * concrete class through the app's mapper, using that layout id. Callers then supply data with
 * setViewModel, and getViewModel reads back whatever mViewModel holds.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz;

/**
 * Typed holder for the views of R.layout.koz_act_acc_login and its viewModel variable.
 * KozActAccLoginBindingImpl supplies the binding logic.
 */
public abstract class KozActAccLoginBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned only in the constructor, so each one keeps the
     * view found at inflation for the life of the binding.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUid;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final ImageView ivXAcc;

    @NonNull
    public final ImageView ivXPsw;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarn;

    @Bindable
    public AccLoginActVmKoz mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class keeps for values the layout
     * watches; the views arrive already located in the layout, in parameter order.
     */
    public KozActAccLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPassword, EditText etUid, EditText etUsername, ImageView iv, ImageView ivWarn,
        ImageView ivXAcc, ImageView ivXPsw, RecyclerView rv, TextView tv, TextView tvPrivacyAgreement,
        TextView tvRegister, TextView tvTitle, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etUid = etUid;
        this.etUsername = etUsername;
        this.iv = iv;
        this.ivWarn = ivWarn;
        this.ivXAcc = ivXAcc;
        this.ivXPsw = ivXPsw;
        this.rv = rv;
        this.tv = tv;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvRegister = tvRegister;
        this.tvTitle = tvTitle;
        this.tvWarn = tvWarn;
    }

    /**
     * Left to the concrete binding; because getViewModel only reads mViewModel, an implementation
     * must write that field or the getter returns a stale value.
     */
    public abstract void setViewModel(@Nullable AccLoginActVmKoz viewModel);

    @Nullable
    public AccLoginActVmKoz getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static KozActAccLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to the binding that the mapper creates for this layout id.
     */
    @NonNull
    @Deprecated
    public static KozActAccLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KozActAccLoginBinding>inflateInternal(inflater, R.layout.koz_act_acc_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent-derived layout parameters until
     * something adds it.
     */
    @NonNull
    public static KozActAccLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActAccLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozActAccLoginBinding>inflateInternal(inflater, R.layout.koz_act_acc_login, null, false, component);
    }

    /**
     * Builds the binding for a root view that already exists; the layout id tells the mapper which
     * binding class to create.
     */
    public static KozActAccLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActAccLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_act_acc_login layout.
        return (KozActAccLoginBinding)bind(component, view, R.layout.koz_act_acc_login);
    }
}
