/*
 * Declares the call history screen's bound views: a RecyclerView, the SmartRefreshLayout around it
 * and a title, plus a bindable view model. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with the koz_act_call_history layout ID. Overloads without a component
 * pass DataBindingUtil's default component. The subclass implements setViewModel; getViewModel
 * only returns the field.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KozActCallHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvTitle;
    /**
     * Writing this field directly skips the subclass setter, so the views are not rebound.
     */
    @Bindable
    public com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz mViewModel;

    public KozActCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srl
        , android.widget.TextView tvTitle
    ) {
        // The three view references are final and set once here; they are fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz viewModel);
    @Nullable
    public com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static KozActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root serves only
        // for layout params.
        return ViewDataBinding.<KozActCallHistoryBinding>inflateInternal(inflater, R.layout.koz_act_call_history, root, attachToRoot, component);
    }
    @NonNull
    public static KozActCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KozActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<KozActCallHistoryBinding>inflateInternal(inflater,
                R.layout.koz_act_call_history, null, false, component);
    }
    public static KozActCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KozActCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps an already-inflated view of koz_act_call_history and casts the result to this
        // type.
        return (KozActCallHistoryBinding)bind(component, view, R.layout.koz_act_call_history);
    }
}
