/*
 * Binds the blacklist screen's layout to its view model. The constructor maps the inflated view
 * tree into four slots, hands the list and title views to the parent class and keeps the root and
 * the close image itself. Setting the view model, or invalidating everything, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the parts they select. The close handler is re-read when either bit is
 * set, but the status-bar margins are applied only after a full invalidation.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozActBlackListBindingImpl extends KozActBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an ID but no binding expression, so it is registered here to be found by
        // mapBindings and stored in slot 3; slots 0 to 2 hold the root, the image and the title.
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public KozActBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views, indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozActBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registrations: nothing here is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit means the first executeBindings pass applies
        // every binding, not only the view-model one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, yet nothing is lost. For example, 0x2 & 0x3 is
                // non-zero, so the close handler is still re-read, and 0x2 & 0x2 also applies the
                // margins.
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
        // 6 is the variable ID this binding accepts for the view model; any other ID changes
        // nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.BlackListActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0 is set, so the next pass rebinds the close handler but skips the
            // status-bar margins.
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
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a change made during this pass
            // sets fresh bits for the next rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalmelor.raz.kozi.base.vm.BaseVMKoz viewModel = mViewModel;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        // Mask 0x3 matches a view-model change or a full invalidation; a null view model leaves
        // the handler null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.onCloseClick
                viewModelOnCloseClick = viewModel.getOnCloseClick();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
                    ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is passed even when it is null, so clearing the view model also replaces
            // the image's earlier click handler.
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
