/*
 * Binds the views of the AI end-of-call screen to an EndAiVmKoz view model and to two nested
 * bindings from included layouts. Changes to observables arrive through onFieldChange, which sets
 * bits in mDirtyFlags. setViewModel and invalidateAll set bits directly, and every path ends in a
 * rebind request. executeBindings later takes and clears those bits and re-reads only the view
 * model chains those bits reach. It writes the results into text views, click handlers and the
 * nested bindings, then flushes both nested bindings; the flag-mapping block at the end names each
 * bit.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozActEndAiBindingImpl extends KozActEndAiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots hold every view that mapBindings collects. The two include rules put the
        // koz_video_chat_base_bg binding under the root in slot 7, and the koz_end_base binding
        // inside the view at slot 1 in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {7},
            new int[] {R.layout.koz_video_chat_base_bg});
        sIncludes.setIncludes(1, 
            new String[] {"koz_end_base"},
            new int[] {8},
            new int[] {R.layout.koz_end_base});
        // Views found by resource id rather than by binding tag land in slots 9 through 13, which
        // the private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tv_anchor_desc, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Comes from an included layout; it receives the avatar in executeBindings and is flushed at
     * the end of each pass.
     */
    @Nullable
    private final com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Builds the whole slot array first so the private constructor can cast each slot to its view
     * type.
     */
    public KozActEndAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable local ids, 0 to 2, which matches the cases
     * handled in onFieldChange.
     */
    private KozActEndAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dalmelor.raz.kozi.databinding.KozEndBaseBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Attaches the nested koz_end_base binding to this one; this binding later invalidates it,
        // flushes it and passes the lifecycle owner to it.
        setContainedBinding(this.iBase);
        // Clears the tags that mapBindings used to find these views; each tagged view below gets
        // the same treatment.
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCallDiamond.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGiftDiamond.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it reaches into mboundView01 and iBase
        // and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies in every mask of executeBindings (0x1e, 0x1a, 0x18, 0x10), so this one bit
     * forces a full rewrite. Plain assignment is enough because 0x10 already covers every data
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        iBase.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding still has dirty bits; its own
     * flags are read under the same lock the writers use.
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
        if (iBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 6; any other id returns false and changes nothing. A value for id 6
     * that is not an EndAiVmKoz throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three view model masks (0x1e, 0x1a, 0x18). A new or null view model
     * therefore re-reads callEntity, balance, diamonds, avatar and the close handler in one pass.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings so that they observe with the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        iBase.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings: 1 for callEntity and 2 for
     * its balance, while 0 is the nested koz_end_base binding. Returns true only when a dirty bit
     * was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIBase((com.dalmelor.raz.kozi.databinding.KozEndBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCallEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz>) object, fieldId);
            case 2 :
                return onChangeViewModelCallEntityBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit, and bit 0x1 lies in no mask of executeBindings. This change
     * therefore marks the binding pending but rewrites no view here beyond the final
     * executeBindingsOn(iBase).
     */
    private boolean onChangeIBase(com.dalmelor.raz.kozi.databinding.KozEndBaseBinding IBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0x1e and 0x1a but not in 0x18. The balance, diamond and avatar values are
     * re-read, while the click handlers are left as they are.
     */
    private boolean onChangeViewModelCallEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> ViewModelCallEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in 0x1e, so the balance chain is re-read and tvBalance rewritten. For
     * flags 0x4, both 0x4 & 0x1a and 0x4 & 0x18 are 0, so diamonds, avatar and handlers are
     * skipped.
     */
    private boolean onChangeViewModelCallEntityBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelCallEntityBalance, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that lands during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.act.videochat.aia.vm.EndAiVmKoz viewModel = mViewModel;
        java.lang.String viewModelCallEntityBalanceGet = null;
        java.lang.String callEntityContentAvatar = null;
        com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz callEntityCompleteCall = null;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;
        java.lang.String callEntityCompleteCallCallDiamond = null;
        com.dalmelor.raz.kozi.model.InvitationContentKoz callEntityContent = null;
        java.lang.String callEntityCompleteCallGiftDiamond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCallEntityBalance = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> viewModelCallEntity = null;
        com.dalmelor.raz.kozi.model.JumpToCallEndKoz callEntity = null;

        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.callEntity
                    viewModelCallEntity = viewModel.getCallEntity();
                }
                // Registering again on every pass moves the local id 1 listener to whatever
                // ObservableField the current view model returns.
                updateRegistration(1, viewModelCallEntity);


                if (viewModelCallEntity != null) {
                    // read viewModel.callEntity.get()
                    callEntity = viewModelCallEntity.get();
                }


                if (callEntity != null) {
                    // read viewModel.callEntity.get().balance
                    viewModelCallEntityBalance = callEntity.getBalance();
                }
                // Local id 2 follows the balance field of the current callEntity, so a replaced
                // callEntity moves the balance listener along with it.
                updateRegistration(2, viewModelCallEntityBalance);


                if (viewModelCallEntityBalance != null) {
                    // read viewModel.callEntity.get().balance.get()
                    viewModelCallEntityBalanceGet = viewModelCallEntityBalance.get();
                }
            // This mask leaves out the balance bit 0x4, since a balance change alone cannot alter
            // completeCall or content.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (callEntity != null) {
                        // read viewModel.callEntity.get().completeCall
                        callEntityCompleteCall = callEntity.getCompleteCall();
                        // read viewModel.callEntity.get().content
                        callEntityContent = callEntity.getContent();
                    }


                    if (callEntityCompleteCall != null) {
                        // read viewModel.callEntity.get().completeCall.callDiamond
                        callEntityCompleteCallCallDiamond = callEntityCompleteCall.getCallDiamond();
                        // read viewModel.callEntity.get().completeCall.giftDiamond
                        callEntityCompleteCallGiftDiamond = callEntityCompleteCall.getGiftDiamond();
                    }


                    if (callEntityContent != null) {
                        // read viewModel.callEntity.get().content.avatar
                        callEntityContentAvatar = callEntityContent.getAvatar();
                    }
            }
            // onCloseClick is read again only for a new view model or a full invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.iBase.setViewModel(viewModel);
            // ivReport gets the view model itself as its click argument. tvConfirm gets
            // onCloseClick, which stays null when the view model is null.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvConfirm, viewModelOnCloseClick, null);
        }
        // Only invalidateAll sets 0x10, so the status-bar margin is applied at the first bind and
        // after full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivReport, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar goes to the nested binding, which executeBindingsOn(mboundView01) flushes
            // below.
            this.mboundView01.setAvatar(callEntityContentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDiamond, callEntityCompleteCallCallDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftDiamond, callEntityCompleteCallGiftDiamond);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelCallEntityBalanceGet);
        }
        // Nested bindings run after this binding's writes so they see the avatar and view model
        // set earlier in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(iBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iBase
        flag 1 (0x2L): viewModel.callEntity
        flag 2 (0x4L): viewModel.callEntity.balance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
