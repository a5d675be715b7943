/*
 * Keeps the three text views of a product-details row in step with a ProductFlowEntityKoz, using a
 * bit mask of pending changes so that only the affected views are rewritten. A new item sets bit
 * 0x8 and invalidateAll sets 0x10. Each of the item's three ObservableField strings is registered
 * as local field 0, 1 or 2, and a change to one comes back through onFieldChange to set 0x1, 0x2
 * or 0x4. setItem and invalidateAll call requestRebind themselves, and a true return from
 * onFieldChange makes the base class schedule a rebind. executeBindings then takes the mask,
 * clears it, rereads only the flagged values and pushes them into the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozItemProductDetailsBindingImpl extends KozItemProductDetailsBinding {

    /**
     * The layout has no included layouts and no extra id-only views to map, so mapBindings gets
     * null for both.
     */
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
     * mapBindings returns 4 views: index 0 is the root ConstraintLayout, and 1 to 3 are tvTitle,
     * tvTime and tvDiamond.
     */
    public KozItemProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozItemProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for diamondStr, time and titleStr.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping views; setRootTag then ties this binding to the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even before an item is set, which leaves
        // null text and the direction-0 colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c),
                // so all four view updates run; the assignment replaces any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setItem passes to notifyPropertyChanged; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Like 0x10, 0x8 is in every mask, so a new item rereads all four values and moves the
            // listeners onto the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear of the item change first; requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot back to the observable registered under it in executeBindings; an
        // unknown slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDiamondStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDiamondStr(androidx.databinding.ObservableField<java.lang.String> ItemDiamondStr, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set. Bit 0x1 appears only in mask 0x19
        // among the view updates, so only tvDiamond's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        // Bit 0x2 appears only in mask 0x1a, so a time change rewrites tvTime and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleStr(androidx.databinding.ObservableField<java.lang.String> ItemTitleStr, int fieldId) {
        // Bit 0x4 appears only in mask 0x1c, so a title change rewrites tvTitle alone.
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
            // Copying and clearing the mask under the lock means a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDiamondStrGet = null;
        java.lang.String ItemTimeGet = null;
        int TvDiamondColor = 0;
        com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz item = mItem;
        boolean ItemDirectionEq0 = false;
        androidx.databinding.ObservableField<java.lang.String> ItemTitleStr = null;
        java.lang.String ItemTitleStrGet = null;
        int ItemDirection = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemDiamondStr = null;
        androidx.databinding.ObservableField<java.lang.String> ItemTime = null;

        // 0x1f covers every input bit. Example: after only the time field changes, the mask is
        // 0x2, so only the 0x1a block reads item.time and only tvTime is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                        // read item.diamondStr
                        ItemDiamondStr = ((item != null) ? item.getDiamondStr() : null);
                        // Points slot 0 at the current item's diamondStr, so the listener follows
                        // a replaced item; a null field just leaves the slot empty.
                        updateRegistration(0, ItemDiamondStr);

                        // read item.diamondStr.get()
                        ItemDiamondStrGet = ((ItemDiamondStr != null) ? ItemDiamondStr.get() : null);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // read item.direction
                        ItemDirection = ((item != null) ? item.getDirection() : 0);

                        // read item.direction == 0
                        ItemDirectionEq0 = (ItemDirection) == (0);
                if((dirtyFlags & 0x18L) != 0) {
                    if(ItemDirectionEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read item.direction == 0 ? @color/koz_ff6abb : @color/koz_ff
                        TvDiamondColor = ((ItemDirectionEq0) ? (getColorFromResource(tvDiamond, R.color.koz_ff6abb)) : (getColorFromResource(tvDiamond, R.color.koz_ff)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read item.time
                        ItemTime = ((item != null) ? item.getTime() : null);
                        updateRegistration(1, ItemTime);

                        // read item.time.get()
                        ItemTimeGet = ((ItemTime != null) ? ItemTime.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read item.titleStr
                        ItemTitleStr = ((item != null) ? item.getTitleStr() : null);
                        updateRegistration(2, ItemTitleStr);

                        // read item.titleStr.get()
                        ItemTitleStrGet = ((ItemTitleStr != null) ? ItemTitleStr.get() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when there is no item or the item's diamondStr field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, ItemDiamondStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvDiamond.setTextColor(TvDiamondColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ItemTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemTitleStrGet);
        }
    }

}
