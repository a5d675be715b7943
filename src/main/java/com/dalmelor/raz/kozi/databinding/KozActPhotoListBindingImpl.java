/*
 * Concrete binding that wires a close image's click to the view model's onCloseClick and adds
 * status bar margins to that image and the title. mDirtyFlags tracks two bits, one for the view
 * model reference and one for full invalidation. setViewModel and invalidateAll set these bits and
 * request a rebind, and executeBindings snapshots, clears and applies only what the bits cover.
 * Nothing inside the view model is observed, so changes within it trigger no rebind on their own.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozActPhotoListBindingImpl extends KozActPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv has an id but no binding expression, so it is mapped by id at index 3.
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public KozActPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects, and the private constructor casts indexes
        // 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KozActPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone. The 0x3 mask includes it, so the click handler is rebound along
            // with the one-time margins.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 matches only the 0x3 checks, so a new view model rebinds the click handler but
            // does not reapply the margins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can make bindings dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelGetOnCloseClickKotlinJvmFunctionsFunction0 = null;

        // Example: after setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, onCloseClick
        // is read, and since 0x1 & 0x2 is 0, the margin step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelGetOnCloseClickKotlinJvmFunctionsFunction0 = viewModel.getOnCloseClick();
                }
            }
        }
        if ((0x2L & dirtyFlags) != 0) {

            // read true
            Boolean marginStatusBar = true;
            // Runs only when bit 1 is set, which happens after invalidateAll.
            ViewBindingAdapterKt.marginStatusBar(mboundView1, marginStatusBar);
            ViewBindingAdapterKt.marginStatusBar(tvTitle, marginStatusBar);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the function stays null, and null is handed to the adapter.
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelGetOnCloseClickKotlinJvmFunctionsFunction0, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
