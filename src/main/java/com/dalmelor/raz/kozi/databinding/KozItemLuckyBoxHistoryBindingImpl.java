/*
 * Binds a lucky box winning record to a row made of a constraint layout with two text views and
 * two image views. setItem stores the record, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears the flags, and when bit 0x1 or the invalidate-all bit 0x2
 * is set it writes the time and prize text and uses the vip state to choose which image is shown.
 * No observable is watched, so a change inside a record shows only after setItem or invalidateAll
 * runs again.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemLuckyBoxHistoryBindingImpl extends KozItemLuckyBoxHistoryBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public KozItemLuckyBoxHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four bound views at 1 to 4, with no includes and
        // no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemLuckyBoxHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before an
        // item is set.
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
        // Only variable id 3 is accepted, the same id that setItem reports to
        // notifyPropertyChanged. Any other id returns false so the caller can tell it was ignored.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningEntityKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningEntityKoz Item) {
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
            // The copy and clear happen under the lock, so a setItem that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        boolean itemIsVip = false;
        java.lang.String itemPrize = null;
        boolean itemNotVip = false;
        com.dalmelor.raz.kozi.model.entity.LuckyBoxWinningEntityKoz item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the time and prize stay null and isVip stays false, so
                // itemNotVip is true: the first image gets false and the second gets true.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.prize
                    itemPrize = item.getPrize();
                    // read item.vip
                    itemIsVip = item.isVip();
                }
            // read !item.vip
            itemNotVip = !itemIsVip;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView2, itemIsVip, null);
            // The two images always receive opposite flags; a vip record, for example, gives
            // mboundView2 true and mboundView3 false.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView3, (boolean) itemNotVip, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPrize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
