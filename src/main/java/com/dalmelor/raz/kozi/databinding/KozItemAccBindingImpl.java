/*
 * Shows an item's username in a text view and wires a click on that view to the view model's item
 * click listener, passing the item along. Setting the item marks bit 0x1, setting the view model
 * marks 0x2, and invalidateAll marks 0x4. executeBindings clears these under the lock, then
 * refreshes the text for mask 0x5 and the click handler for mask 0x7. Nothing is observed, so
 * onFieldChange always returns false and only setters trigger rebinds.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemAccBindingImpl extends KozItemAccBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views, so
        // mapBindings fills just the two bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public KozItemAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozItemAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since neither the username nor the listener is read from an
        // observable.
        super(bindingComponent, root, 0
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
                // Bit 0x4 lies in both masks 0x5 and 0x7, so it reapplies the text and the click
                // handler.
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
        // Id 3 takes the item and id 6 the view model; other ids return false and leave state
        // unchanged.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.JumpToRegisterKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.JumpToRegisterKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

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
        com.dalmelor.raz.kozi.model.JumpToRegisterKoz item = mItem;
        com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz viewModel = mViewModel;
        java.lang.String itemUsernameGet = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;

        // The listener is read whenever anything is dirty because the click handler depends on
        // both the view model and the item; for example setViewModel alone gives dirty 0x2, where
        // 0x2 & 0x5 is 0 so the text is left alone, but 0x2 & 0x7 is set so the handler is rebuilt
        // with the current item.
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.username
                        itemUsernameGet = item.getUsername();
                    }
                }

                // A null view model leaves the listener null, which is handed to the adapter as
                // is.
                if (viewModel != null) {
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUsernameGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnItemClick, item, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
