/*
 * Binds one recharge product row. A ProductEntityKoz item provides the diamond text, the discount
 * text and two ObservableBooleans, selected and isFirst, while a RechargeDiaVmKoz provides the
 * root click listener. Setters and observable callbacks set bits in mDirtyFlags, and
 * executeBindings consumes them to update only the affected views. selected drives ll, the plain
 * View at index 3 and the selected state of the image at index 5. isFirst drives the image at
 * index 2, tv, tvOff and the background of the index-3 View.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozItemRechargeBindingImpl extends KozItemRechargeBinding  {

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
     * Bindings indices: 0 root, 1 tv, 2 and 5 images, 3 a plain View whose visibility and
     * background are bound, 4 tvProduct, 6 tvOff, 7 ll.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings returns 8 views, indices 0 to 7.
     */
    public KozItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KozItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observable slots: 0 for offStr, 1 for selected, 2 for isFirst.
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
        // invalidateAll replaces the all-ones initial flags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask tested in executeBindings, so a full refresh rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 3 routes to setItem and 6 to setViewModel; any other id returns false. A value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the 0x28, 0x29, 0x2a, 0x2c and 0x38 masks. A new item therefore refreshes
     * every item-derived view and re-registers all three observables.
     */
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ProductEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in the 0x38 mask, so a new view model rebinds only the click listener.
     */
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. Each handler sets its
     * bit only for field id 0 and otherwise returns false: offStr sets 0x1, selected 0x2, isFirst
     * 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFirst(androidx.databinding.ObservableBoolean ItemIsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing under the lock keeps changes that arrive during binding for the
     * next pass. Example: toggling selected alone gives bits 0x2, and of the branch tests only
     * 0x2a passes. ll, the index-3 View and the index-5 image are updated, while the texts,
     * background and click stay untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ProductEntityKoz item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemOffStr = null;
        boolean itemSelectedGet = false;
        com.dalmelor.raz.kozi.view.dia.vm.RechargeDiaVmKoz viewModel = mViewModel;
        java.lang.String itemDiamond = null;
        java.lang.String itemOffStrGet = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        androidx.databinding.ObservableBoolean itemIsFirst = null;
        boolean itemSelectedGetBoolean0 = false;
        boolean itemIsFirstGet = false;
        android.graphics.drawable.Drawable mboundView3Background = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x28L) != 0)) {
                if (item != null) {
                    // read item.diamond
                    itemDiamond = item.getDiamond();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (item != null) {
                        // read item.offStr
                        itemOffStr = item.getOffStr();
                    }
                    updateRegistration(0, itemOffStr);


                    if (itemOffStr != null) {
                        // read item.offStr.get()
                        itemOffStrGet = itemOffStr.get();
                    }
            }
            if (((dirtyFlags & 0x2aL) != 0)) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Slot 1 now tracks the current item's selected. With a null item or field,
                    // null is registered and itemSelectedGet stays false. ll then gets false and
                    // the index-3 View gets true.
                    updateRegistration(1, itemSelected);


                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }


                    // read !item.selected.get()
                    itemSelectedGetBoolean0 = !itemSelectedGet;
            }
            if (((dirtyFlags & 0x2cL) != 0)) {

                    if (item != null) {
                        // read item.isFirst
                        itemIsFirst = item.isFirst();
                    }
                    // With no isFirst value, itemIsFirstGet stays false. That selects the second
                    // drawable and passes false to the index-2 image, tv and tvOff.
                    updateRegistration(2, itemIsFirst);


                    if (itemIsFirst != null) {
                        // read item.isFirst.get()
                        itemIsFirstGet = itemIsFirst.get();
                    }


                    if((dirtyFlags & 0x2cL) != 0) {
                        if(itemIsFirstGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read itemIsFirst.get() ? @drawable/koz_shape_r20_bottom_4f164d_281b5a : @drawable/koz_shape_r20_4f164d_281b5a
                    mboundView3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((itemIsFirstGet) ? com.dalmelor.raz.kozi.R.drawable.koz_shape_r20_bottom_4f164d_281b5a : com.dalmelor.raz.kozi.R.drawable.koz_shape_r20_4f164d_281b5a));
            }
        }
        // Both the item and the view model feed the click call, so it runs when either changes or
        // on a full refresh.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        // selected goes to ll and to the selected state of the index-5 image, and its negation
        // goes to the index-3 View. ll and that View therefore always receive opposite values.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ll, itemSelectedGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView3, itemSelectedGetBoolean0, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView5, itemSelectedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Unlike the product-shop row, this passes 0L rather than null as the last adapter
            // argument.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnItemClick, item, 0L);
        }
        // tvOff gets its visibility from isFirst here and its text from offStr in the next branch,
        // each driven by its own bit.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView2, itemIsFirstGet, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tv, itemIsFirstGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvOff, itemIsFirstGet, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, itemOffStrGet);
        }
        // tvProduct shows item.getDiamond(). A null item sets null text.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDiamond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
