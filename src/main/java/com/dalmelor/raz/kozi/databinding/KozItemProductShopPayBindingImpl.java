/*
 * Binds one payment-channel row. A ChannelEntityKoz item supplies the icon, name, bonus and price
 * texts, and a ProductShopActVmKoz view model supplies the click listener set on the root. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose inputs changed. The item's
 * priceStr and bonusStr are ObservableFields held in listener slots 0 and 1, so edits to them
 * re-run the matching branch without a new item being set.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemProductShopPayBindingImpl extends KozItemProductShopPayBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table.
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
    /**
     * Bindings index 2 is the name text, 3 the bonus text and 4 the price text. Index 0 is the
     * root and index 1 is the icon, which the base class holds as iv.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and returns an array of 5 views, indices 0 to 4, which the
     * private constructor unpacks.
     */
    public KozItemProductShopPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemProductShopPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, matching slots 0 and
        // 1 used for priceStr and bonusStr in executeBindings. bindings[1] becomes the inherited
        // iv field.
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
        // Stores this binding on the root view, then schedules a first full bind. The all-ones
        // field initializer runs before this body, so invalidateAll's 0x10 replaces it before any
        // bind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 means a full refresh. Every mask tested in executeBindings (0x14, 0x15, 0x16, 0x1c)
     * contains it, so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set, that is, while a change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 routes to setItem and 6 to setViewModel. Any other id leaves the binding unchanged and
     * returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which is in the icon/name, price, bonus and click masks, then notifies
     * property id 3 and asks for a rebind. Views change only once executeBindings runs.
     */
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in the 0x1c mask, so a new view model refreshes the click listener and
     * nothing else.
     */
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Slot 0 is the item's priceStr and slot
     * 1 its bonusStr, as registered by updateRegistration in executeBindings. Returning true asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBonusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change here. It sets bit 0x1, which selects the price branch;
     * any other id returns false.
     */
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the price handler but sets bit 0x2, which selects the bonus branch.
     */
    private boolean onChangeItemBonusStr(androidx.databinding.ObservableField<java.lang.String> ItemBonusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the pending bits and resets them inside the lock, so a change arriving mid-bind sets
     * fresh bits and triggers another pass. Example: after only a priceStr change the bits are
     * 0x1. Since 0x1 & 0x15 is nonzero, the price text is reread and set. Masks 0x14, 0x16 and
     * 0x1c give zero, so the icon, name, bonus and click stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz item = mItem;
        java.lang.String itemIconUrl = null;
        java.lang.String itemPriceStrGet = null;
        com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemBonusStr = null;
        java.lang.String itemName = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnPaymentChannelItemClick = null;
        java.lang.String itemBonusStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPriceStr = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x14L) != 0)) {
                    if (item != null) {
                        // read item.iconUrl
                        itemIconUrl = item.getIconUrl();
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.priceStr
                        itemPriceStr = item.getPriceStr();
                    }
                    // Registering slot 0 moves the listener to the current priceStr. With a null
                    // item or field, null is passed, so the previous field stops triggering
                    // rebinds and the price text becomes null.
                    updateRegistration(0, itemPriceStr);


                    if (itemPriceStr != null) {
                        // read item.priceStr.get()
                        itemPriceStrGet = itemPriceStr.get();
                    }
            }
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (item != null) {
                        // read item.bonusStr
                        itemBonusStr = item.getBonusStr();
                    }
                    // Does the same registration for bonusStr in slot 1.
                    updateRegistration(1, itemBonusStr);


                    if (itemBonusStr != null) {
                        // read item.bonusStr.get()
                        itemBonusStrGet = itemBonusStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onPaymentChannelItemClick
                    viewModelOnPaymentChannelItemClick = viewModel.getOnPaymentChannelItemClick();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null item leaves itemIconUrl and itemName null, and those nulls are still passed
            // to the adapters rather than skipping the views.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The listener call receives the current item, which is why this branch also runs when
            // only the item changes.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnPaymentChannelItemClick, item, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBonusStrGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
