/*
 * Binds the call screen to an item and to a view model that exposes three observables: a tip
 * string, a can-cancel flag and an anchor entity. Setting either variable, or a change reported by
 * a registered observable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and re-reads only the affected sources. It
 * re-registers the observables in slots 0 to 2 and then pushes the values to the views. An
 * included background layout is kept as a child binding. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, so it stays in step with this one.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozActCallBindingImpl extends KozActCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the root at index 0 includes the background layout, whose binding goes
        // into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {6},
            new int[] {com.dalmelor.raz.kozi.R.layout.koz_video_chat_base_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have IDs but no expressions; they fill slots 7 to 9, so they can be
        // passed to the parent constructor.
        sViewsWithIds.put(R.id.ll_age, 7);
        sViewsWithIds.put(R.id.tv_warn, 8);
        sViewsWithIds.put(R.id.tv_hang_up, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding mboundView0;

    public KozActCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozActCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for tip, 1 for canCancel and 2 for anchorEntity, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.iv.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[6];
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full invalidation re-reads all
                // sources; for example, 0x20 & 0x28 is non-zero and rebinds the item views.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, otherwise its own bindings would not be
        // refreshed.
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
        // A pending change in the child counts as pending here as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 3 is the item and ID 6 is the view model; any other ID returns false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the avatar, age and name views depend on bit 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAnchorEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the tip dirty; any other property
        // ID is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanCancel(androidx.databinding.ObservableBoolean ViewModelCanCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz> ViewModelAnchorEntity, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz item = mItem;
        java.lang.String itemAge = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        // viewModel.tip
        java.lang.String viewModelTip = null;
        // viewModel.anchorEntity.get()
        com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz viewModelAnchorEntityGet = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel.canCancel
        boolean viewModelCanCancel = false;
        // item.age
        int itemAge1 = 0;
        // viewModel.anchorEntity.get() != null
        boolean viewModelAnchorEntityGetJavaLangObjectNull = false;
        // viewModel
        com.dalmelor.raz.kozi.view.act.videochat.vm.CallVmKoz viewModel = mViewModel;
        // viewModel.anchorEntity.get().avatar
        java.lang.String viewModelAnchorEntityGetAvatar = null;
        // viewModel.anchorEntity
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz> viewModelAnchorEntity = null;
        // viewModel.canCancel
        androidx.databinding.ObservableBoolean viewModelCanCancel1 = null;
        // viewModel.tip
        androidx.databinding.ObservableField<java.lang.String> viewModelTip1 = null;

        // 0x28 matches an item change (0x8) or a full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // With a null item, the avatar and name stay null and the age stays 0.
            if (itemJavaLangObjectNull) {


                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.age
                    itemAge1 = item.getAge();
                    // read item.nickName
                    itemNickName = item.getNickName();
            }


                // read ("" + item.age).toString()
                itemAge = ("" + itemAge1).toString();
        }
        // 0x37 is the union of the three view-model masks below; a pure item change (0x8) skips
        // this whole block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tip
                            viewModelTip1 = viewModel.getTip();
                        }
                        // Registration runs even when the observable is null, so slot 0 drops any
                        // observable it watched before instead of still reporting changes.
                        updateRegistration(0, viewModelTip1);


                        if (viewModelTip1 != null) {
                            // read viewModel.tip.get()
                            viewModelTip = viewModelTip1.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canCancel
                            viewModelCanCancel1 = viewModel.getCanCancel();
                        }
                        // Same rule as slot 0: a missing canCancel observable clears slot 1, and
                        // the flag then defaults to false.
                        updateRegistration(1, viewModelCanCancel1);


                        if (viewModelCanCancel1 != null) {
                            // read viewModel.canCancel.get()
                            viewModelCanCancel = viewModelCanCancel1.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.anchorEntity
                            viewModelAnchorEntity = viewModel.getAnchorEntity();
                        }
                        // Slot 2 tracks the anchorEntity holder itself, not the entity inside it.
                        updateRegistration(2, viewModelAnchorEntity);


                        if (viewModelAnchorEntity != null) {
                            // read viewModel.anchorEntity.get()
                            viewModelAnchorEntityGet = viewModelAnchorEntity.get();
                        }


                        // read viewModel.anchorEntity.get() != null
                        viewModelAnchorEntityGetJavaLangObjectNull = (viewModelAnchorEntityGet) != (null);
                    if(viewModelAnchorEntityGetJavaLangObjectNull) {


                        // read viewModel.anchorEntity.get().avatar
                        viewModelAnchorEntityGetAvatar = viewModelAnchorEntityGet.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // If the view model or its canCancel observable is missing, the value is false and iv
            // is disabled.
            ViewBindingAdapterKt.setViewEnable(this.iv, viewModelCanCancel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The image comes from the item, not from the view model's anchor entity, which feeds
            // only the background avatar.
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivAvatar, itemAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // This pushes the value into the child binding; it takes effect when the child's own
            // pass runs below.
            this.mboundView0.setAvatar(viewModelAnchorEntityGetAvatar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewModelTip);
        }
        // The child runs after this binding's setters, so the avatar set above is applied in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tip
        flag 1 (0x2L): viewModel.canCancel
        flag 2 (0x4L): viewModel.anchorEntity
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
