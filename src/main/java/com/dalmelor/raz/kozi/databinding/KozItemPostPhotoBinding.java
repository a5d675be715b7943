/*
 * Gives typed access to the post-photo item layout: three image views held in final fields, plus
 * two bindable variables, a PostActVmKoz and a StringEntityKoz. Getters read the variables back,
 * and the setters are left to a subclass that pushes the values into the views. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.koz_item_post_photo. As a result, an instance comes only from inflating that layout or
 * binding a view already inflated from it.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz;

@SuppressWarnings("unused")
public abstract class KozItemPostPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ShapeableImageView ivBg;
    @NonNull
    public final ImageView ivDel;
    /**
     * Written by the subclass's setViewModel; the getter returns whatever was last stored, null
     * included.
     */
    @Bindable
    public PostActVmKoz mViewModel;
    /**
     * Written by the subclass's setItem; it stays null until an item is set.
     */
    @Bindable
    public StringEntityKoz mItem;

    /**
     * Takes the three image views the subclass has already located, so these fields are assigned
     * once here and never change afterwards.
     */
    public KozItemPostPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ShapeableImageView ivBg, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivDel = ivDel;
    }

    /**
     * Abstract because the subclass must also mark the change and schedule a rebind, not just
     * store the value.
     */
    public abstract void setViewModel(@Nullable PostActVmKoz viewModel);

    @Nullable
    public PostActVmKoz getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable StringEntityKoz item);

    @Nullable
    public StringEntityKoz getItem() {
        return mItem;
    }

    @NonNull
    public static KozItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what ties every factory method in this class to the one layout.
        return ViewDataBinding.<KozItemPostPhotoBinding>inflateInternal(inflater, R.layout.koz_item_post_photo, root, attachToRoot, component);
    }

    @NonNull
    public static KozItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the view unattached, without layout params taken from a
        // parent.
        return ViewDataBinding.<KozItemPostPhotoBinding>inflateInternal(inflater, R.layout.koz_item_post_photo, null, false, component);
    }

    public static KozItemPostPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozItemPostPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library pick the binding class that matches view; the
        // cast relies on view having come from koz_item_post_photo.
        return (KozItemPostPhotoBinding) bind(component, view, R.layout.koz_item_post_photo);
    }
}
