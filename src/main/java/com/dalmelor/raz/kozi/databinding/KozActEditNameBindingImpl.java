/*
 * Binds the name editing layout to an EditNameActVmKoz. The view model's userName LiveData fills
 * the edit field et, and on a full refresh ivBack and tvTitle get the status-bar margin.
 * setViewModel, invalidateAll and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates what they
 * cover.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.EditNameActVmKoz;

public class KozActEditNameBindingImpl extends KozActEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv and ivX carry no expressions and are found by id into slots 4 and 5, so their tags
        // are not cleared in the constructor.
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.iv_x, 5);
    }
    /**
     * Bits are 0x1 for userName emitted, 0x2 for the view model replaced and 0x4 for a full
     * refresh. The initial -1 becomes 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozActEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozActEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observation slot, index 0, shared by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.et.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 6 is the view model; any other id returns false.
        if (6 == variableId) {
            setViewModel((EditNameActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditNameActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7 but not 0x4, so a new view model re-reads userName and
            // rewrites the edit field without touching the margins.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName1 = null;
        EditNameActVmKoz viewModel = mViewModel;

        // 0x7 covers every bit, so any change re-reads userName. For example, with a null view
        // model the slot 0 registration is dropped and the edit field receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName1 = viewModel.getUserName();
                }
                updateLiveDataRegistration(0, viewModelUserName1);

                if (viewModelUserName1 != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserName = viewModelUserName1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so the field is written on every pass,
            // including a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The margins do not depend on the view model, so they are applied only when 0x4 is
            // set.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivBack, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
    }
}
