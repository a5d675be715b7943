/*
 * Binds the video chat screen's views to two variables: an item holding the peer's uid and profile
 * content, and a view model exposing mute, camera, follow, duration, avatar and gift-panel state.
 * Setters and observer callbacks record each change as a bit in a shared dirty mask and request a
 * rebind. executeBindings later takes a snapshot of that mask and refreshes only the views whose
 * bits are set. A nested send-gift binding gets the same view model and lifecycle owner, and its
 * pending work is run at the end of each pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KozVideoChatBaseBindingImpl extends KozVideoChatBaseBinding {

    /**
     * Describes the included send-gift layout: the root at slot 0 includes it, and its binding is
     * stored in slot 15 of the 24-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots, 16 through 23. These views
     * are fetched once in the constructor and never touched by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 must match the slot count passed to mapBindings in the constructor, because
        // indices up to 23 are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"koz_send_gift"},
            new int[] {15},
            new int[] {com.dalmelor.raz.kozi.R.layout.koz_send_gift});
        // Views in this map are looked up by id, while the slots between 1 and 14 are found
        // through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_bg, 16);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.dsl, 17);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.fl_local_video, 18);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_mic_mute, 19);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv_tip, 20);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_tip, 21);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_bottom, 22);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_hang_up, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Avatar image at slot 1. executeBindings shows it only when the camera flag unboxes to false,
     * and loads the view model's avatar URL into it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    /**
     * Resolves every view in the inflated tree into a 24-element array in one walk, then hands the
     * array to the private constructor that casts each slot.
     */
    public KozVideoChatBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed local fields, ids 0 through 6. Those ids are
     * the cases handled in onFieldChange and the slots used by the registration calls in
     * executeBindings.
     */
    private KozVideoChatBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalmelor.raz.kozi.databinding.KozSendGiftBinding) bindings[15]
            , (com.dalmelor.raz.lib.views.DragSmallLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags that held binding markers leaves the views with ordinary null tags
        // once they are resolved.
        this.cl.setTag(null);
        // Registers the included send-gift binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.clSendGift);
        this.iv.setTag(null);
        this.ivCamera.setTag(null);
        this.ivChangeCamera.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivMute.setTag(null);
        this.ivProduct.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDuration.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.v.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because the bind it
        // schedules reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. Every branch mask in executeBindings contains 0x200,
     * so this one bit forces a full refresh and earlier bits are not needed. The included binding
     * is invalidated too, so both redraw on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        clSendGift.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included send-gift binding has
     * any of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clSendGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id, 3 for item and 6 for viewModel, and returns false for any other
     * id so callers can tell it was ignored. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item, 6: viewModel
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.JumpToVideoChatKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and sets bit 0x80. Only the uid, avatar and name views, under mask 0x280,
     * refresh for it. A null item is accepted and shows empty texts apart from the ID label.
     */
    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.JumpToVideoChatKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which is in every view-model branch mask. Replacing the view model therefore
     * re-reads all of its observables, moves the observer registrations over and rebinds the click
     * handlers.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so that LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clSendGift.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under. Slot 0 is the included binding;
     * slots 1 to 6 are the view model's observables registered in executeBindings. Each handler
     * returns true only when fieldId is 0, meaning the whole value changed, and that return value
     * schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClSendGift((com.dalmelor.raz.kozi.databinding.KozSendGiftBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1. No branch mask in executeBindings tests it, so this change only leads to
     * executeBindingsOn for the include at the end of the pass.
     */
    private boolean onChangeClSendGift(com.dalmelor.raz.kozi.databinding.KozSendGiftBinding ClSendGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollow(androidx.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationStrGet = null;
        java.lang.String itemContentGetAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCamera = null;
        java.lang.Boolean viewModelIsCameraGetValueBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.databinding.ObservableBoolean viewModelFollow = null;
        java.lang.String itemContentGetNickName = null;
        boolean viewModelFollowGet = false;
        boolean IntViewModelIsCameraGetValueIntBooleanFalse = false;
        java.lang.String itemUid = null;
        com.dalmelor.raz.kozi.model.JumpToVideoChatKoz item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGift = null;
        java.lang.Boolean viewModelIsMuteGetValueBoolean = null;
        com.dalmelor.raz.kozi.view.act.videochat.vm.BaseVideoChatVmKoz viewModel = mViewModel;
        com.dalmelor.raz.kozi.model.InvitationContentKoz itemContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationStr = null;
        java.lang.Boolean viewModelShowGiftGetValueBoolean = null;
        java.lang.String itemContentGetNickNameJavaLangStringID = null;

        // Mask 0x280 is item or full refresh. With a null item, itemUid stays null and the
        // concatenation gives "ID null"; the avatar and nickname stay null.
        if ((dirtyFlags & 0x280L) != 0) {



                if (item != null) {
                    // read item.uid
                    itemUid = item.getUid();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read ("ID ") + (item.uid)
                itemContentGetNickNameJavaLangStringID = ("ID ") + (itemUid);


                if (itemContent != null) {
                    // read item.content.avatar
                    itemContentGetAvatar = itemContent.getAvatar();
                    // read item.content.nickName
                    itemContentGetNickName = itemContent.getNickName();
                }
        }
        // 0x37e is the union of the six view-model masks below. When none of their bits is set,
        // the whole block of observable reads is skipped.
        if ((dirtyFlags & 0x37eL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMute
                        viewModelIsMute = viewModel.isMute();
                    }
                // Re-registers slot 1 on the current LiveData, so a replaced view model's old
                // LiveData stops triggering rebinds. A null view model leaves the slot with
                // nothing registered.
                updateLiveDataRegistration(1, viewModelIsMute);


                    if (viewModelIsMute != null) {
                        // read viewModel.isMute.getValue()
                        viewModelIsMuteGetValueBoolean = viewModelIsMute.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.follow
                        viewModelFollow = viewModel.getFollow();
                    }
                // ObservableBoolean uses the plain registration call, while the LiveData fields
                // use updateLiveDataRegistration; both feed the slot ids that onFieldChange
                // switches on.
                updateRegistration(2, viewModelFollow);



                    if (viewModelFollow != null) {
                        // read viewModel.follow.get()
                        viewModelFollowGet = viewModelFollow.get();
                    }


                    // read !(viewModel.follow.get())
                    viewModelFollowGet = !viewModelFollowGet;
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCamera
                        viewModelIsCamera = viewModel.isCamera();
                    }
                updateLiveDataRegistration(3, viewModelIsCamera);


                    if (viewModelIsCamera != null) {
                        // read viewModel.isCamera.getValue()
                        viewModelIsCameraGetValueBoolean = viewModelIsCamera.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCamera.getValue())
                    IntViewModelIsCameraGetValueIntBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraGetValueBoolean);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCamera.getValue()))
                    IntViewModelIsCameraGetValueIntBooleanFalse = !IntViewModelIsCameraGetValueIntBooleanFalse;
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.durationStr
                        viewModelDurationStr = viewModel.getDurationStr();
                    }
                // Slot 4 watches the ObservableField, so each set() on the duration string, such
                // as a ticking timer, triggers an incremental rebind of tvDuration alone.
                updateRegistration(4, viewModelDurationStr);


                    if (viewModelDurationStr != null) {
                        // read viewModel.durationStr.get()
                        viewModelDurationStrGet = viewModelDurationStr.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                updateLiveDataRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showGift
                        viewModelShowGift = viewModel.getShowGift();
                    }
                updateLiveDataRegistration(6, viewModelShowGift);


                    if (viewModelShowGift != null) {
                        // read viewModel.showGift.getValue()
                        viewModelShowGiftGetValueBoolean = viewModelShowGift.getValue();
                    }
            }
        }
        // Only the full-refresh bit reaches this branch, because no variable feeds the status-bar
        // margin. It is applied on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.cl, true);
        }
        // Runs whenever the view model is replaced or on a full refresh. It pushes the view model
        // into the include and installs the click handlers, which all route to the same view
        // model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clSendGift.setViewModel(viewModel);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivCamera, viewModel, 0L);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivChangeCamera, viewModel, 0L);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivGift, viewModel, 0L);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivMute, viewModel, 0L);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivProduct, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.v, viewModel, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Avatar, ID label and name all come from the item, so they refresh together under the
            // item mask.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemContentGetAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemContentGetNickNameJavaLangStringID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemContentGetNickName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivCamera, viewModelIsCameraGetValueBoolean);
            // This call receives the raw Boolean, which may be null, while mboundView1 below
            // receives the unboxed and negated value. The two views are driven in opposite
            // directions by the same camera state.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivChangeCamera, viewModelIsCameraGetValueBoolean, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView1, IntViewModelIsCameraGetValueIntBooleanFalse, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivFollow, viewModelFollowGet, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The selected state of the mute icon follows the LiveData value; a null value is
            // passed through unchanged.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivMute, viewModelIsMuteGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView1, viewModelAvatarGetValue, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationStrGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The view v is shown or hidden by showGift, and it also got a click handler bound to
            // the view model above.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.v, viewModelShowGiftGetValueBoolean, null);
        }
        // Runs last so the include binds with the view model set in the 0x300 branch of this same
        // pass, not one pass late.
        androidx.databinding.ViewDataBinding.executeBindingsOn(clSendGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clSendGift
        flag 1 (0x2L): viewModel.isMute
        flag 2 (0x4L): viewModel.follow
        flag 3 (0x8L): viewModel.isCamera
        flag 4 (0x10L): viewModel.durationStr
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel.showGift
        flag 7 (0x80L): item
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
