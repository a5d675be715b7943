/*
 * Binds an IncomingVmKoz to the koz_act_incoming layout. The view model, and the avatar, nickname
 * and age of the InvitationContentKoz held in its invitationContent field, are forwarded into the
 * included koz_incoming_base binding. Setters and observer callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then snapshots and clears the flags,
 * pushes only the values whose bits are set, and finally flushes the included binding.
 * invalidateAll at the end of the constructor guarantees a complete first pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActIncomingBindingImpl extends KozActIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array slot 0 is the root ConstraintLayout and slot 1 the binding of the
        // koz_incoming_base include, which sits inside view 0.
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

    public KozActIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array filled by mapBindings is handed to the private constructor, which
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozActIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) bindings[1]
            );
        // Registers incoming as a child binding; executeBindings flushes it through
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.incoming);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root, then setRootTag attaches this binding to root so
        // bind(view) can return this instance.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, discarding the all-ones starting value. 0x8 is in
                // both 0xd and 0xc, so the next pass re-reads and re-sets everything.
                mDirtyFlags = 0x8L;
        }
        incoming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any own dirty bit; otherwise it reports whether the included
            // binding still has work.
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
        // Id 6 matches the id notified by setViewModel; for other ids the call returns false and
        // sets nothing.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so setting a view model re-reads invitationContent and also
            // passes the view model to incoming. A null view model ends with null avatar and name
            // and age 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps lifecycle-aware bindings in the included layout tied to the same owner.
        incoming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the invitationContent observable registered in executeBindings and
                // slot 1 the included binding; other slots return false.
                return onChangeViewModelInvitationContent((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.InvitationContentKoz>) object, fieldId);
            case 1 :
                return onChangeIncoming((com.dalmelor.raz.kozi.databinding.KozIncomingBaseBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelInvitationContent(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.InvitationContentKoz> ViewModelInvitationContent, int fieldId) {
        switch (fieldId) {
            // ObservableField notifies a replaced value with field id 0, so
            // invitationContent.set(x) raises 0x1 and requests a rebind; other field ids are
            // ignored.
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAge = 0;
        com.dalmelor.raz.kozi.view.act.videochat.vm.IncomingVmKoz viewModel = mViewModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAvatar = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentNickName = null;
        com.dalmelor.raz.kozi.model.InvitationContentKoz ViewModelInvitationContentGet = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.InvitationContentKoz> ViewModelInvitationContent = null;

        // Runs for 0x1, 0x4 or 0x8 (together 0xd). A pass triggered only by incoming, flags 0x2,
        // skips the lookups, and the defaults are not pushed either.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationContent
                    ViewModelInvitationContent = viewModel.getInvitationContent();
                }
                // Moves the slot 0 observer to the invitationContent of the current view model, so
                // after a swap only the new field's changes raise 0x1; null leaves slot 0
                // unobserved.
                updateRegistration(0, ViewModelInvitationContent);


                if (ViewModelInvitationContent != null) {
                    // read viewModel.invitationContent.get()
                    ViewModelInvitationContentGet = ViewModelInvitationContent.get();
                }


                if (ViewModelInvitationContentGet != null) {
                    // read viewModel.invitationContent.get().avatar
                    androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAvatar = ViewModelInvitationContentGet.getAvatar();
                    // read viewModel.invitationContent.get().age
                    androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAge = ViewModelInvitationContentGet.getAge();
                    // read viewModel.invitationContent.get().nickName
                    androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentNickName = ViewModelInvitationContentGet.getNickName();
                }
        }
        // Shares the read block's mask, so a null anywhere in viewModel, invitationContent or its
        // value sends null avatar, null name and age 0 to incoming.
        if ((dirtyFlags & 0xdL) != 0) {

            this.incoming.setAvatar(androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAvatar);
            this.incoming.setName(androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentNickName);
            this.incoming.setAge(androidXDatabindingViewDataBindingSafeUnboxViewModelInvitationContentAge);
        }
        // Worked case: invitationContent.set(x) yields 0x1; 0x1 & 0xd = 0x1 refreshes the three
        // fields, while 0x1 & 0xc = 0 keeps incoming's view model unchanged. Flags 0x4 or 0x8 pass
        // both checks.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incoming.setViewModel(viewModel);
        }
        // Applies the included binding's pending work, including the values set above, within the
        // same pass.
        executeBindingsOn(incoming);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationContent
        flag 1 (0x2L): incoming
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
