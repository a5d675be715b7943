/*
 * Shows one StringIntEntityKoz in the third prize item layout: the item's res value is sent to an
 * ImageView through an adapter and its string to a TextView. setItem stores the item, sets bit 0x1
 * of mDirtyFlags while holding the instance lock, announces the change and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags and, if any bit is set,
 * reads both item values and writes both views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemPrize3BindingImpl extends KozItemPrize3Binding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public KozItemPrize3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the ConstraintLayout root, 1 the ImageView,
        // 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KozItemPrize3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so the views are populated even without a setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices, because bit 0x2 alone satisfies the 0x3 check.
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
        // Only id 3, matching the id setItem notifies, is handled; others give false, and a value
        // of another type fails the cast.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.StringIntEntityKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.StringIntEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending invalidate bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never reports a handled change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setItem during binding marks 0x1 again for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item1 = 0;
        java.lang.String itemString = null;
        com.dalmelor.raz.kozi.model.entity.StringIntEntityKoz item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, res stays 0 and the string null, and both are still pushed to the
                // views.
                if (item != null) {
                    // read item.res
                    item1 = item.getRes();
                    // read item.string
                    itemString = item.getString();
                }

        }
        // Both views sit behind the same check, so they are always updated as a pair.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapterKt.src(this.mboundView1, item1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
