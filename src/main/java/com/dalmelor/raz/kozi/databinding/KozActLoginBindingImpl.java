/*
 * Resolves the views of koz_act_login once, then keeps iv in step with the view model through a
 * bitmask of dirty flags. setViewModel and toggles of the view model's selected ObservableBoolean
 * set bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * reapplies only the calls their masks cover. Bit 0x1 tracks selected, 0x2 the view model and 0x4
 * a full invalidate.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActLoginBindingImpl extends KozActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots of the array mapBindings fills; slot 0 (root) and slot 1 (iv) have no
        // entry and are found through their tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_google, 2);
        sViewsWithIds.put(R.id.iv_google, 3);
        sViewsWithIds.put(R.id.tv_google, 4);
        sViewsWithIds.put(R.id.cl_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives exactly one observable slot, slot 0, used for
        // viewModel.selected.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so bind can find it later; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x4, a bit that
                // both masks in executeBindings (0x7 and 0x6) contain.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6, the id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.vm.LoginActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.LoginActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only field id 0, a change of the observable's own value, marks bit 0x1 and returns true
        // so a rebind follows; other ids are ignored.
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
            // Copies and clears the bits inside the lock, so a change arriving mid-pass sets fresh
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedViewSelected = false;
        com.dalmelor.raz.kozi.view.vm.LoginActVmKoz viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Moves the slot 0 listener to the current selected observable, or drops it
                    // when that is null, so later toggles reach onFieldChange.
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedViewSelected = viewModelSelected.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no selected observable, false is what gets applied.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv, viewModelSelectedViewSelected);
        }
        // Example: a toggle of selected alone leaves dirtyFlags at 0x1; 0x1 & 0x6 is 0, so the
        // click handler is not rebound, only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.iv, (com.dalmelor.raz.kozi.base.vm.BaseVMKoz) viewModel, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
