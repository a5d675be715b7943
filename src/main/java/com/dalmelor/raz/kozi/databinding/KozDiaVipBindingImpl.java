/*
 * Connects a layout rooted at a ConstraintLayout to a VipDiaVmKoz view model. The constructor
 * collects the views into a bindings array and schedules a first pass. setViewModel marks a dirty
 * bit and requests a rebind. executeBindings later consumes the bits and hands the view model to
 * setViewOnClickKoz for cl.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozDiaVipBindingImpl extends KozDiaVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. cl and the root are not listed because
     * mapBindings finds them by their binding tags, at slots 1 and 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.tv_privilege, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozDiaVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the map above and the tags; for example b comes from slot 3 and
     * tv_title from slot 2. The 0 passed up means no observable fields are tracked.
     */
    private KozDiaVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding tags once the views are resolved into fields.
        this.cl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means everything is stale; bit 0x1 is set by setViewModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false, because nothing is registered through updateRegistration here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz viewModel = mViewModel;

        // 0x3 covers both bits, so a new view model or a full invalidation rewires the click
        // handler, even when the view model is null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.cl, viewModel, (java.lang.Long)null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
