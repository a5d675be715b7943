/*
 * Binds one payment-channel row: a ChannelEntityKoz item and a RechargeDiaVmKoz view model drive
 * an image, three text views and a click handler on the root ConstraintLayout. The setters and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock and updates just the views whose
 * inputs changed. The item's priceStr and bonusStr ObservableFields are registered as local slots
 * 0 and 1, so a later set on either field reaches onFieldChange without the item being set again.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemRechargePayBindingImpl extends KozItemRechargePayBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 shows the item name, mboundView3 the bonus string and mboundView4 the price
     * string, as written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public KozItemRechargePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array indexed by tag number. Index 1 is
        // the ShapeableImageView passed up as iv, and indices 0, 2, 3 and 4 fill the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemRechargePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for item.priceStr and slot 1 for
        // item.bonusStr.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0x10, which every mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because bit 0x10 alone already matches each
        // mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with its inputs. The flags are
            // read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 6 route to the typed setters, and any other id returns false so the caller can
        // tell this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside the masks for the image, the name, both observable fields and
            // the click handler, so a new item refreshes the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x1c, so a new view model rebinds just the root click
            // handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 means priceStr and 1 means
        // bonusStr. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBonusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        // Property id 0 is what an ObservableField reports for a change of its own value.
        // Returning true after setting bit 0x1 asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBonusStr(androidx.databinding.ObservableField<java.lang.String> ItemBonusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemPriceStrField = null;
        java.lang.String itemPriceStr = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemName = null;
        androidx.databinding.ObservableField<java.lang.String> itemBonusStrField = null;
        java.lang.String itemBonusStr = null;
        com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnPaymentChannelItemClick = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.name
                    itemName = item.getName();
                }
            }
            // Example: a price change alone leaves the flags at 0x1. That matches 0x15 but neither
            // 0x14 nor 0x16, so only mboundView4 is written.
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.priceStr
                    itemPriceStrField = item.getPriceStr();
                }
                // This runs even when the field is null, so a listener left on a previous item's
                // priceStr is moved to the new field or dropped.
                updateRegistration(0, itemPriceStrField);

                if (itemPriceStrField != null) {
                    // read item.priceStr.get()
                    itemPriceStr = itemPriceStrField.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    // read item.bonusStr
                    itemBonusStrField = item.getBonusStr();
                }
                // The same re-registration is done for slot 1, so bonusStr changes follow
                // whichever item is current.
                updateRegistration(1, itemBonusStrField);

                if (itemBonusStrField != null) {
                    // read item.bonusStr.get()
                    itemBonusStr = itemBonusStrField.get();
                }
            }
        }
        // The handler is rebound when the item changes too, since setViewOnClickKoz receives the
        // item as its argument.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPaymentChannelItemClick
                    viewModelOnPaymentChannelItemClick = viewModel.getOnPaymentChannelItemClick();
                }
        }
        // With a null item, the URL and name stay null and are still passed to the image and text
        // adapters.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnPaymentChannelItemClick, item, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBonusStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit map
        flag 0 (0x1L): item.priceStr
        flag 1 (0x2L): item.bonusStr
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
