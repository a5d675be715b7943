/*
 * Declares the view fields and view-model slot for the koz_act_edit layout, plus the static
 * inflate and bind factories that produce it. A concrete subclass fills the fields through the
 * constructor and implements setViewModel. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.EditActVmKoz;

public abstract class KozActEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ConstraintLayout clBirthday;
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final ShapeableImageView iv;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set by subclasses in setViewModel; getViewModel only reads it.
     */
    @Bindable
    public EditActVmKoz mViewModel;

    /**
     * _localFieldCount tells the base class how many observed sources the concrete binding tracks.
     * The views come from the mapped layout and are final, so they stay fixed for the binding's
     * life.
     */
    public KozActEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl,
            ConstraintLayout clBirthday, ConstraintLayout clName, ShapeableImageView iv, ImageView ivCamera,
            TextView tvBirthday, TextView tvGender, TextView tvName, TextView tvNameTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.clBirthday = clBirthday;
        this.clName = clName;
        this.iv = iv;
        this.ivCamera = ivCamera;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable EditActVmKoz viewModel);

    @Nullable
    public EditActVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KozActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates koz_act_edit and returns its binding cast to this type.
        return ViewDataBinding.<KozActEditBinding>inflateInternal(inflater, R.layout.koz_act_edit, root, attachToRoot, component);
    }

    @NonNull
    public static KozActEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KozActEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the rooted form, with no parent and no attachment.
        return ViewDataBinding.<KozActEditBinding>inflateInternal(inflater, R.layout.koz_act_edit, null, false, component);
    }

    public static KozActEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from koz_act_edit for the cast to hold.
        return (KozActEditBinding)bind(component, view, R.layout.koz_act_edit);
    }
}
