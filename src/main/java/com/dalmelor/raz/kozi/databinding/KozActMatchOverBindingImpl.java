/*
 * Binds the match-over screen's views to a view model. A tip string from an ObservableField goes
 * to tv. The avatar nested inside the invitation LiveData goes to both iv and the included
 * background binding. A separate avatar LiveData goes to iv2. Setters and change listeners only OR
 * bits into mDirtyFlags and ask for a rebind; executeBindings later copies and clears those bits
 * and refreshes only the views whose mask matches. Observer slots 0 to 2 hold the registrations
 * that onFieldChange routes back to their handlers, and the included KozVideoChatBaseBgBinding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz;

public class KozActMatchOverBindingImpl extends KozActMatchOverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root, 1 to 3 are the views driven by expressions, 4
        // is the included background layout placed under the root, and 5 to 8 are plain views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {4},
            new int[] {R.layout.koz_video_chat_base_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv_title, 5);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.lav_over, 6);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.ll, 7);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv_cancel, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding mboundView01;

    /**
     * mapBindings walks the root view once and fills the 9-slot array, which the private
     * constructor then casts into typed fields.
     */
    public KozActMatchOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 reserves observer slots 0 to 2, which executeBindings fills
     * through updateRegistration and updateLiveDataRegistration.
     */
    private KozActMatchOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, now that
        // those views are held in fields.
        this.iv.setTag(null);
        this.iv2.setTag(null);
        this.mboundView01 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[4];
        // Makes the include a child of this binding; its own bindings run from executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, because 0x10 alone is part of every mask in
     * executeBindings and so refreshes all views; the include is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if either this binding or the included background binding still has a dirty
     * bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell that the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.match.vm.MatchOverVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs to all three masks in executeBindings, so a new view model causes the tip,
     * the invitation avatar and the avatar to be reread; notifyPropertyChanged(6) then informs
     * listeners of the bindable viewModel property.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.match.vm.MatchOverVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include too, so the LiveData registrations in both bindings
     * observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given as the first argument to the registration calls in
     * executeBindings; an unknown slot returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationEntity((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed: this sets bit 0x1 and returns true so a rebind
     * follows; any other field id is ignored.
     */
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the invitation LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelInvitationEntity(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz> ViewModelInvitationEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the avatar LiveData, using bit 0x4.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitationEntityContentAvatar = null;
        java.lang.String viewModelTipGet = null;
        com.dalmelor.raz.kozi.model.JumpToVideoChatKoz viewModelInvitationEntityGetValue = null;
        com.dalmelor.raz.kozi.model.InvitationContentKoz viewModelInvitationEntityContent = null;
        BaseCallVmKoz viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.lifecycle.LiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz> viewModelInvitationEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;

        // Mask 0x19 combines tip (0x1), viewModel (0x8) and invalidateAll (0x10). Example: only
        // the tip changes, so the flags are 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only tv is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                }
                // Registering in slot 0 attaches the listener behind onChangeViewModelTip; with no
                // view model a null is registered here and tv receives null text.
                updateRegistration(0, viewModelTip);


                if (viewModelTip != null) {
                    // read viewModel.tip.get()
                    viewModelTipGet = viewModelTip.get();
                }
        }
        // Mask 0x1a covers invitationEntity (0x2), viewModel and invalidateAll. Each link of
        // entity, content and avatar is null-checked, so any missing link leaves the avatar null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationEntity
                    viewModelInvitationEntity = viewModel.getInvitationEntity();
                }
                updateLiveDataRegistration(1, viewModelInvitationEntity);


                if (viewModelInvitationEntity != null) {
                    // read viewModel.invitationEntity.getValue()
                    viewModelInvitationEntityGetValue = viewModelInvitationEntity.getValue();
                }


                if (viewModelInvitationEntityGetValue != null) {
                    // read viewModel.invitationEntity.getValue().getContent()
                    viewModelInvitationEntityContent = viewModelInvitationEntityGetValue.getContent();
                }


                if (viewModelInvitationEntityContent != null) {
                    // read viewModel.invitationEntity.getValue().getContent().getAvatar()
                    viewModelInvitationEntityContentAvatar = viewModelInvitationEntityContent.getAvatar();
                }
        }
        // Mask 0x1c covers the avatar LiveData (0x4), viewModel and invalidateAll.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(2, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
        }
        // The invitation avatar is sent to both iv and the include, so both show the same URL,
        // including a null one.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dalmelor.raz.kozi.databinding.ImageViewBindingAdapterKt.setImageViewUrl(this.iv, viewModelInvitationEntityContentAvatar, null);
            this.mboundView01.setAvatar(viewModelInvitationEntityContentAvatar);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dalmelor.raz.kozi.databinding.ImageViewBindingAdapterKt.setImageViewUrl(this.iv2, viewModelAvatarGetValue, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewModelTipGet);
        }
        // The include's pending bindings run after its avatar was set above, so it draws the new
        // value within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tip
        flag 1 (0x2L): viewModel.invitationEntity
        flag 2 (0x4L): viewModel.avatar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
