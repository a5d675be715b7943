/*
 * Connects a register screen's views to a RegisterActVmKoz view model. It observes the model's
 * selected ObservableBoolean and applies its value as iv's selected state, sets the click
 * handlers, and applies status-bar margins to the top image and the title. A change to selected
 * sets bit 0x1 through onFieldChange, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits and updates only the views whose masks match them.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozActRegisterBindingImpl extends KozActRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only carry an id get slots 4 to 11 of the bindings array; slots 0 to 3 hold
        // the views that have binding expressions.
        sViewsWithIds.put(R.id.et_username, 4);
        sViewsWithIds.put(R.id.tv_warn, 5);
        sViewsWithIds.put(R.id.iv_warn, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.iv_x_acc, 8);
        sViewsWithIds.put(R.id.iv_x_psw, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Top image view that gets the close handler and the status-bar margin.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public KozActRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, slots 0 to 11, which must cover the highest index, 11, read in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KozActRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: selected, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags used to find the bound views once each one is captured.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps the masks 0x7, 0x6 and 0x4, so a full pass runs every block of
                // executeBindings.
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
        // Id 6 is the only variable accepted; any other id returns false and stores nothing.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz ViewModel) {
        // Bit 0x2 overlaps 0x7 and 0x6, so selected and onCloseClick are re-read for the new
        // model, but the 0x4-only margin step does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other localFieldId returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other property ids are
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
        // Copies and clears the flags under the lock, so a toggle during the pass sets a fresh bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz viewModel = mViewModel;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        // Example: if only selected toggled, dirtyFlags is 0x1. 0x7&0x1 is nonzero while 0x6&0x1
        // and 0x4&0x1 are 0, so only iv's selected state is applied again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Registers on each matching pass, even with null, which drops the observer on an
                // ObservableBoolean the model no longer returns.
                updateRegistration(0, viewModelSelected);


                // With no model or no selected field, the value stays false and iv is shown
                // unselected.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // onCloseClick is not observed, so it is read only on a full pass or when the model is
        // replaced.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.iv, viewModel, 0L);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
        // Reached only on a full pass, so the status-bar margins are applied once and after
        // invalidateAll, never on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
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
