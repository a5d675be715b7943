/*
 * Drives one album image view: it loads the item's string as an image URL, draws the stroke in one
 * of two colors by the item's observable selected flag, and routes clicks to the view model's
 * album item listener together with the item. Setters mark bits 0x2 (item) and 0x4 (view model),
 * invalidateAll marks 0x8, and a change of the observed selected flag arrives through
 * onFieldChange as 0x1. executeBindings takes and clears the bits and updates each view property
 * only when its mask overlaps them, so toggling selection recolors the stroke without reloading
 * the image.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.dalmelor.raz.kozi.R;

public class KozItemAlbumBindingImpl extends KozItemAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; the root image view is the single bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView0;

    public KozItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KozItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.selected.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.google.android.material.imageview.ShapeableImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks 0xb, 0xe and 0xa, so every property is
                // reapplied.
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
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.StringEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.StringEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item also brings a new selected observable, so bit 0x2 is part of mask 0xb,
            // which re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the selected flag, is watched; other slots give false.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Field id 0 signals that the observable's value changed; it sets bit 0x1, which touches
        // only the stroke color.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.StringEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz viewModel = mViewModel;
        java.lang.String itemStringGet = null;
        int itemSelectedBoolean0 = 0;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedBoolean = false;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnAlbumItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a selection change, a new item or a full refresh; re-registering slot 0
            // moves the observer to the current item's flag, or removes it when the item or flag
            // is null, which then counts as not selected.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read item.selected
                    if (item != null) {
                        itemSelected = item.getSelected();
                    }
                    updateRegistration(0, itemSelected);

                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedBoolean = itemSelected.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.selected ? @color/koz_ff : @color/koz_00_a0
                    itemSelectedBoolean0 = getColorFromResource(mboundView0, itemSelectedBoolean ? R.color.koz_ff : R.color.koz_00_a0);
            }

                // Example: setItem alone gives dirty 0x2, which overlaps 0xb, 0xa and 0xe, so
                // stroke, image and click are all refreshed; a selection toggle gives 0x1, which
                // overlaps only 0xb.
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                        // read item.string
                        itemStringGet = item.getString();
                }

                // The click handler needs both the view model and the item, hence mask 0xe covers
                // bits 0x2 and 0x4.
                if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                    viewModelOnAlbumItemClick = viewModel.getOnAlbumItemClick();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setStrokeColor(Converters.convertColorToColorStateList(itemSelectedBoolean0));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnAlbumItemClick, item, java.lang.Long.valueOf(0L));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item passes a null URL to the image adapter.
            ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView0, itemStringGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): unbox(item.selected.get()) ? @color/koz_ff : @color/koz_00_a0
        flag 5 (0x20L): unbox(item.selected.get()) ? @color/koz_ff : @color/koz_00_a0
    flag mapping end*/
}
