/*
 * Binds the views of the end-of-call screen to an EndVmKoz view model, including a busy state that
 * swaps the main content for a busy text. Each observable the view model exposes is registered
 * under a local id. A change arriving through onFieldChange, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * re-reads only the chains they reach. It then updates visibility, texts, click handlers and the
 * two nested bindings, and flushes the nested bindings last; the flag-mapping block at the end
 * names each bit.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozActEndBindingImpl extends KozActEndBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The koz_video_chat_base_bg include under the root goes to slot 9,
        // and the koz_end_base include inside the view at slot 1 goes to slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {9},
            new int[] {R.layout.koz_video_chat_base_bg});
        sIncludes.setIncludes(1, 
            new String[] {"koz_end_base"},
            new int[] {10},
            new int[] {R.layout.koz_end_base});
        // Views located by id rather than by tag take slots 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.tv_anchor_desc, 13);
        sViewsWithIds.put(R.id.rv_anchor, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Comes from an included layout; it gets the avatar in executeBindings and is flushed at the
     * end of each pass.
     */
    @Nullable
    private final com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public KozActEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all fifteen slots first so the private constructor can cast each one to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KozActEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids, 0 to 3, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dalmelor.raz.kozi.databinding.KozEndBaseBinding) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // cl is found by tag here (slot 3), so its tag is cleared like those of the other tagged
        // views below.
        this.cl.setTag(null);
        // Attaches the nested koz_end_base binding, which this binding later invalidates, flushes
        // and passes the lifecycle owner to.
        setContainedBinding(this.iBase);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBusy.setTag(null);
        this.tvCallDiamond.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGiftDiamond.setTag(null);
        setRootTag(root);
        // Last step, after every field is set, because it reaches into both nested bindings and
        // schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x20 appears in every mask in executeBindings (0x3e, 0x30, 0x32, 0x3c, 0x34, 0x20), so
     * one bit forces a full rewrite. Assignment instead of OR works because 0x20 already covers
     * every data bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        iBase.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding has dirty bits.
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
     * Accepts only variable id 6; other ids return false, and a value of another type for id 6
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in every view model mask (0x30, 0x32, 0x3c, 0x34). A new or null view model
     * therefore re-reads busy state, call entity, balance and click handlers together.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        iBase.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids line up with executeBindings: 1 for isBusy, 2 for callEntity, 3 for its balance,
     * and 0 for the nested koz_end_base binding. Returns true only when a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIBase((com.dalmelor.raz.kozi.databinding.KozEndBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCallEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz>) object, fieldId);
            case 3 :
                return onChangeViewModelCallEntityBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies in no mask, so this marks the binding pending without rewriting any view here
     * beyond executeBindingsOn(iBase).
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
     * Toggling isBusy sets 0x2, which lies only in 0x3e and 0x32. A pass then swaps the two
     * visibilities and nothing else: for flags 0x2, 0x2 & 0x3c is 0, so the call entity chain
     * stays unread.
     */
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches 0x3c and 0x34, so balance, diamonds and avatar are re-read while visibility
     * and click handlers stay as they are.
     */
    private boolean onChangeViewModelCallEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> ViewModelCallEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only 0x3c, so the balance is re-read and tvBalance rewritten. Diamonds and
     * avatar are skipped because 0x8 & 0x34 is 0.
     */
    private boolean onChangeViewModelCallEntityBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelCallEntityBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock keeps changes that land mid-pass as bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz viewModel = mViewModel;
        // Starts as false, so with a null view model or null isBusy the content shows and the busy
        // text is hidden.
        boolean viewModelIsBusyGet = false;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        java.lang.String callEntityContentAvatar = null;
        java.lang.String viewModelCallEntityBalanceGet = null;
        com.dalmelor.raz.kozi.model.entity.CompleteCallEntityKoz callEntityCompleteCall = null;
        java.lang.String callEntityCompleteCallGiftDiamond = null;
        com.dalmelor.raz.kozi.model.InvitationContentKoz callEntityContent = null;
        java.lang.String callEntityCompleteCallCallDiamond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCallEntityBalance = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.JumpToCallEndKoz> viewModelCallEntity = null;
        com.dalmelor.raz.kozi.model.JumpToCallEndKoz callEntity = null;

        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Registering again moves the local id 1 listener to whatever
                    // ObservableBoolean the current view model returns.
                    updateRegistration(1, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.get()
                        viewModelIsBusyGet = viewModelIsBusy.get();
                    }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callEntity
                        viewModelCallEntity = viewModel.getCallEntity();
                    }
                    // Local id 2 follows the callEntity field of the current view model, and id 3
                    // below follows the balance of the current callEntity value.
                    updateRegistration(2, viewModelCallEntity);


                    if (viewModelCallEntity != null) {
                        // read viewModel.callEntity.get()
                        callEntity = viewModelCallEntity.get();
                    }


                    if (callEntity != null) {
                        // read viewModel.callEntity.get().balance
                        viewModelCallEntityBalance = callEntity.getBalance();
                    }
                    updateRegistration(3, viewModelCallEntityBalance);


                    if (viewModelCallEntityBalance != null) {
                        // read viewModel.callEntity.get().balance.get()
                        viewModelCallEntityBalanceGet = viewModelCallEntityBalance.get();
                    }
                // Within 0x3c, this mask leaves out the balance bit 0x8, since a balance change
                // alone cannot alter completeCall or content.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (callEntity != null) {
                            // read viewModel.callEntity.get().completeCall
                            callEntityCompleteCall = callEntity.getCompleteCall();
                            // read viewModel.callEntity.get().content
                            callEntityContent = callEntity.getContent();
                        }


                        if (callEntityCompleteCall != null) {
                            // read viewModel.callEntity.get().completeCall.giftDiamond
                            callEntityCompleteCallGiftDiamond = callEntityCompleteCall.getGiftDiamond();
                            // read viewModel.callEntity.get().completeCall.callDiamond
                            callEntityCompleteCallCallDiamond = callEntityCompleteCall.getCallDiamond();
                        }


                        if (callEntityContent != null) {
                            // read viewModel.callEntity.get().content.avatar
                            callEntityContentAvatar = callEntityContent.getAvatar();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // the content shows while not busy, the busy text while busy
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.cl, !viewModelIsBusyGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvBusy, viewModelIsBusyGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.iBase.setViewModel(viewModel);
            // ivReport gets the view model itself as its click argument. tvConfirm gets
            // onCloseClick, which stays null for a null view model.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvConfirm, viewModelOnCloseClick, null);
        }
        // Only invalidateAll sets 0x20, so the status-bar margin on ivReport is applied at the
        // first bind and after full invalidations.
        if ((dirtyFlags & 0x20L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivReport, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The avatar goes to the nested binding, which executeBindingsOn(mboundView01) flushes
            // below.
            this.mboundView01.setAvatar(callEntityContentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDiamond, callEntityCompleteCallCallDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftDiamond, callEntityCompleteCallGiftDiamond);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelCallEntityBalanceGet);
        }
        // Nested bindings run after this binding's writes, so they pick up the avatar and view
        // model set earlier in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(iBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iBase
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.callEntity
        flag 3 (0x8L): viewModel.callEntity.balance
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
