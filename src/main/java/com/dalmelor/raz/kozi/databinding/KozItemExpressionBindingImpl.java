/*
 * Binds a string item and a chat view model onto a single text view, which is also the layout
 * root. It sets the view's text to the item and gives it a click handler that receives the item
 * and 0L. There are no observable fields, so changes arrive only through the setters. The dirty
 * bits are 0x1 item, 0x2 viewModel and 0x4 full refresh.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozItemExpressionBindingImpl extends KozItemExpressionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public KozItemExpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KozItemExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so onFieldChange never has a registration to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x5, so a full invalidation sets the text and
                // the click handler.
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
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit reaches both the text (mask 0x5) and the click handler (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Mask 0x5 excludes bit 0x2, so a new view model only rebinds the click handler.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock so setters running during
            // binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelGetOnItemExpressionClick = null;
        com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemExpressionClick
                    viewModelGetOnItemExpressionClick = viewModel.getOnItemExpressionClick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The click handler gets the item string and a Long of 0 as its extra argument.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvName, viewModelGetOnItemExpressionClick, item, Long.valueOf(0L));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
