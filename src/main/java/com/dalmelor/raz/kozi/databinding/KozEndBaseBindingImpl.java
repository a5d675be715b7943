/*
 * Drives the koz_end_base views from a BaseEndVmKoz. The avatar and nickname come from the call
 * entity's content, and tvDuration shows the duration text. The follow icon gets a click handler
 * and a visibility, and the busy flag sets the visibility of both duration texts. Each source owns
 * one bit of mDirtyFlags, set by setViewModel, invalidateAll or the onChange handlers when a
 * registered observable fires. executeBindings snapshots and clears the bits under the lock and
 * re-reads only the values whose bits are set. It then re-registers the observables it reads and
 * pushes the results to the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozEndBaseBindingImpl extends KozEndBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings locates every view here through its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozEndBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 sent up reserves registration slots 0 to 3 for the observables handled in
     * onFieldChange.
     */
    private KozEndBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each binding tag once its view is held in a field.
        this.ivAvatar.setTag(null);
        this.ivFollow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationTitle.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-invalidation bit; every mask in executeBindings includes it, so the next
     * pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.BaseEndVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings also includes. Swapping the view model
     * therefore re-reads all its observables and moves the registrations to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.BaseEndVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Maps a registration slot to its handler: 0 is duration, 1 is follow, 2 is isBusy and 3 is
     * callEntity. A true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallEntityDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCallEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCallEntityDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelCallEntityDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelFollow(androidx.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4.
     */
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8.
     */
    private boolean onChangeViewModelCallEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> ViewModelCallEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 is duration, 0x2 follow, 0x4 isBusy, 0x8 callEntity, 0x10 the view model and
     * 0x20 invalidateAll. The snapshot is taken and zeroed under the lock, so changes arriving
     * during this pass set fresh bits for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null view model or observable leaves null texts and
        // false flags.
        java.lang.String viewModelCallEntityDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCallEntityDuration = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> viewModelCallEntity = null;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        boolean viewModelFollowGet = false;
        boolean viewModelIsBusyGet = false;
        java.lang.String callEntityContentNickName = null;
        boolean viewModelFollowGetViewGONEViewVISIBLE = false;
        boolean viewModelIsBusyGetViewGONEViewVISIBLE = false;
        com.dalmelor.raz.kozi.view.act.videochat.vm.BaseEndVmKoz viewModel = mViewModel;
        java.lang.String callEntityContentAvatar = null;
        androidx.databinding.ObservableBoolean viewModelFollow = null;
        com.dalmelor.raz.kozi.model.JumpToCallEndKoz callEntity = null;
        com.dalmelor.raz.kozi.model.InvitationContentKoz callEntityContent = null;

        // Example: if only the duration field fired, the flags are 0x1. Only the 0x39 branch runs,
        // and of the view updates only tvDuration's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            viewModelFollow = viewModel.getFollow();
                        }
                        // Registers slot 1 even when viewModelFollow is null, which removes any
                        // listener still on a previous view model's field.
                        updateRegistration(1, viewModelFollow);

                        if(viewModelFollow != null) {
                            // read viewModel.follow
                            viewModelFollowGet = viewModelFollow.get();
                        }

                        // read !viewModel.follow
                        viewModelFollowGetViewGONEViewVISIBLE = !viewModelFollowGet;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        updateRegistration(2, viewModelIsBusy);

                        if(viewModelIsBusy != null) {
                            // read viewModel.isBusy
                            viewModelIsBusyGet = viewModelIsBusy.get();
                        }

                        // read !viewModel.isBusy
                        viewModelIsBusyGetViewGONEViewVISIBLE = !viewModelIsBusyGet;
                }
                // Also entered for duration changes, since the duration observable hangs off
                // callEntity and must be fetched again from the current entity.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModel != null) {
                            viewModelCallEntity = viewModel.getCallEntity();
                        }
                        updateRegistration(3, viewModelCallEntity);

                        if(viewModelCallEntity != null) {
                            // read viewModel.callEntity
                            callEntity = viewModelCallEntity.get();
                        }

                        if (callEntity != null) {
                            // read viewModel.callEntity.duration
                            viewModelCallEntityDuration = callEntity.getDuration();
                        }
                        // Re-registered on every callEntity change, so a new entity's duration
                        // field replaces the old one's listener.
                        updateRegistration(0, viewModelCallEntityDuration);

                        if (viewModelCallEntityDuration != null) {
                            // read viewModel.callEntity.duration.get()
                            viewModelCallEntityDurationGet = viewModelCallEntityDuration.get();
                        }

                        // Avatar and nickname depend on callEntity but not on duration, so a bare
                        // duration change (0x1) skips them.
                        if((dirtyFlags & 0x38L) != 0) {
                                if (callEntity != null) {
                                    // read viewModel.callEntity.content
                                    callEntityContent = callEntity.getContent();
                                }

                                if (callEntityContent != null) {
                                    // read viewModel.callEntity.content.avatar
                                    callEntityContentAvatar = callEntityContent.getAvatar();
                                    // read viewModel.callEntity.content.nickName
                                    callEntityContentNickName = callEntityContent.getNickName();
                                }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
                // Guarded by the same 0x38 bits that filled avatar and nickname; when callEntity
                // or its content is null, both receive null.
                ImageViewBindingAdapterKt.setImageViewUrl(this.ivAvatar, callEntityContentAvatar, (android.graphics.drawable.Drawable)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, callEntityContentNickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Depends only on the view model reference and is passed with a 0L argument.
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivFollow, viewModel, (java.lang.Long)0L);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Passes !follow, so a null view model or field counts as follow false and passes
                // true.
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivFollow, viewModelFollowGetViewGONEViewVISIBLE, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelCallEntityDurationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Both duration views share the negated busy flag, so they always change together.
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvDuration, viewModelIsBusyGetViewGONEViewVISIBLE, (java.lang.Integer)null);
                com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvDurationTitle, viewModelIsBusyGetViewGONEViewVISIBLE, (java.lang.Integer)null);
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x20 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
