/*
 * Abstract binding for the koz_act_photo layout. It holds the three views the layout exposes by id
 * (a report image, an album list and a pager) and the bound PhotoActVmKoz. Its static factories
 * either inflate the layout or attach to an existing view tree. The shorter overloads forward to
 * the deprecated ones with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. setViewModel is abstract so the subclass
 * can mark its dirty bits and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz;
import com.dalmelor.raz.lib.views.HackyViewPager;

public abstract class KozActPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final HackyViewPager vp;
    /**
     * Set only through setViewModel and returned as is by getViewModel, so it is null until a view
     * model is assigned.
     */
    @Bindable
    public PhotoActVmKoz mViewModel;

    public KozActPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReport, RecyclerView rvAlbum, HackyViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReport = ivReport;
        this.rvAlbum = rvAlbum;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable PhotoActVmKoz viewModel);

    @Nullable
    public PhotoActVmKoz getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KozActPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The koz_act_photo layout id is what ties this factory to this binding type, and
        // inflateInternal's generic return supplies the type without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_photo, root, attachToRoot, component);
    }

    @NonNull
    public static KozActPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached to no container and
        // gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.koz_act_photo, null, false, component);
    }

    public static KozActPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast is needed because ViewDataBinding.bind returns the base type, and view
        // must be the root of a koz_act_photo layout.
        return (KozActPhotoBinding) ViewDataBinding.bind(component, view, R.layout.koz_act_photo);
    }
}
