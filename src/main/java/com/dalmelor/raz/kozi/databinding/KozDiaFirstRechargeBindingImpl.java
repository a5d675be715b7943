/*
 * Binds koz_dia_first_recharge and keeps the visibility of the untagged TextView mboundView1 in
 * step with viewModel.isFirst(). Two paths lead to a pass. setViewModel marks 0x2 and requests a
 * rebind, and a change in the watched ObservableBoolean reaches onFieldChange, which marks 0x1.
 * executeBindings then takes and clears the flags under the lock, re-reads isFirst and
 * re-registers its listener. Finally it hands the boolean to setViewVisibility.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

/**
 * Shows the first-recharge badge while viewModel.isFirst holds. Flag 0x1 tracks
 * viewModel.isFirst, 0x2 viewModel, 0x4 a full rebind.
 */
public class KozDiaFirstRechargeBindingImpl extends KozDiaFirstRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views start at index 2 because slot 1 is mboundView1, the view the pass writes to.
        // That view is found without an id.
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.tv_recharge, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public KozDiaFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root, mboundView1 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozDiaFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with the isFirst
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because executeBindings tests the mask 0x7, this bit
                // alone runs the whole pass.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x1 or 0x4 mark survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on variable id 6 first. super.requestRebind then schedules the pass
        // that reads the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot falls through to false.
                return onChangeViewModelIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirst(androidx.databinding.ObservableBoolean ViewModelIsFirst, int fieldId) {
        // Only fieldId 0 sets the flag. Returning true lets the base class schedule a rebind, and
        // false leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.dia.vm.FirstRechargeDiaVmKoz viewModel = mViewModel;
        // viewModel.isFirst
        androidx.databinding.ObservableBoolean viewModelIsFirst = null;
        // false is the value used whenever the model or its isFirst is null.
        boolean viewModelIsFirstGet = false;

        // 0x7 covers all three bits, so every kind of mark leads to the same full recompute. For
        // example, a lone 0x1 after an isFirst change still re-reads the model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isFirst
                viewModelIsFirst = viewModel.isFirst();
            }
            // This runs even when viewModelIsFirst is null, which drops the listener on a
            // previously watched ObservableBoolean. A new model's field replaces the old one in
            // slot 0.
            updateRegistration(0, viewModelIsFirst);
            if (viewModelIsFirst != null) {
                // read viewModel.isFirst.get()
                viewModelIsFirstGet = viewModelIsFirst.get();
            }
            // Trace: if viewModel is null, viewModelIsFirst stays null and false is passed. If
            // isFirst() returns a field holding true, true is passed.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView1, viewModelIsFirstGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFirst
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
