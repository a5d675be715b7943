/*
 * Keeps one shop row in step with its ProductEntityKoz and the screen's ProductShopActVmKoz, using
 * a bit mask of pending changes so executeBindings rewrites only views whose inputs changed. Bits
 * 0x8 and 0x10 record a new item or view model, and 0x20 forces a full refresh. Bits 0x1, 0x2 and
 * 0x4 record changes to the item's offStr, selected and isFirst observables. executeBindings
 * registers those observables as local fields 0 to 2, and onFieldChange maps them back. The plain
 * values iconRes and diamond are reread only when the item itself changes. The click handler is
 * rewired when either the item or the view model changes.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozItemProductShopBindingImpl extends KozItemProductShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending dirty bits, all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 gets both a visibility that is the opposite of ll's and a background chosen by
     * isFirst.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public KozItemProductShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are mapped: index 0 root, 1 tv, 2 mboundView2, 3 mboundView3, 4 tvProduct, 5
        // mboundView5, 6 tvOff, 7 ll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KozItemProductShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for offStr, selected and isFirst.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tv.setTag(null);
        this.tvOff.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, even when no item or view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full refresh reaches
                // all view updates; the assignment replaces any bits already pending.
                mDirtyFlags = 0x20L;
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
        // Id 3 sets the item and id 6 the view model, matching the ids their setters notify; any
        // other id returns false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz) variable);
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
            // 0x8 is in every item mask (0x28, 0x29, 0x2a, 0x2c) and in 0x38. A new item therefore
            // rereads all item values, re-registers the three observables and rewires the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Among the view-update masks, 0x10 appears only in 0x38, so a new view model rewires
            // the click handler and touches no other view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the registrations made for offStr, selected and isFirst; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOffStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOffStr(androidx.databinding.ObservableField<java.lang.String> ItemOffStr, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Bit 0x1 lies only
        // in mask 0x29 among the view updates, so just tvOff's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Bit 0x2 lies only in mask 0x2a, which updates the visibility of ll and mboundView3 and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFirst(androidx.databinding.ObservableBoolean ItemIsFirst, int fieldId) {
        // Bit 0x4 lies only in mask 0x2c, which recomputes mboundView3's background and the
        // visibility of mboundView2, tv and tvOff.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemIsFirstGet = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableKozShapeR20_bottom_4f164dAndroidDrawableKozShapeR20_4f164d = null;
        int ItemIconRes = 0;
        java.lang.String ItemOffStrGet = null;
        androidx.databinding.ObservableBoolean ItemIsFirst = null;
        java.lang.String ItemDiamond = null;
        boolean ItemSelectedGet1 = false;
        boolean ItemSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> ItemOffStr = null;
        androidx.databinding.ObservableBoolean ItemSelected = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;
        com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz viewModel = mViewModel;
        com.dalmelor.raz.kozi.model.entity.ProductEntityKoz item = mItem;

        // Example: toggling selected leaves the mask at 0x2, so only the 0x2a block runs and only
        // ll and mboundView3 are updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    // With no item, iconRes stays 0 and diamond stays null, and those defaults are
                    // what the 0x28 block pushes into mboundView5 and tvProduct.
                    if (item != null) {
                        // read item.iconRes
                        ItemIconRes = item.getIconRes();
                        // read item.diamond
                        ItemDiamond = item.getDiamond();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                        // read item.offStr
                        ItemOffStr = ((item != null) ? item.getOffStr() : null);
                        // Points slot 0 at the current item's offStr, so the listener follows a
                        // replaced item; a null field leaves the slot empty.
                        updateRegistration(0, ItemOffStr);

                        // read item.offStr.get()
                        ItemOffStrGet = ((ItemOffStr != null) ? ItemOffStr.get() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        // read item.selected
                        ItemSelected = ((item != null) ? item.getSelected() : null);
                        // With no item or a null field, selected reads as false and its negation
                        // as true.
                        updateRegistration(1, ItemSelected);

                        // read item.selected.get()
                        ItemSelectedGet = ((ItemSelected != null) ? ItemSelected.get() : false);

                        // read !item.selected.get()
                        ItemSelectedGet1 = !ItemSelectedGet;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        // read item.isFirst
                        ItemIsFirst = ((item != null) ? item.isFirst() : null);
                        updateRegistration(2, ItemIsFirst);

                        // read item.isFirst.get()
                        ItemIsFirstGet = ((ItemIsFirst != null) ? ItemIsFirst.get() : false);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(ItemIsFirstGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read ItemIsFirstGet ? @drawable/koz_shape_r20_bottom_4f164d_281b5a : @drawable/koz_shape_r20_4f164d_281b5a
                        mboundView3AndroidDrawableKozShapeR20_bottom_4f164dAndroidDrawableKozShapeR20_4f164d = ((ItemIsFirstGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.koz_shape_r20_bottom_4f164d_281b5a)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.koz_shape_r20_4f164d_281b5a)));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // With no view model the listener stays null, and null is what reaches
                // setViewOnClickKoz.
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The item goes in with the listener, so a new item alone (bit 0x8 in 0x38)
                // rebinds the click to the new row data even when the view model is unchanged.
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnItemClick, item, 0L);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // One isFirst value drives mboundView2, tv and tvOff together, alongside mboundView3's
            // background.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView2, ItemIsFirstGet, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableKozShapeR20_bottom_4f164dAndroidDrawableKozShapeR20_4f164d);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tv, ItemIsFirstGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvOff, ItemIsFirstGet, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // ll takes selected and mboundView3 takes its negation, so each pass gives the two
            // opposite values.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ll, ItemSelectedGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView3, ItemSelectedGet1, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ImageViewBindingAdapterKt.src(this.mboundView5, ItemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, ItemDiamond);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, ItemOffStrGet);
        }
    }

}
