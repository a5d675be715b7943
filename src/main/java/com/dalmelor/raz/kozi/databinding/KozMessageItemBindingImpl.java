/*
 * Concrete binding for koz_message_item that wires click handling only. The root clItem gets the
 * view model itself, and ivLeft and ivRight each get the view model's onItemClick listener
 * together with the current item. setItem sets dirty bit 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4; each setter also notifies listeners and requests a rebind.
 * executeBindings swaps the flags out under the lock and rebinds only the views whose mask
 * matches.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozMessageItemBindingImpl extends KozMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by id, while slots 0, 1 and 2 (clItem, ivLeft, ivRight) are found
        // by binding tag, which is why only those three tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.iv_bg_left, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.lav, 6);
        sViewsWithIds.put(R.id.iv_warning, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_bg_right, 9);
    }

    private long mDirtyFlags = -1L;

    public KozMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, two tagged image views and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.clItem.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass: it passes both the 0x6 mask for clItem and the 0x7 mask
                // for the image views.
                mDirtyFlags = 4L;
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
        // These are the same ids the setters pass to notifyPropertyChanged: 3 for the item and 6
        // for the view model.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock stops a setter called during the pass
            // from being cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz viewModel = mViewModel;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the listener null, and that null is then passed to both
                // image views.
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        // Example: after only setItem the flags are 0x1, and 0x1 & 0x6 is 0, so clItem is left
        // alone; 0x1 & 0x7 is nonzero, so the image views get the new item.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the view model object itself here, not a listener read from it.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.clItem, viewModel, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both image views get the same listener and the same item.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivLeft, viewModelOnItemClick, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivRight, viewModelOnItemClick, item, null);
        }
    }
}
