/*
 * Binds a payment channel item and a pay dialog view model onto a row: an image loaded from the
 * item's URL, a name, a bonus text, a price text and a root click handler that passes the item.
 * Two of the item's observable fields are watched, priceStr in slot 0 and bonusStr in slot 1. A
 * change in either one refreshes only its own text. The dirty bits are 0x1 priceStr, 0x2 bonusStr,
 * 0x4 item, 0x8 viewModel and 0x10 full refresh. The setters and onFieldChange set these bits, and
 * executeBindings reads and clears them.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozItemFirstRechargePayBindingImpl extends KozItemFirstRechargePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public KozItemFirstRechargePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root, 1 is the image passed to the superclass, and 2 to
        // 4 are the name, bonus and price texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemFirstRechargePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, for priceStr and bonusStr.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask tested (0x1f, 0x14, 0x15, 0x16, 0x1c), so all views
                // are filled.
                mDirtyFlags = 0x10L;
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
            setItem((com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in every inner mask, so a new item rereads the URL, name, both
            // observables and the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c among the inner checks, so a new view model only
            // rebinds the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is priceStr
        // and 1 is bonusStr.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBonusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        // Only a whole-field change (id 0) marks the price dirty, and it returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBonusStr(androidx.databinding.ObservableField<java.lang.String> ItemBonusStr, int fieldId) {
        // Bit 0x2 reaches only mask 0x16, the bonus text.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by other threads during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz item = mItem;
        java.lang.String itemPriceStrGet = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemName = null;
        com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz viewModel = mViewModel;
        java.lang.String tv3JavaLangObjectNullItemBonusStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPriceStr = null;
        androidx.databinding.ObservableField<java.lang.String> itemBonusStr = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelGetOnPaymentChannelItemClick = null;

        // This outer gate covers all five bits, and the inner masks choose what to read. Example:
        // only bonusStr changed, so the flags are 0x2. Then 0x14&0x2 and 0x15&0x2 are 0 while
        // 0x16&0x2 is 0x2, so only the bonus is read and only mboundView3 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        // read item.iconUrl
                        itemIconUrl = item.getIconUrl();
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (item != null) {
                        // read item.priceStr
                        itemPriceStr = item.getPriceStr();
                    }
                    // Moves the slot 0 listener to the current item's priceStr. A null item leaves
                    // the field null and the text null.
                    updateRegistration(0, itemPriceStr);


                    if (itemPriceStr != null) {
                        // read item.priceStr.get()
                        itemPriceStrGet = itemPriceStr.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (item != null) {
                        // read item.bonusStr
                        itemBonusStr = item.getBonusStr();
                    }
                    // Same for slot 1 and bonusStr, so a replaced item's bonus field no longer
                    // triggers updates.
                    updateRegistration(1, itemBonusStr);


                    if (itemBonusStr != null) {
                        // read item.bonusStr.get()
                        tv3JavaLangObjectNullItemBonusStrGet = itemBonusStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPaymentChannelItemClick
                    viewModelGetOnPaymentChannelItemClick = viewModel.getOnPaymentChannelItemClick();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Image and name update only on item or full refresh. With a null item, both receive
            // null.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The click handler gets the item and is rebuilt when the item or the view model
            // changes.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelGetOnPaymentChannelItemClick, item, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tv3JavaLangObjectNullItemBonusStrGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.priceStr
        flag 1 (0x2L): item.bonusStr
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
