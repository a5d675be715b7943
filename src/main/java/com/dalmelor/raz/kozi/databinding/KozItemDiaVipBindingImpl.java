/*
 * Keeps a VIP product row in sync with a ProductEntityKoz item and a VipDiaVmKoz view model. The
 * setters and the item's observable price string each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and rewrites only
 * the views whose inputs changed: the price text, the bonus and title texts, and the root click
 * handler. invalidateAll sets a bit that every view group checks, so the constructor's call to it
 * forces a full first pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import com.dalmelor.raz.kozi.R;

public class KozItemDiaVipBindingImpl extends KozItemDiaVipBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views that are looked up only by
     * id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozItemDiaVipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout, and indexes 1 to 3 are the text views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozItemDiaVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched, here only item.priceStr on local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are now held in fields, so the tags that located them during mapping are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvBonus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only ids 3 and 6 are accepted. A value of the wrong class for either id fails the cast
        // with ClassCastException, and any other id returns false without touching state.
        boolean variableSet = true;
        // variable ids: 3 = item, 6 = viewModel
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dalmelor.raz.kozi.model.entity.ProductEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in the price, bonus/title and click masks, so a new item refreshes every
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so a new view model rebinds just the root click
            // handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers for item.priceStr; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        // Only field id 0 marks the price dirty, and returning true reports that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xb, so a price change rewrites tvPrice alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ProductEntityKoz Item = mItem;
        androidx.databinding.ObservableField<java.lang.String> ItemPriceStr = null;
        java.lang.String giftCoinText = null;
        int ItemBonus = 0;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;
        java.lang.String ItemPriceStrGet = null;
        com.dalmelor.raz.kozi.view.dia.vm.VipDiaVmKoz viewModel = mViewModel;
        java.lang.String itemBonusString = null;
        java.lang.String ItemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means a priceStr change, a new item or full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Item != null) {
                    // read item.priceStr
                    ItemPriceStr = Item.getPriceStr();
                }
                // Moves the slot 0 listener to the current priceStr, or to null when the item is
                // null, so later changes to it reach onFieldChange.
                updateRegistration(0, ItemPriceStr);


                if (ItemPriceStr != null) {
                    // read item.priceStr.get()
                    ItemPriceStrGet = ItemPriceStr.get();
                }
            }
        }
        // 0xa means a new item or full invalidation. With a null item the bonus stays 0, so the
        // label is still built from "0" and the title is null; for a bonus of 50, the string "50"
        // becomes the format argument of koz_gift_coin.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Item != null) {
                    // read item.bonus
                    ItemBonus = Item.getBonus();
                    // read item.title
                    ItemTitle = Item.getTitle();
                }


                // read ("") + (item.bonus)
                itemBonusString = ("") + (ItemBonus);


                // read @string/koz_gift_coin
                giftCoinText = tvBonus.getResources().getString(R.string.koz_gift_coin, itemBonusString);
        }
        // 0xe means a new item, a new view model or full invalidation; a null view model leaves
        // the listener null.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item is passed along with the listener, so a new item alone (bit 0x2) also
            // rebinds the click handler.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnItemClick, Item, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, giftCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, ItemTitle);
        }
        // Uses the value read from priceStr above, or null when the item or its field is null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ItemPriceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
