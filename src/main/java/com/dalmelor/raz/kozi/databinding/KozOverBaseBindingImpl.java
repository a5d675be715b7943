/*
 * Concrete binding for koz_over_base that pushes the avatar string, the view model's tip text and
 * the view model's avatar LiveData into the layout and into an included koz_video_chat_base_bg
 * binding. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the view model's
 * observables, re-registers listeners on them and updates only the views whose inputs changed. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozOverBaseBindingImpl extends KozOverBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, iv2 1, iv 2, tv 3, the included layout 4, and the id-mapped views
        // lav_over 5, ll 6 and tv_cancel 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under root slot 0, and its binding object is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {4},
            new int[] {com.dalmelor.raz.kozi.R.layout.koz_video_chat_base_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.lav_over, 5);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.ll, 6);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding mboundView0;

    public KozOverBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KozOverBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the tip ObservableField and slot 1 for the
        // avatar LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.iv.setTag(null);
        this.iv2.setTag(null);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[4];
        // Links the include to this binding as its container.
        setContainedBinding(this.mboundView0);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag and is part of every mask in executeBindings; for
                // example 0x10 & 0x1b and 0x10 & 0x14 are both nonzero, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so a full refresh also redraws it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of avatar, 6 the id of viewModel
        if (2 == variableId) {
            setAvatar((String) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz) variable);
        }
        else {
            // Any other id is ignored, and returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x14, so it updates only the iv image and the
            // include's avatar.
            mDirtyFlags |= 0x4L;
        }
        // 2 is the avatar id, matching the check in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19 and 0x1a but not 0x14, so a new view model re-reads both
            // tip and avatar observables and leaves iv alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its LiveData-based bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners registered in executeBindings; returning true makes the runtime
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0x19 among the view updates, so only tv is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0x1a among the view updates, so only iv2 is
                    // refreshed.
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
            // Copying and clearing the flags inside the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldGetViewModelTip = null;
        java.lang.String avatar = mAvatar;
        com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz viewModel = mViewModel;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;

        // 0x1b covers tip, view-model avatar, view model and full refresh; a change to the plain
        // avatar alone (0x4) skips reading the view model.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                }
                // Runs even when viewModelTip is null, so that a listener on an earlier
                // ObservableField is dropped when the view model changes.
                updateRegistration(0, viewModelTip);

                if (viewModelTip != null) {
                    // read viewModel.tip.get()
                    androidxDatabindingObservableFieldGetViewModelTip = viewModelTip.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                // Slot 1 follows the LiveData; passing null likewise clears the earlier
                // registration.
                updateLiveDataRegistration(1, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
            }
        }
        // Example: after only setAvatar, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, so iv and the
        // include update, while 0x4 & 0x1a and 0x4 & 0x19 are zero, so iv2 and tv keep their
        // content.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, avatar, null);
            this.mboundView0.setAvatar(avatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model, a null LiveData or an unset value, null is passed as the
            // URL.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv2, viewModelAvatarGetValue, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, androidxDatabindingObservableFieldGetViewModelTip);
        }
        // Runs the include's pending bindings after this binding's own, which covers the avatar
        // handed to it just above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tip
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): avatar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
