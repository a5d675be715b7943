/*
 * Pushes a BlackListEntityKoz and a BlackListActVmKoz into the blacklist row: avatar and nickname
 * text, the item's observable time text, and a click binding on ivDel that receives both objects.
 * Setters and the item.time observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes just the views
 * whose masks they hit.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozItemBlacklistBindingImpl extends KozItemBlacklistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null because no view is reached by id alone; mapBindings finds all five views
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public KozItemBlacklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozItemBlacklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by updateRegistration(0, ...) for item.time;
        // slots 2 and 3 hold the two text views that have no public field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8, so
        // the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 3 and 6 belong to this layout; any other id returns false so the caller knows
        // the variable was not taken.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside all three read masks: 0xb for the time text, 0xa for avatar and
            // nickname, and 0xe for the ivDel click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xe, so a new view model rebinds the ivDel click and
            // leaves the image and texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored.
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
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeGet = null;
        java.lang.String itemNickNameGet = null;
        com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz viewModel = mViewModel;
        java.lang.String itemAvatarGet = null;
        com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTime = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
                // Moves the slot-0 listener to the current item's time field, or drops it when
                // either is null, so set calls on a replaced item no longer mark this row.
                updateRegistration(0, itemTime);


                if (itemTime != null) {
                    // read item.time.get()
                    itemTimeGet = itemTime.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatarGet = item.getAvatar();
                    // read item.nickName
                    itemNickNameGet = item.getNickName();
                }
        }

        // Example: after setItem alone the flags are 0x2, which meets 0xa, 0xe and 0xb, so all
        // four bindings run; an item.time change alone gives 0x1 and only the 0xb branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemAvatarGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivDel, viewModel, item, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.time
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
