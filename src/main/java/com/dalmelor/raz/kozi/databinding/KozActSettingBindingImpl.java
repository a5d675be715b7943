/*
 * Binds the settings screen layout to a BaseVMKoz view model. The constructor maps the inflated
 * views into an array by index, passes the views that have ids to the superclass, and keeps the
 * root and the close icon itself. Each change sets bits in mDirtyFlags and requests a rebind: 0x1
 * for a new view model and 0x2 for a full invalidation. executeBindings then reapplies only the
 * adapters whose bits are set.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

import kotlin.jvm.functions.Function0;

public class KozActSettingBindingImpl extends KozActSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are left for the root,
        // the close icon and the title, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.tv_privacy, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.tv_update, 8);
        sViewsWithIds.put(R.id.tv_delete_account, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public KozActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KozActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so it does not stay on the view
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone makes the next pass reapply everything,
                // because both masks checked in executeBindings (0x2 and 0x3) contain it.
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
        // Only variable id 6, the same id notified by setViewModel, is accepted. Any other id
        // returns false, so the caller knows nothing was applied.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.base.vm.BaseVMKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.base.vm.BaseVMKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the close handler. It does not repeat the margin
            // bindings, which test 0x2 only.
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
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.base.vm.BaseVMKoz viewModel = mViewModel;
        Function0 viewModelOnCloseClick = null;
        java.lang.Boolean marginStatusBar = true;
        java.lang.Boolean marginStatusBarTitle = true;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewModel.OnCloseClick
                    viewModelOnCloseClick = ((viewModel != null) ? viewModel.getOnCloseClick() : null);
        }
        // The margin values are constants, so they are applied only on a full invalidation, such
        // as the one at construction, and not when the view model alone changes.
        if ((dirtyFlags & 0x2L) != 0) {

                // api target 1

                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, marginStatusBar);
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, marginStatusBarTitle);
        }
        // With a null view model the handler stays null, and null is passed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
