/*
 * Pushes a product item and a view model onto a row: a click handler on the root layout, an icon,
 * a diamond text, a "+bonus" text and a price text. The setters record which inputs changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes those bits and updates only the
 * views that depend on them. The item's price is an observable field held in local slot 0, so a
 * change to it sets bit 0x1 through onFieldChange and refreshes only the price text. The bits are
 * 0x1 item.priceStr, 0x2 item, 0x4 viewModel and 0x8 full refresh.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozItemEndProductBindingImpl extends KozItemEndProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public KozItemEndProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 to 2 are kept in this class, and 3 and 4 become tv and
        // tvPrice in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemEndProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the item's priceStr observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask that executeBindings tests (0xb, 0xa and 0xe), so a
                // full invalidation runs every update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is item and id 6 is viewModel; any other id returns false so the caller knows it
        // was not handled. A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz) variable);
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
            // Bit 0x2 is in all three masks, so a new item refreshes the price, icon, diamond,
            // bonus and click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so a new view model only rebinds the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered to item.priceStr in executeBindings.
                return onChangeItemPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPriceStr(androidx.databinding.ObservableField<java.lang.String> ItemPriceStr, int fieldId) {
        // Field id 0 means the whole field changed. Setting bit 0x1 reaches only mask 0xb, so only
        // tvPrice is reset.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during binding
            // then sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ProductEntityKoz item = mItem;
        java.lang.String itemPriceStrGet = null;
        java.lang.String tvJavaLangObjectNullItemBonus = null;
        int tvJavaLangObjectNullItemIconRes = 0;
        java.lang.String tvJavaLangObjectNullItemDiamond = null;
        androidx.databinding.ObservableField<java.lang.String> itemPriceStr = null;
        com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelGetOnItemClick = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                }
                // Registers a listener on the current item's priceStr in slot 0, replacing the one
                // for any earlier field, so a swapped item stops driving this row.
                updateRegistration(0, itemPriceStr);


                if (itemPriceStr != null) {
                    // read item.priceStr.get()
                    itemPriceStrGet = itemPriceStr.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null item the bonus stays 0 and the text becomes "+0". A bonus of 50
                // gives "+50".
                int itemBonus = 0;

                // A null item leaves the icon resource at 0 and the diamond text null.
                if (item != null) {
                    // read item.iconRes
                    tvJavaLangObjectNullItemIconRes = item.getIconRes();
                    // read item.bonus
                    itemBonus = item.getBonus();
                    // read item.diamond
                    tvJavaLangObjectNullItemDiamond = item.getDiamond();
                }
                // read "+" + (item.bonus)
                tvJavaLangObjectNullItemBonus = ("+" + itemBonus);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelGetOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The listener receives the item, so the click handler is rebuilt whenever either the
            // item or the view model changes.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelGetOnItemClick, item, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapterKt.src(this.mboundView1, tvJavaLangObjectNullItemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvJavaLangObjectNullItemDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, tvJavaLangObjectNullItemBonus);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null priceStr field gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.priceStr
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
