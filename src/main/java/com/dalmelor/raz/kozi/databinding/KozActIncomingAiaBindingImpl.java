/*
 * Binds an IncomingAiaVmKoz to the koz_act_incoming_aia layout by forwarding the view model, and
 * the avatar, nickname and age of its aiaEntity value, into the included koz_incoming_base
 * binding. Setters and observer callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * values whose bits are set. The constructor calls invalidateAll last so the first pass writes
 * everything, and every pass ends by flushing the included binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActIncomingAiaBindingImpl extends KozActIncomingAiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: bindings[0] is the root ConstraintLayout and bindings[1] receives the
        // included koz_incoming_base binding, which setIncludes places inside the view at index 0.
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

    public KozActIncomingAiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the two-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozActIncomingAiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) bindings[1]
            );
        // Registers incoming as a child binding so the base class can reach it; its actual
        // rebinding is driven by executeBindingsOn at the end of each pass.
        setContainedBinding(this.incoming);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on root so a later
        // bind(view) finds it instead of creating another.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which also narrows the all-ones
                // starting value. Bit 0x8 lies in both masks used by executeBindings (0xd and
                // 0xc), so the next pass rewrites every value.
                mDirtyFlags = 0x8L;
        }
        incoming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then the included binding's, so pending work in
            // incoming also counts as pending here.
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
        // Id 6 is the same id setViewModel notifies with; any other id is not handled, and false
        // is returned.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.aia.vm.IncomingAiaVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.aia.vm.IncomingAiaVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the entity fields and
            // incoming's view model. Passing null leads to null avatar and name and age 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout use the same lifecycle as this one.
        incoming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the aiaEntity observable registered in executeBindings and slot 1 is
                // the included binding; any other slot is ignored and returns false.
                return onChangeViewModelAiaEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.MockVideoMessageKoz>) object, fieldId);
            case 1 :
                return onChangeIncoming((com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelAiaEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.MockVideoMessageKoz> ViewModelAiaEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField reports when its value is replaced, so
            // aiaEntity.set(x) marks 0x1 and returns true to request a rebind; other ids change
            // nothing.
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
            // Snapshots and clears under the lock, so flags raised while this pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAvatar = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityNickName = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAge = 0;
        com.dalmelor.raz.kozi.view.act.videochat.aia.vm.IncomingAiaVmKoz viewModel = mViewModel;
        com.dalmelor.raz.kozi.model.MockVideoMessageKoz ViewModelAiaEntityGet = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.MockVideoMessageKoz> ViewModelAiaEntity = null;

        // 0xd covers 0x1, 0x4 and 0x8: an entity change, a new view model or a full invalidation.
        // A change reported only by incoming (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.aiaEntity
                    ViewModelAiaEntity = viewModel.getAiaEntity();
                }
                // Re-registers slot 0 on each pass so notifications come from the current
                // observable after the view model is swapped; a null argument leaves slot 0
                // unobserved.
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
        // Uses the same mask as the read block, so the defaults (null, null, 0) are pushed
        // whenever any step of the lookup chain found null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.incoming.setAvatar(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAvatar);
            this.incoming.setName(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityNickName);
            this.incoming.setAge(androidXDatabindingViewDataBindingSafeUnboxViewModelAiaEntityAge);
        }
        // 0xc leaves out 0x1. For example, aiaEntity.set(x) gives flags 0x1: 0x1 & 0xd is nonzero,
        // so avatar, name and age are rewritten, but 0x1 & 0xc is 0, so incoming's view model is
        // not set again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incoming.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in this same pass, so the values just set reach
        // its views.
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
