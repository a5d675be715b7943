/*
 * Binds one country row of the recharge region list: a CountryEntityKoz item and a
 * RechargeDiaVmKoz view model drive the row background, icon, name text, text color and style, and
 * the click handler. The setters and the selected callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the lock and updates
 * only the views whose inputs changed. The item's ObservableBoolean selected is registered as
 * local slot 0, so toggling it restyles the row without the item being set again.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozItemRechargeRegionBindingImpl extends KozItemRechargeRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 is the FrameLayout root whose background and click handler change, and
     * mboundView1 shows the item's icon.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public KozItemRechargeRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: index 0 is the root, 1 the image, and 2 the TextView handed to
        // the superclass as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KozItemRechargeRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is used, for item.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so on its own it forces a full
                // pass.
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
        // Id 3 is the item and 6 the view model; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.CountryEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.CountryEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa, 0xb and 0xe, so a new item refreshes the icon, name,
            // selection look and click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xe, which covers the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Id 0 is ObservableBoolean's notice of a change to its own value. It sets bit 0x1, which
        // only mask 0xb contains.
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
        // The flags are copied and zeroed under the lock, so a change made during the update is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.CountryEntityKoz item = mItem;
        java.lang.String itemIconUrl = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnRegionItemClick = null;
        java.lang.String itemNameStr = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int tvNameTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.nameStr
                    itemNameStr = item.getNameStr();
                }
            }
            // Example: toggling selected gives flags 0x1. 0x1 & 0xb is nonzero, but 0x1 & 0xa and
            // 0x1 & 0xe are zero, so only the background, style and text color are rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Even a null field is registered, so any listener left on a previous item's
                    // selected is dropped.
                    updateRegistration(0, itemSelected);


                    // A null item or a null selected leaves itemSelectedGet false, so the row
                    // takes the unselected color and background.
                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }


                // read itemSelected.get() ? @color/koz_c73ef6 : @color/koz_ff
                tvNameTextColor = itemSelectedGet ? getColorFromResource(tvName, R.color.koz_c73ef6) : getColorFromResource(tvName, R.color.koz_ff);
                // read itemSelected.get() ? @drawable/koz_shape_r18_ff : @drawable/koz_shape_r18_bb31e0
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), itemSelectedGet ? R.drawable.koz_shape_r18_ff : R.drawable.koz_shape_r18_bb31e0);
            }
        }
        // The handler is rebuilt on item changes too, because setViewOnClickKoz is given the item.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRegionItemClick
                    viewModelOnRegionItemClick = viewModel.getOnRegionItemClick();
                }
        }
        // Background, style and color all come from the same itemSelectedGet, so they are always
        // written together.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            com.dalmelor.raz.lib.databinding.TextViewBindingAdapterKt.setStyle(this.tvName, itemSelectedGet);
            this.tvName.setTextColor(tvNameTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnRegionItemClick, item, null);
        }
        // Icon and name depend only on the item reference, not on selected, so toggling selection
        // leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView1, itemIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit map
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
