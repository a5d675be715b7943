/*
 * Binds the AI video chat screen by forwarding its view model into the included base video chat
 * binding. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads the model's invitationEntity LiveData and observes it as local field
 * 1. It passes the current value to videoChatBase.setItem and the model to
 * videoChatBase.setViewModel, then runs the child's bindings. The child shares this binding's
 * lifecycle owner and its invalidation.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActVideoChatAiBindingImpl extends KozActVideoChatAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, include 1, jz 2 and loading view 3. The include sits inside the root
        // (index 0), and its binding object fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base"},
            new int[] {1},
            new int[] {com.dalmelor.raz.kozi.R.layout.koz_video_chat_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozActVideoChatAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozActVideoChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: 0 is videoChatBase and 1 is invitationEntity,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.dalmelor.raz.lib.views.StdAssert) bindings[2]
            , (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one, so the child's rebinds are driven through this
        // binding's passes.
        setContainedBinding(this.videoChatBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies in both 0xe and 0xc, so the next pass
                // pushes both the item and the model again. The child is invalidated too.
                mDirtyFlags = 0x8L;
        }
        videoChatBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, because the child's bindings run inside this
        // binding's executeBindings.
        if (videoChatBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.aia.vm.VideoChatAiActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.aia.vm.VideoChatAiActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks checked by executeBindings. A new model therefore re-reads
            // invitationEntity and is passed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes its LiveData with the same owner. LiveData registered by
        // a binding needs an owner to deliver updates.
        videoChatBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoChatBase((com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationEntity((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoChatBase(com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBinding VideoChatBase, int fieldId) {
        // Field id 0 stands for any change of the observed object. Other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationEntity(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz> ViewModelInvitationEntity, int fieldId) {
        // A LiveData update arrives with field id 0. Bit 0x2 makes the next pass re-read its
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive mid-pass schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.JumpToVideoChatKoz invitationEntityGetValue = null;
        // Typed as BaseVideoChatVmKoz, which VideoChatAiActVmKoz must extend for this assignment
        // to compile. invitationEntity is read through that type.
        com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz ViewModel = mViewModel;
        androidx.lifecycle.LiveData ViewModelInvitationEntity = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.invitationEntity
                    ViewModelInvitationEntity = ViewModel.getInvitationEntity();
                }
                // Called even when the model is null. Passing null removes the observer from the
                // previously registered LiveData, so an old model no longer marks this binding
                // dirty.
                updateLiveDataRegistration(1, ViewModelInvitationEntity);

            // With a null model or a null LiveData, the item stays null and null is passed to
            // setItem.
            if (ViewModelInvitationEntity != null) {
                // read ViewModel.invitationEntity.getValue()
                invitationEntityGetValue = (com.dalmelor.raz.kozi.model.JumpToVideoChatKoz) ViewModelInvitationEntity.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                videoChatBase.setItem(invitationEntityGetValue);
        }
        // 0xc leaves out 0x2. For example, a LiveData update gives 0x2: 0x2 & 0xe is nonzero, so
        // setItem runs, but 0x2 & 0xc is 0, so the model is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
                videoChatBase.setViewModel(ViewModel);
        }
        // Runs the child's pending bindings now, after its variables were set, instead of waiting
        // for a separate rebind of the child.
        executeBindingsOn(videoChatBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoChatBase
        flag 1 (0x2L): ViewModel.invitationEntity
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
