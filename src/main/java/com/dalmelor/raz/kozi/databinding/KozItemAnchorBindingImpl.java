/*
 * Binds an anchor card to an AnchorEntityKoz item and a HomeFragVmKoz view model, setting the
 * avatar, flag image, country text, nickname, click handlers and a set of online-state indicators.
 * Changes are tracked as bits in mDirtyFlags: 0x4 for the item, 0x8 for the view model, 0x10 for
 * invalidateAll, and 0x1 and 0x2 set by callbacks when the item's country string or show-flag
 * observable changes. executeBindings snapshots the bits, re-reads only the values whose mask they
 * hit, re-registers listeners on the two observables, and then pushes the results to the views.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozItemAnchorBindingImpl extends KozItemAnchorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The product text is found by id into slot 9 rather than by a binding tag, and no
        // expression writes to it.
        sViewsWithIds.put(R.id.tv_product, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView ivOnline;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lavWaiting;

    public KozItemAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the card, 1 to 8 are the tagged views, and 9 is the product text found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KozItemAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the country-string observable and slot 1 for the show-flag
        // observable, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.ivBg.setTag(null);
        this.ivFlag.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.ivOnline = (android.widget.ImageView) bindings[7];
        this.ivOnline.setTag(null);
        this.lavWaiting = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.lavWaiting.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask (0x15, 0x16, 0x14, 0x1c), so the first pass runs every
                // branch.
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
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz) variable);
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
            // Bit 0x4 is in every mask, so a new item refreshes all views and moves both
            // observable listeners to the new item's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1c, so a new view model rewires the three click
            // handlers and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used: 0 for the country string and 1
        // for the show flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCountryStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemShowFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCountryStr(androidx.databinding.ObservableField<java.lang.String> ItemCountryStr, int fieldId) {
        // fieldId 0 is a whole-value change; it sets bit 0x1 and returns true so the base class
        // requests a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowFlag(androidx.databinding.ObservableBoolean ItemShowFlag, int fieldId) {
        // Bit 0x2 only hits mask 0x16, so a show-flag change toggles the flag and country
        // visibility without touching the text.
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
            // Clearing under the lock keeps a callback that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        int itemOnline = 0;
        java.lang.String itemAvatar = null;
        boolean itemOnlineInt1 = false;
        boolean itemOnlineNot0 = false;
        boolean itemOnlineNot2 = false;
        boolean itemOnlineInt2 = false;
        boolean itemOnlineInt0 = false;
        com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz vm = mViewModel;
        java.lang.String itemCountryStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCountryStr = null;
        int itemNationalFlag = 0;
        androidx.databinding.ObservableBoolean itemShowFlag = null;
        java.lang.String itemNickName = null;
        boolean itemShowFlagGet = false;

        // 0x15 combines the country, item and invalidate bits. Example: when the country string
        // changes, flags are 0x1; 0x1 & 0x15 is non-zero, so the text is re-read, while 0x1 & 0x14
        // is 0, so the avatar and nickname are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.countryStr
                    itemCountryStr = item.getCountryStr();
                }
                // Runs even when itemCountryStr is null, so a listener left on a previous item's
                // observable is dropped.
                updateRegistration(0, itemCountryStr);

                if (itemCountryStr != null) {
                    // read item.countryStr.get()
                    itemCountryStrGet = itemCountryStr.get();
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    // read item.showFlag
                    itemShowFlag = item.getShowFlag();
                }
                // Same as slot 0: with a null item the old show-flag listener is removed.
                updateRegistration(1, itemShowFlag);

                if (itemShowFlag != null) {
                    // read item.showFlag.get()
                    itemShowFlagGet = itemShowFlag.get();
                }
        }

        // Mask 0x14 covers only the item and invalidate bits. With a null item, online stays 0, so
        // the waiting animation and the video-chat animation show, while the chat icon and the
        // online dot hide; the national flag resource passed on is 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.nationalFlag
                    itemNationalFlag = item.getNationalFlag();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }

                // read item.online==1
                itemOnlineInt1 = itemOnline == 1;
                // read item.online!=0
                itemOnlineNot0 = itemOnline != 0;
                // read item.online!=2
                itemOnlineNot2 = itemOnline != 2;
                // read item.online==2
                itemOnlineInt2 = itemOnline == 2;
                // read item.online==0
                itemOnlineInt0 = itemOnline == 0;
        }
        // The same view model and item are passed to the avatar, chat icon and video-chat
        // animation; a change to either one rebinds all three.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivBg, vm, item, null);
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivToChat, vm, item, null);
            ViewBindingAdapterKt.setViewOnClickKoz(this.lavToVideoChat, vm, item, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivBg, itemAvatar, null);
            ImageViewBindingAdapterKt.src(this.ivFlag, itemNationalFlag);
            // Example: online 1 hides the chat icon, shows the video-chat animation, shows the
            // online dot as selected, and hides the waiting animation; online 2 shows the chat
            // icon, hides the video-chat animation, and shows the dot unselected.
            ViewBindingAdapterKt.setViewVisibility(this.ivToChat, Boolean.valueOf(itemOnlineInt2), null);
            ViewBindingAdapterKt.setViewVisibility(this.lavToVideoChat, Boolean.valueOf(itemOnlineNot2), null);
            ViewBindingAdapterKt.setViewSelected(this.ivOnline, itemOnlineInt1);
            ViewBindingAdapterKt.setViewVisibility(this.ivOnline, Boolean.valueOf(itemOnlineNot0), null);
            ViewBindingAdapterKt.setViewVisibility(this.lavWaiting, Boolean.valueOf(itemOnlineInt0), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // One show-flag value governs both the flag image and the country text, and it is
            // false whenever the item or its observable is null.
            ViewBindingAdapterKt.setViewVisibility(this.ivFlag, Boolean.valueOf(itemShowFlagGet), null);
            ViewBindingAdapterKt.setViewVisibility(this.tvCountry, Boolean.valueOf(itemShowFlagGet), null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The country text is written whatever the show flag says, so it can be filled in
            // while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, itemCountryStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.countryStr
        flag 1 (0x2L): item.showFlag
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
