/*
 * Keeps the post-photo item's three image views in step with its item and view model by recording
 * what changed as bits in mDirtyFlags. Each setter stores its value, sets its bit under the
 * instance lock, announces the change and requests a rebind. invalidateAll sets a separate bit
 * that forces every view to refresh. executeBindings snapshots and clears the flags, reads the
 * item's string and the view model's click listener, and passes them to binding adapters for
 * ivAdd, ivBg and ivDel, touching only the views whose inputs changed.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.lib.databinding.ViewItemClickListener;

public class KozItemPostPhotoBindingImpl extends KozItemPostPhotoBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozItemPostPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root: 0 is the ConstraintLayout root, 1 ivBg, 2
        // ivDel, 3 ivAdd, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozItemPostPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags mapBindings used to find each view are cleared once the views are mapped.
        this.ivAdd.setTag(null);
        this.ivBg.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it nothing would show until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x4 alone matches every mask tested in
                // executeBindings.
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
        // Ids 3 and 6 are the ones setItem and setViewModel report through notifyPropertyChanged.
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.StringEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.StringEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending, so setting item and view model before one bind gives
            // 0x3 and both are applied in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the setters' lock means a change that arrives during the
        // bind sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemString = null;
        com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz viewModel = mViewModel;
        com.dalmelor.raz.kozi.model.entity.StringEntityKoz item = mItem;
        ViewItemClickListener viewModelOnItemClick = null;

        // Example: after only setItem, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the string is
        // read and ivBg updated; 0x1 & 0x6 is zero, so ivAdd is left alone; 0x1 & 0x7 refreshes
        // ivDel.
        if ((dirtyFlags & 0x7L) != 0) {

            if (((dirtyFlags & 0x5L) != 0)) {
                    if (item != null) {
                        // read item.string
                        itemString = item.getString();
                    }
            }

                // Read under the wider 0x7 test rather than 0x6, because ivDel is rebound when
                // only the item changes and still needs the current listener then.
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivAdd receives the view model object itself, so it only needs redoing when the view
            // model changes or a full invalidation is pending.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivAdd, viewModel, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemString null, and that null is passed on to the adapter.
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivBg, itemString, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ivDel pairs the view model's item-click listener with the current item, which is why
            // a change to either triggers it; a null view model passes a null listener.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivDel, viewModelOnItemClick, item, null);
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
