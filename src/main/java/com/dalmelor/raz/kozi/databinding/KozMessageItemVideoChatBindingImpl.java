/*
 * Attaches the chat view model to the video chat item's root layout. setViewModel stores the
 * model, sets bit 0x1 under the lock, notifies id 6 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags. If either bit was set, it hands
 * the root layout and the model to setViewOnClickKoz with a null third argument. The two images
 * and the two texts are located but never written here.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozMessageItemVideoChatBindingImpl extends KozMessageItemVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4 in the order left image, left text, right image, right text.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    public KozMessageItemVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozMessageItemVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes cl, ivLeft, ivRight, tvLeft, tvRight, so slot 3 goes to
        // ivRight and slot 2 goes to tvLeft. Swapping them would cast a TextView to ImageView and
        // throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // cl is the root view at slot 0, and its tag is cleared before setRootTag runs.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit, which alone is enough for the
                // next pass to re-apply the click adapter.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the id setViewModel notifies. Other ids, including the 3 used by the item
        // layouts, return false.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The snapshot and reset share one lock with the setters, so a bit set during a pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz viewModel = mViewModel;
        // Example: a model set after construction makes the flags 0x3, so the adapter runs. A
        // later invalidateAll alone gives 0x2, and the adapter runs again with the same model,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.cl, viewModel, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
