/*
 * Connects koz_act_web's views to a BaseVMKoz view model, using the same flag scheme as the VIP
 * binding. tvTitle is both a base-class field and a tagged view here, so its tag and margin go
 * through the inherited field rather than a private one. Setters and invalidateAll only mark bits
 * and request a rebind. executeBindings clears the bits and applies the margins and the close
 * listener.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

/**
 * Binds the back arrow to viewModel.onCloseClick and moves the title bar below the status bar.
 * Flag 0x1 tracks viewModel, 0x2 a full rebind.
 */
public class KozActWebBindingImpl extends KozActWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the tagged views (root, back arrow, tvTitle), so the mapped ids take 3
        // to 5.
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.wv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public KozActWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozActWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor (pb, tvTitle, tvTitle2, wv), so the indices read
        // 4, 2, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvTitle is slot 2, a tagged view that the base class stores, so its tag is cleared
        // through the inherited field.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags drop from all ones to exactly 0x2 and the
        // first pass is full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass covers any pending 0x1.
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
        // 6 matches the id passed to notifyPropertyChanged in setViewModel; other ids return false
        // and leave the view model unchanged.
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
            // Only 0x1 is set, so the next pass rebinds the listener without reapplying the
            // margins.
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
            dirtyFlags = mDirtyFlags;
            // Read and zero in one locked step, so changes made during the pass set new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.base.vm.BaseVMKoz viewModel = mViewModel;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        // For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1, and flags 0x2 on the first
        // pass give 2; both read the listener. A null view model keeps it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.onCloseClick
                viewModelOnCloseClick = viewModel.getOnCloseClick();
            }
        }
        // Margins are applied only on a full rebind, so they are not added twice.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            // The margin goes on the inherited tvTitle field, the same view held in slot 2.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so a null view model replaces an earlier listener with null.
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
