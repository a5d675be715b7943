/*
 * Binds an anchor card on the end screen to an AnchorEntityKoz item and an EndVmKoz view model.
 * Five dirty bits drive it: 0x1 for the item's observable country string, 0x2 for its observable
 * showFlag, 0x4 for a new item, 0x8 for a new view model and 0x10 for full invalidation. The
 * setters and onFieldChange set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, rereads only the affected item values and updates only the matching views,
 * while the item's online value decides which status and call views are shown.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import com.dalmelor.raz.kozi.R;

public class KozItemEndAnchorBindingImpl extends KozItemEndAnchorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bottom, 9);
        sViewsWithIds.put(R.id.tv_product, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView7;
    @androidx.annotation.NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;

    public KozItemEndAnchorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: 0 to 8 are views with expressions, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KozItemEndAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are watched: item.countryStr on local id 0 and item.showFlag on
        // local id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
        );
        // Only views that carry expressions have their mapping tags cleared; ivBottom and
        // tvProduct are left as they are.
        this.ivBg.setTag(null);
        this.ivFlag.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // fills all views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = item, 6 = viewModel
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in every per-view mask, so a new item refreshes all views and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1c, so a new view model rebinds just the three click
            // handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 for countryStr and 1 for
        // showFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCountryStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemShowFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCountryStr(androidx.databinding.ObservableField<java.lang.String> ItemCountryStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x15, so a country change rewrites only tvCountry's
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowFlag(androidx.databinding.ObservableBoolean ItemShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x16, so toggling showFlag changes only the
                    // visibility of ivFlag and tvCountry.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives during binding set a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz Item = mItem;
        java.lang.String itemAvatar = null;
        int itemOnline = 0;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;
        boolean itemShowFlagGet = false;
        androidx.databinding.ObservableBoolean ItemShowFlag = null;
        int itemNationalFlag = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemCountryStr = null;
        java.lang.String itemNickName = null;
        com.dalmelor.raz.kozi.view.act.videochat.vm.EndVmKoz viewModel = mViewModel;
        boolean itemOnlineEq0 = false;
        boolean itemOnlineEq1 = false;
        boolean itemOnlineEq2 = false;
        boolean itemOnlineNotEq0 = false;
        boolean itemOnlineNotEq2 = false;
        java.lang.String itemCountryStrGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x14 means a new item or full invalidation. A null item leaves online and
            // nationalFlag at 0 and avatar and nickname null, and the five online comparisons
            // below are all taken from that single read.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (Item != null) {
                        // read item.avatar
                        itemAvatar = Item.getAvatar();
                        // read item.nationalFlag
                        itemNationalFlag = Item.getNationalFlag();
                        // read item.online
                        itemOnline = Item.getOnline();
                        // read item.nickName
                        itemNickName = Item.getNickName();
                    }


                    // read item.online == 1
                    itemOnlineEq1 = (itemOnline) == (1);
                    // read item.online != 0
                    itemOnlineNotEq0 = (itemOnline) != (0);
                    // read item.online != 2
                    itemOnlineNotEq2 = (itemOnline) != (2);
                    // read item.online == 2
                    itemOnlineEq2 = (itemOnline) == (2);
                    // read item.online == 0
                    itemOnlineEq0 = (itemOnline) == (0);
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (Item != null) {
                        // read item.countryStr
                        ItemCountryStr = Item.getCountryStr();
                    }
                // Registers local id 0 on the current countryStr, or on null when the item is
                // null, so later changes to it reach onFieldChange.
                updateRegistration(0, ItemCountryStr);


                    if (ItemCountryStr != null) {
                        // read item.countryStr.get()
                        itemCountryStrGet = ItemCountryStr.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (Item != null) {
                        // read item.showFlag
                        ItemShowFlag = Item.getShowFlag();
                    }
                // Does the same for showFlag on local id 1; with no item or no field, the flag
                // reads false.
                updateRegistration(1, ItemShowFlag);


                    if (ItemShowFlag != null) {
                        // read item.showFlag.get()
                        itemShowFlagGet = ItemShowFlag.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            // A null view model leaves the listener null, and that null is still passed to the
            // three click adapters.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each of the three views gets the same listener and the current item.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivBg, viewModelOnItemClick, Item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivToChat, viewModelOnItemClick, Item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.lavToVideoChat, viewModelOnItemClick, Item, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // ivFlag's image comes from nationalFlag as an int, which is 0 when the item is null.
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivBg, itemAvatar, null);
            ImageViewBindingAdapterKt.src(this.ivFlag, itemNationalFlag);
            // The online value picks the status views. For 2, ivToChat gets true and
            // lavToVideoChat false. For 1, ivToChat gets false, lavToVideoChat true, mboundView7
            // is selected and given true, and mboundView8 gets false. For 0, mboundView7 is
            // unselected and given false, while mboundView8 gets true.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivToChat, itemOnlineEq2, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.lavToVideoChat, itemOnlineNotEq2, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView7, itemOnlineEq1);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView7, itemOnlineNotEq0, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView8, itemOnlineEq0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // ivFlag and tvCountry share the showFlag value, so they are shown or hidden together.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.ivFlag, itemShowFlagGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvCountry, itemShowFlagGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text comes from countryStr.get(), or is null when the item or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, itemCountryStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
