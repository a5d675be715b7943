/*
 * Binds one product to the banner page, putting its title in the first TextView and its price text
 * in the second. setItem, and any change to the product's priceStr field, set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * rewrites only the texts they affect. Each pass also registers the watch on the current product's
 * priceStr again, so a new product moves the watch from the old field to the new one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

/**
 * Shows the item's title and price. Flag 0x1 tracks item.priceStr, 0x2 item, 0x4 a full rebind.
 */
public class KozRechargeBannerBindingImpl extends KozRechargeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the three slots hold the root and the two TextViews whose
        // texts are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public KozRechargeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KozRechargeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches item.priceStr through updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both texts even while item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks tested below, 0x6 and 0x7, so the next pass
                // writes both the title and the price.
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
        // Id 3 is the same id that setItem passes to notifyPropertyChanged. Any other id is
        // refused with false, and a value of another type under id 3 throws ClassCastException.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductEntityKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ProductEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit; a change of the price value uses 0x1 instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // The rebind is only scheduled here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, and it was registered for item.priceStr.
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        // An ObservableField reports a change of its value with field id 0. Any other id is
        // ignored and returns false, which asks for no rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and brings another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ProductEntityKoz item = mItem;
        java.lang.String itemTitle = null;
        // item.priceStr
        androidx.databinding.ObservableField<java.lang.String> itemPriceStr = null;
        java.lang.String itemPriceStrGet = null;

        // For example, after setItem alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // product is read. After a price change alone the flags are 0x1: the price is read and
        // written again, but 0x1 & 0x6 is 0, so the title is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.priceStr
                itemPriceStr = item.getPriceStr();
            }
            // Runs even when item or priceStr is null, so a null product drops the watch on the
            // previous product's field.
            updateRegistration(0, itemPriceStr);
            if (itemPriceStr != null) {
                // read item.priceStr.get()
                itemPriceStrGet = itemPriceStr.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves itemTitle null, and the title text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null priceStr, or a null value inside it, clears the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.priceStr
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
