/*
 * Maps a CallRecordEntityKoz and a CallHistoryActVmKoz onto a call history row. It binds avatar
 * and nickname, two observable strings for start time and duration, visibility and selection
 * driven by the online value, and click bindings on three views that each receive both objects.
 * Setters and the two field observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, reads item.online once into five booleans, and
 * refreshes only the views whose masks are hit.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozItemCallHistoryBindingImpl extends KozItemCallHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg has an id but no bound expression, so mapBindings stores it in slot 9; this is why
        // the array has ten slots and why ivBg's tag is never cleared below.
        sViewsWithIds.put(R.id.iv_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;

    public KozItemCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozItemCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for item.startTimeStr and 1 for item.durationStr.
        // Slots 3 and 4 hold the views kept privately as mboundView3 and mboundView4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Ends with the full-refresh bit 0x10 set, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable id 3 selects item and id 6 selects viewModel; any other id is refused with
        // false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0x14, 0x15, 0x16 and 0x1c, so a new item refreshes every
            // view and moves both observers onto the new record.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1c, so a new view model rebinds the three click
            // targets and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for startTimeStr, 1 for
        // durationStr; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStartTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStartTimeStr(androidx.databinding.ObservableField<java.lang.String> ItemStartTimeStr, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set raises, marks tvTime
        // for refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDurationStr(androidx.databinding.ObservableField<java.lang.String> ItemDurationStr, int fieldId) {
        // Same rule as above, but bit 0x2 marks only tvDuration.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that lands during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        com.dalmelor.raz.kozi.model.entity.CallRecordEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz viewModel = mViewModel;
        // itemOnline stays 0 when item is null, so an empty row takes the online == 0 path:
        // mboundView4 and lavToVideoChat get true, while mboundView3 and ivToChat get false.
        int itemOnline = 0;
        boolean itemOnlineIsOne = false;
        boolean itemOnlineIsNotZero = false;
        boolean itemOnlineIsNotTwo = false;
        boolean itemOnlineIsTwo = false;
        boolean itemOnlineIsZero = false;
        java.lang.String itemNickName = null;
        androidx.databinding.ObservableField<java.lang.String> itemStartTimeStr = null;
        java.lang.String itemStartTimeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDurationStr = null;
        java.lang.String itemDurationStrGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example with online = 2: isTwo is true and isNotTwo false, so ivToChat gets true and
            // lavToVideoChat false; isNotZero is true and isOne false, so mboundView3 gets
            // visibility true but selected false, and mboundView4 gets false.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.online
                        itemOnline = item.getOnline();
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }


                    // read item.online == 1
                    itemOnlineIsOne = itemOnline == 1;
                    // read item.online != 0
                    itemOnlineIsNotZero = itemOnline != 0;
                    // read item.online != 2
                    itemOnlineIsNotTwo = itemOnline != 2;
                    // read item.online == 2
                    itemOnlineIsTwo = itemOnline == 2;
                    // read item.online == 0
                    itemOnlineIsZero = itemOnline == 0;
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    if (item != null) {
                        // read item.startTimeStr
                        itemStartTimeStr = item.getStartTimeStr();
                    }
                    // Re-pointed on every item change so the observer follows the current record's
                    // startTimeStr; a null field unregisters slot 0.
                    updateRegistration(0, itemStartTimeStr);


                    if (itemStartTimeStr != null) {
                        // read item.startTimeStr.get()
                        itemStartTimeStrGet = itemStartTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (item != null) {
                        // read item.durationStr
                        itemDurationStr = item.getDurationStr();
                    }
                    // Same for slot 1; without it, a replaced item's durationStr would keep
                    // driving tvDuration.
                    updateRegistration(1, itemDurationStr);


                    if (itemDurationStr != null) {
                        // read item.durationStr.get()
                        itemDurationStrGet = itemDurationStr.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // All three click targets get the same viewModel and item pair, and either may be
            // null.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.cl, viewModel, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivToChat, viewModel, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.lavToVideoChat, viewModel, item, null);
        }
        // Example: a set on the current durationStr gives flags 0x2, which misses 0x1c, 0x14 and
        // 0x15 and meets only 0x16, so only tvDuration is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemAvatar, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivToChat, itemOnlineIsTwo, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.lavToVideoChat, itemOnlineIsNotTwo, null);
            // Both calls read one online value: selected is true only for online 1, while
            // visibility is true for any nonzero value.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView3, itemOnlineIsOne);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView3, itemOnlineIsNotZero, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView4, itemOnlineIsZero, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemDurationStrGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemStartTimeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.startTimeStr
        flag 1 (0x2L): item.durationStr
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
