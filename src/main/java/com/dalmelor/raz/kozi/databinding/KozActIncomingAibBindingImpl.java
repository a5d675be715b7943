/*
 * Binds an IncomingAibVmKoz to the koz_act_incoming_aib layout. The view model, and the avatar,
 * nickname and age of the MockCallAnchorEntityKoz held in its aiaEntity field, are forwarded into
 * the included koz_incoming_base binding. Changes only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings snapshots and clears the bits, then pushes just the
 * affected values before flushing the included binding. The constructor calls invalidateAll as its
 * final step so the first pass writes everything.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActIncomingAibBindingImpl extends KozActIncomingAibBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bindings[0] will hold the root ConstraintLayout and bindings[1] the binding of the
        // koz_incoming_base layout included inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"koz_incoming_base"},
            new int[] {1},
            new int[] {R.layout.koz_incoming_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public KozActIncomingAibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two-slot array in one walk over the inflated views, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozActIncomingAibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) bindings[1]
            );
        // Makes incoming a child binding of this one; each pass of executeBindings flushes it
        // through executeBindingsOn.
        setContainedBinding(this.incoming);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag, then setRootTag attaches this binding to root so
        // bind(view) returns this instance later.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits, including the all-ones starting
                // value, collapse to 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        incoming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here counts first; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incoming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id setViewModel notifies with, is accepted; every other id returns false
        // without changing state.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xc, so a new view model triggers a re-read of the entity
            // chain and a new setViewModel on incoming. A null view model yields null avatar and
            // name and age 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so its LiveData bindings follow this
        // screen's lifecycle.
        incoming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the aiaEntity observable registered during executeBindings and slot
                // 1 the included binding; unknown slots return false.
                return onChangeViewModelAiaEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz>) object, fieldId);
            case 1 :
                return onChangeIncoming((com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelAiaEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz> ViewModelAiaEntity, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a replaced value with field id 0, so a set() on aiaEntity
            // raises 0x1 and returns true to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncoming(com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding Incoming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAvatar = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityNickName = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAge = 0;
        com.dalmelor.raz.kozi.view.act.videochat.aib.vm.IncomingAibVmKoz viewModel = mViewModel;
        com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz ViewModelAiaEntityGet = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.MockCallAnchorEntityKoz> ViewModelAiaEntity = null;

        // Entered for 0x1, 0x4 or 0x8, the bits making up 0xd; flags holding only 0x2, from
        // incoming, skip the reads.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.aiaEntity
                    ViewModelAiaEntity = viewModel.getAiaEntity();
                }
                // Points slot 0 at whichever observable the current view model returns, so a
                // swapped view model or field is observed from now on; null clears the slot.
                updateRegistration(0, ViewModelAiaEntity);


                if (ViewModelAiaEntity != null) {
                    // read viewModel.aiaEntity.get()
                    ViewModelAiaEntityGet = ViewModelAiaEntity.get();
                }


                if (ViewModelAiaEntityGet != null) {
                    // read viewModel.aiaEntity.get().avatar
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAvatar = ViewModelAiaEntityGet.getAvatar();
                    // read viewModel.aiaEntity.get().nickName
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityNickName = ViewModelAiaEntityGet.getNickName();
                    // read viewModel.aiaEntity.get().age
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAge = ViewModelAiaEntityGet.getAge();
                }
        }
        // Same condition as the read block, so if the view model, the field or its value is null,
        // incoming receives null, null and 0.
        if ((dirtyFlags & 0xdL) != 0) {

            this.incoming.setAvatar(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAvatar);
            this.incoming.setName(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityNickName);
            this.incoming.setAge(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAge);
        }
        // Example: flags 0x4 from setViewModel pass both masks, while flags 0x1 from an entity
        // change pass 0xd but not 0xc, so incoming's view model is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incoming.setViewModel(viewModel);
        }
        // Lets the included binding apply what was just set on it in this same pass.
        executeBindingsOn(incoming);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aiaEntity
        flag 1 (0x2L): incoming
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
