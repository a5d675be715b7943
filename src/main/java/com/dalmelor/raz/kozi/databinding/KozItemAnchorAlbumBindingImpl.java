/*
 * Binds an album cell, a card holding one shaped image, to a MediaEntityKoz item and a
 * PhotoListActVmKoz view model. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, loads the item's resource URL
 * into the image, and wires the card's click to the view model's album click listener together
 * with the item. No observable fields are tracked, so edits inside an already bound item show up
 * only after setItem or invalidateAll is called again.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozItemAnchorAlbumBindingImpl extends KozItemAnchorAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivPhoto;

    public KozItemAnchorAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the mapped array: slot 0 holds the card and slot 1 holds the image,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozItemAnchorAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable listeners are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.cardView.setTag(null);
        this.ivPhoto = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.ivPhoto.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies in both masks 0x5 and 0x7, so the next pass
                // refreshes the image and the click handler.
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
        // Ids 3 and 6 route to setItem and setViewModel; any other id returns false so the caller
        // knows this layout lacks that variable.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.MediaEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.MediaEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls under 0x5 (image) and 0x7 (click), so a new item updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x7, so a new view model rewires the click but leaves
            // the image alone.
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
            // Reading and clearing under the lock means a setter racing with this pass sets a
            // fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemResUrl = null;
        com.dalmelor.raz.kozi.model.entity.MediaEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.common.vm.PhotoListActVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnAlbumItemClick = null;

        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the URL is
        // not read and the image is untouched; 0x2 & 0x7 is non-zero, so the listener is re-read.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.resUrl
                itemResUrl = ((item) != null) ? item.getResUrl() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.onAlbumItemClick
                viewModelOnAlbumItemClick = ((viewModel) != null) ? viewModel.getOnAlbumItemClick() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item is handed over along with the listener even when the listener or the item
            // is null.
            ViewBindingAdapterKt.setViewOnClickKoz(this.cardView, viewModelOnAlbumItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivPhoto, itemResUrl, null);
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
