/*
 * Binds one report option row: a StringEntityKoz item and a ReportDiaVmKoz view model drive the
 * text, its color, the selected state of an ImageView and the root click handler. The setters and
 * the selected callback set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock and writes only the views whose inputs changed. The item's
 * ObservableBoolean selected sits in local slot 0, so flipping it recolors the text and updates
 * the image without the item being set again.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozItemReportBindingImpl extends KozItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 carries the item's string and its color; mboundView2 only reflects the selected
     * state.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public KozItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views with index 0 as the LinearLayout root. None is exposed through the
        // superclass, so all are kept as private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KozItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings, so setting it alone redraws
                // everything.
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
        // Id 3 is the item and 6 the view model; any other id returns false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.StringEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.StringEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 matches masks 0xa, 0xb and 0xe, which cover the text, the selection look and
            // the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xe, so a new view model rebinds just the click handler.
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
        // Id 0 is ObservableBoolean's own value change; bit 0x1 appears only in mask 0xb.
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
        // The flags are taken and zeroed under the lock so a change made during this pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.StringEntityKoz item = mItem;
        androidx.databinding.ObservableBoolean itemSelected = null;
        int mboundView1TextColor = 0;
        java.lang.String itemString = null;
        boolean itemSelectedGet = false;
        com.dalmelor.raz.kozi.view.dia.vm.ReportDiaVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.string
                    itemString = item.getString();
                }
            }
            // Example: selecting the item yields flags 0x1, which matches only 0xb, so the text
            // color and image state change while the text and handler stay as they are.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // A null field is still registered, so a listener on an earlier item's
                    // selected is released.
                    updateRegistration(0, itemSelected);


                    // With no item or no selected field, itemSelectedGet stays false and the row
                    // shows the unselected look.
                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read itemSelected.get() ? @color/koz_ff6abb : @color/koz_ff
                mboundView1TextColor = getColorFromResource(mboundView1, itemSelectedGet ? R.color.koz_ff6abb : R.color.koz_ff);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        // The handler is rebound on item changes because the item is passed to setViewOnClickKoz.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnItemClick, item, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView2, itemSelectedGet);
        }
        // The text depends only on the item reference, so a selection change alone does not
        // rewrite it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemString);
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
