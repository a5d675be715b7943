/*
 * Abstract binding for the koz_act_photo_list layout, holding the list and title views exposed by
 * id and the bound PhotoListActVmKoz. Its static inflate and bind factories forward to deprecated
 * overloads with DataBindingUtil's default component. Those overloads pass koz_act_photo_list to
 * ViewDataBinding, which builds the concrete subclass. Subclasses implement setViewModel to record
 * the change and schedule a rebind.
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
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz;

public abstract class KozActPhotoListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setViewModel runs, and getViewModel returns this field directly.
     */
    @Bindable
    public PhotoListActVmKoz mViewModel;

    public KozActPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable PhotoListActVmKoz viewModel);

    @Nullable
    public PhotoListActVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozActPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated root to root, while
        // false uses root only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_photo_list, root, attachToRoot, component);
    }

    @NonNull
    public static KozActPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_photo_list, null, false, component);
    }

    public static KozActPhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a koz_act_photo_list layout, because
        // ViewDataBinding.bind returns the base type.
        return (KozActPhotoListBinding) ViewDataBinding.bind(component, view, R.layout.koz_act_photo_list);
    }
}
