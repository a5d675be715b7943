/*
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock and then ask
 * for a rebind. executeBindings later takes those bits and clears them in one locked step, and it
 * recomputes only what they cover. The invitation LiveData is observed through slot 0, so each new
 * value sets bit 0x1 and the avatar is sent again. A new view model also sends the model itself
 * again. Every pass ends by running the include's own pending bindings.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

/**
 * Hands the view model and the avatar of its invitation to the include over. Flag 0x1 tracks
 * viewModel.invitationEntity, 0x2 the include, 0x4 viewModel, 0x8 a full rebind.
 */
public class KozActOverBindingImpl extends KozActOverBinding {

    /**
     * Index 0 (the root) holds one include tagged koz_over_base, and its binding goes to index 1
     * of the two-entry bindings array; sViewsWithIds is null because no view is looked up by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"koz_over_base"},
            new int[] {1},
            new int[] {R.layout.koz_over_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to collect the root and the include's binding,
     * then passes them to the private constructor.
     */
    public KozActOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KozActOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalmelor.raz.kozi.databinding.KozOverBaseBinding) bindings[1]
            );
        // Links the include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.over);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding tag now that the root has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first executeBindings
        // computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone passes both the 0xd test and the 0xc test,
                // so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind also refreshes its own views.
        over.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has unread flags or the include still has work, so a forced
     * executePendingBindings covers both levels.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (over.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel; any other id returns false, which tells the caller this layout has no
        // such variable. A value of the wrong type fails at the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners of this binding, such as a containing binding, see that the viewModel
        // property changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    /**
     * Passes the owner on, so LiveData read inside the include is observed against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        over.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the invitation LiveData registered in executeBindings, and slot 1 maps to the
     * include. A true result makes the base class rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationEntity((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz>) object, fieldId);
            case 1 :
                return onChangeOver((com.dalmelor.raz.kozi.databinding.KozOverBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitationEntity(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz> ViewModelInvitationEntity, int fieldId) {
        // fieldId 0 is BR._all, the id used when the whole value changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOver(com.dalmelor.raz.kozi.databinding.KozOverBaseBinding Over, int fieldId) {
        // Bit 0x2 matches neither mask in executeBindings, so all it leads to is the include's own
        // bindings running.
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
        // Reading and clearing in one locked step means a flag set during this pass is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.dalmelor.raz.kozi.view.act.videochat.vm.OverVmKoz viewModel = mViewModel;
        // viewModel.invitationEntity
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.JumpToVideoChatKoz> viewModelInvitationEntity = null;
        com.dalmelor.raz.kozi.model.JumpToVideoChatKoz viewModelInvitationEntityGetValue = null;
        java.lang.String viewModelInvitationEntityContentAvatar = null;

        // 0xd: the invitation changed (0x1), a new view model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a new view model sets 0x4, and 0x4 & 0xd = 0x4, so this block runs; with a
            // null model the LiveData stays null and the avatar is set to null.
            if (viewModel != null) {
                // read viewModel.invitationEntity
                viewModelInvitationEntity = viewModel.getInvitationEntity();
            }
            // Called even with null: it moves slot 0's observation to the current LiveData and
            // drops the old one, so a replaced view model stops triggering changes.
            updateLiveDataRegistration(0, viewModelInvitationEntity);
            if (viewModelInvitationEntity != null) {
                // read viewModel.invitationEntity.getValue()
                viewModelInvitationEntityGetValue = viewModelInvitationEntity.getValue();
            }
            // An empty LiveData leaves the avatar null.
            if (viewModelInvitationEntityGetValue != null) {
                // read viewModel.invitationEntity.getValue().content.avatar
                viewModelInvitationEntityContentAvatar = viewModelInvitationEntityGetValue.getContent().getAvatar();
            }
            this.over.setAvatar(viewModelInvitationEntityContentAvatar);
        }
        // 0xc is 0x4 or 0x8. A LiveData emission gives 0x1 & 0xc = 0, so it refreshes only the
        // avatar and does not send the model again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.over.setViewModel(viewModel);
        }
        // Runs the include's pending bindings right away, so the avatar and model set above appear
        // in the same pass.
        executeBindingsOn(over);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationEntity
        flag 1 (0x2L): over
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
