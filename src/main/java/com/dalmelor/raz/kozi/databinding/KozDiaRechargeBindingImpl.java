/*
 * Concrete binding for koz_dia_recharge that mirrors three observables of RechargeDiaVmKoz into
 * views. showRegion is passed with v to setViewVisibility, balance sets the text of tvProduct, and
 * selectRegionData supplies a region name and icon URL. Each observable owns one bit in
 * mDirtyFlags, with 0x8 for a new model and 0x10 for a full invalidation. setViewModel,
 * invalidateAll and onFieldChange only set bits. executeBindings then re-reads, re-registers and
 * applies only the groups whose bits are set. LiveData changes reach onFieldChange only while the
 * binding has a lifecycle owner.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozDiaRechargeBindingImpl extends KozDiaRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 5 to 9 of the bindings array. Slots 0 to 4 are tagged views
        // that receive model values.
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.cv_region, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.iv_x, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;

    public KozDiaRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, so slots run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozDiaRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are slots 0, 1 and 2, for showRegion, balance and selectRegionData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The tagged views are read from their slots and their tags are cleared once mapping is
        // done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProduct.setTag(null);
        this.v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones start value and is part of every mask in
                // executeBindings, so the first pass reads and binds all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // observables and moves the registrations to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration, and
        // each handler marks only its own group.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRegion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectRegionData((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRegion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRegion, int fieldId) {
        // fieldId 0 means the watched object itself changed. Any other id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectRegionData(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz> ViewModelSelectRegionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowRegionGet = null;
        com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel = mViewModel;
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelSelectRegionDataGetNameStr = null;
        androidx.lifecycle.LiveData viewModelShowRegion = null;
        java.lang.String viewModelSelectRegionDataGetIconUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        com.dalmelor.raz.kozi.model.entity.CountryEntityKoz viewModelSelectRegionDataGet = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz> viewModelSelectRegionData = null;

        // 0x1f covers every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so this runs on a full invalidation, a new model or a
            // showRegion change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::showRegion
                        viewModelShowRegion = viewModel.getShowRegion();
                    }
                    // Registering slot 0 again replaces the observer on the previous LiveData.
                    // With a null model this passes null, and the old registration is dropped.
                    updateLiveDataRegistration(0, viewModelShowRegion);


                    if (viewModelShowRegion != null) {
                        // read viewModel::showRegion.getValue()
                        viewModelShowRegionGet = (java.lang.Boolean) viewModelShowRegion.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, when balance emits a new value only 0x2 is
            // set, so only this group and the tvProduct text run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel::balance.getValue()
                        viewModelBalanceGet = viewModelBalance.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. selectRegionData is an ObservableField, hence
            // updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::selectRegionData
                        viewModelSelectRegionData = viewModel.getSelectRegionData();
                    }
                    updateRegistration(2, viewModelSelectRegionData);


                    if (viewModelSelectRegionData != null) {
                        // read viewModel::selectRegionData.get()
                        viewModelSelectRegionDataGet = viewModelSelectRegionData.get();
                    }


                    // A null model, field or entity leaves the name and icon URL null, and those
                    // nulls are still passed to the views below.
                    if (viewModelSelectRegionDataGet != null) {
                        // read viewModel::selectRegionData.get().getIconUrl()
                        viewModelSelectRegionDataGetIconUrl = viewModelSelectRegionDataGet.getIconUrl();
                        // read viewModel::selectRegionData.get().getNameStr()
                        viewModelSelectRegionDataGetNameStr = viewModelSelectRegionDataGet.getNameStr();
                    }
            }
        }
        // The writes happen after all reads, each guarded by the same mask as its read, so a group
        // whose bit is clear leaves its view untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectRegionDataGetNameStr);
            ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView3, viewModelSelectRegionDataGetIconUrl, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Boolean passed here is null when the model, showRegion or its current value is
            // missing.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.v, viewModelShowRegionGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRegion
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.selectRegionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
