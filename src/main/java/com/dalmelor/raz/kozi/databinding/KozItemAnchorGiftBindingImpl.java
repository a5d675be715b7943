/*
 * Binds a gift cell, an image and a count label inside a ConstraintLayout, to a GiftEntityKoz.
 * setItem sets bit 0x1 and invalidateAll sets 0x2, and both lie in the single mask 0x3, so any
 * pending pass reloads the icon URL and rewrites the count label. Item fields are read once per
 * pass with no observable tracking, so edits to an item already bound appear only after setItem or
 * invalidateAll.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozItemAnchorGiftBindingImpl extends KozItemAnchorGiftBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvCount;

    public KozItemAnchorGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the image and 2 is the count label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KozItemAnchorGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills in the image and label.
        invalidateAll();
    }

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
        // Only id 3 is accepted; 6, the view-model id in sibling bindings, returns false here
        // because this layout has no view model.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.GiftEntityKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.GiftEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot and clear happen under one lock so a concurrent setItem is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringX = null;
        java.lang.String itemIconUrl = null;
        com.dalmelor.raz.kozi.model.entity.GiftEntityKoz item = mItem;
        int itemCount = 0;

        // Example: with a null item the URL stays null and the count stays 0, so the label reads
        // "x0"; an item with count 5 gives "x5".
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.count
                    itemCount = item.getCount();
                }

                // read ("x") + (item.count)
                javaLangStringX = ("x") + (itemCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and label always update together, since they share the same mask.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
