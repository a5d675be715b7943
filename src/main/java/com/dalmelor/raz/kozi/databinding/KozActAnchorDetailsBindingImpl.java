/*
 * Binds an anchor-details layout to two variables, an AnchorDetailsEntityKoz item and an
 * AnchorDetailsActVmKoz view model, and pushes their values into the views. Setters and observable
 * callbacks only record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes just the values whose inputs
 * are dirty, and applies them to the views. The six observables read from item and viewModel are
 * re-registered under local field ids 0–5 during each recompute, which is how onFieldChange maps a
 * change back to its dirty bit.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;

public class KozActAnchorDetailsBindingImpl extends KozActAnchorDetailsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots (31–44) in the bindings array; none of these views is touched
     * by executeBindings, and the constructor reads the same slot numbers, so changing one side
     * alone hands the wrong view to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 31);
        sViewsWithIds.put(R.id.iv_bg_bottom, 32);
        sViewsWithIds.put(R.id.iv_bg, 33);
        sViewsWithIds.put(R.id.lav_loading, 34);
        sViewsWithIds.put(R.id.rv_album, 35);
        sViewsWithIds.put(R.id.rv_gift, 36);
        sViewsWithIds.put(R.id.ll_to_chat, 37);
        sViewsWithIds.put(R.id.tv_to_chat, 38);
        sViewsWithIds.put(R.id.cl_to_video_chat, 39);
        sViewsWithIds.put(R.id.cl, 40);
        sViewsWithIds.put(R.id.tv_to_video_chat, 41);
        sViewsWithIds.put(R.id.ll, 42);
        sViewsWithIds.put(R.id.tv_product, 43);
        sViewsWithIds.put(R.id.iv_line, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views at slots below 31 that executeBindings updates but the base class does not keep as
     * fields; each N is the view's slot in the bindings array. This one is shown for any online
     * value except 0 and selected only for online 1.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Shown only when the item's online value is 0, the opposite case to mboundView10.
     */
    @NonNull
    private final LottieAnimationView mboundView11;
    /**
     * Visible together with iv whenever the view model's showNoData is true.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shown when the album list is not empty, paired with tvAlbum.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Shown when the album holds at least three entries, paired with tvAlbumMore.
     */
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final View mboundView18;
    /**
     * Shown only while the item is not followed.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Follows the same feeds-not-empty rule as rvMoment and tvMoment.
     */
    @NonNull
    private final ImageView mboundView21;
    /**
     * Shown when the item's gift wall list is not empty, paired with tvGift.
     */
    @NonNull
    private final View mboundView23;
    /**
     * Shown only for more than four gifts, paired with tvGiftMore.
     */
    @NonNull
    private final ImageView mboundView26;
    /**
     * Gets the status-bar margin on a full rebind and the view model's onCloseClick function as
     * its click handler.
     */
    @NonNull
    private final ImageView mboundView27;
    /**
     * Shown only when the item's online value is 2.
     */
    @NonNull
    private final ImageView mboundView29;
    /**
     * Selected state comes from item.follow, visibility from viewModel.showFollow.
     */
    @NonNull
    private final ImageView mboundView4;

    /**
     * mapBindings walks the root view hierarchy into a 45-slot array (indices 0–44, the highest
     * being 44 in sViewsWithIds), which the private constructor then unpacks by index.
     */
    public KozActAnchorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private KozActAnchorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching slots 0–5 used by
        // updateRegistration and onFieldChange; the casts must stay in the base class
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (com.dalmelor.raz.lib.views.GradientTextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            );
        // Each bound view's tag is reset to null once its slot has been read, so the tag no longer
        // carries layout binding data.
        this.iv.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivReport.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvMoment.setTag(null);
        this.tv.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvAlbumMore.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGift.setTag(null);
        this.tvGiftMore.setTag(null);
        this.tvId.setTag(null);
        this.tvMoment.setTag(null);
        this.tvMomentMore.setTag(null);
        this.tvNickname.setTag(null);
        this.tvOnline.setTag(null);
        this.tvRegion.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last, after every
        // field is assigned, because the rebind it schedules dereferences all the view fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100, the invalidate-all bit; every mask tested in
     * executeBindings contains 0x100, so every block recomputes and every view is rewritten,
     * including marginStatusBar, which runs on this bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, meaning a setter, observable change or invalidateAll has
     * happened since executeBindings last cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 3 goes to setItem and 6 to setViewModel; any other id returns
     * false and changes nothing. A value of the wrong type fails the cast with ClassCastException,
     * while null passes and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x40, notifies listeners of property 3 and schedules a rebind.
     * Every item mask (0x140, 0x144, 0x148, 0x160) contains 0x40, so a new item refreshes all item
     * views and re-registers its follow, inLine and regionStr observables.
     */
    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x80; every view-model mask (0x180, 0x181, 0x182, 0x190) contains it,
     * so a new view model rebinds the click handlers and re-registers showFollow, albumLive and
     * showNoData.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable, by the slot it was registered under, to a
     * handler that sets that slot's dirty bit; true tells the base class a rebind is needed, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumLive((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalmelor.raz.kozi.model.entity.MediaEntityKoz>>) object, fieldId);
            case 2 :
                return onChangeItemFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemInLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemRegionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false. The five
     * handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelShowFollow(androidx.databinding.ObservableBoolean ViewModelShowFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumLive(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalmelor.raz.kozi.model.entity.MediaEntityKoz>> ViewModelAlbumLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFollow(androidx.databinding.ObservableBoolean ItemFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInLine(androidx.databinding.ObservableField<java.lang.String> ItemInLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableBoolean ViewModelShowNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRegionStr(androidx.databinding.ObservableField<java.lang.String> ItemRegionStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change arriving mid-binding sets a fresh
     * bit and causes another pass instead of being wiped. Values are then computed group by group
     * from the local copy and applied to the views, each group guarded by the mask of its inputs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz viewModel = mViewModel;
        java.lang.String itemIdString = null;
        java.lang.String itemAgeString = null;
        java.lang.String itemNickName = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemGetInLineGet = null;
        java.lang.String itemGetRegionStr = null;
        java.lang.String itemFollowText = null;
        boolean itemOnlineNotZero = false;
        boolean itemOnlineNotTwo = false;
        boolean itemOnlineZero = false;
        boolean itemOnlineOne = false;
        boolean itemOnlineTwo = false;
        boolean itemFeedsNotEmpty = false;
        boolean itemGiftWallsNotEmpty = false;
        boolean itemGiftWallsSizeGreater4 = false;
        boolean itemFollowGet = false;
        boolean itemFollowNotGet = false;
        boolean viewModelShowFollow = false;
        boolean viewModelShowNoData = false;
        boolean viewModelAlbumLiveValueNotEmpty = false;
        boolean viewModelAlbumLiveValueSizeGreater3 = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnCloseClick = null;

        // 0x16c is the union of the item-related bits 0x100, 0x40, 0x20, 0x8 and 0x4; when none is
        // set, all item values are skipped.
        if ((dirtyFlags & 0x16cL) != 0) {
            // Plain item properties depend only on the item reference (0x40) or a full invalidate
            // (0x100). With a null item the locals keep their defaults: uid null gives "ID:null",
            // age 0 gives "0", and online 0 counts as itemOnlineZero.
            if ((dirtyFlags & 0x140L) != 0) {
                java.util.List<com.dalmelor.raz.kozi.model.entity.MomentEntityKoz> itemFeeds = null;
                java.lang.String itemId = null;
                java.util.ArrayList<com.dalmelor.raz.kozi.model.entity.GiftEntityKoz> itemGiftWalls = null;
                int itemAge = 0;
                int itemOnline = 0;

                if (item != null) {
                    // read item.feeds
                    itemFeeds = item.getFeeds();
                    // read item.uid
                    itemId = item.getUid();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.giftWalls
                    itemGiftWalls = item.getGiftWalls();
                }

                // read item.feeds.isEmpty()
                boolean itemFeedsEmpty = (itemFeeds != null) ? itemFeeds.isEmpty() : false;
                // read ("ID:") + (item.uid)
                itemIdString = "ID:" + itemId;
                // read ("") + (item.age)
                itemAgeString = "" + itemAge;
                // Online is reduced to flags for 0, 1 and 2. Example: online 1 makes NotZero,
                // NotTwo and One true, so mboundView10 is shown and selected, lavToVideoChat stays
                // visible and tvOnline is selected but not enabled; online 2 hides lavToVideoChat
                // and shows mboundView29.
                itemOnlineNotZero = itemOnline != 0;
                itemOnlineNotTwo = itemOnline != 2;
                itemOnlineZero = itemOnline == 0;
                itemOnlineTwo = itemOnline == 2;
                itemOnlineOne = itemOnline == 1;

                // read item.giftWalls.size() and item.giftWalls.isEmpty()
                int itemGiftWallsSize = 0;
                // A null gift wall list leaves size 0 but empty false, so itemGiftWallsNotEmpty
                // becomes true; feeds behave the same, since itemFeedsEmpty defaults to false when
                // feeds is null.
                boolean itemGiftWallsEmpty = false;
                if(itemGiftWalls != null) {
                    itemGiftWallsSize = itemGiftWalls.size();
                    itemGiftWallsEmpty = itemGiftWalls.isEmpty();
                }

                itemFeedsNotEmpty = !itemFeedsEmpty;
                // Strictly more than four: 5 gifts show tvGiftMore and mboundView26, while 4 or
                // fewer hide them.
                itemGiftWallsSizeGreater4 = itemGiftWallsSize > 4;
                itemGiftWallsNotEmpty = !itemGiftWallsEmpty;
            }
            // The follow group also reruns when the follow observable itself fires (bit 0x4), not
            // only when the item changes.
            if((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.ObservableBoolean itemFollow = null;
                if (item != null) {
                    // read item.follow
                    itemFollow = item.getFollow();
                }
                // Registers the current follow observable under slot 2 before reading it, so a
                // later change reaches onFieldChange case 2, and an old item's observable is
                // replaced in that slot.
                updateRegistration(2, itemFollow);
                // read item.follow.get()
                itemFollowGet = itemFollow != null ? itemFollow.get() : false;
                // Bits 0x400 and 0x200 mark the true and false branch of the follow condition on
                // the local copy of the flags.
                if((dirtyFlags & 0x144L) != 0) {
                        if(itemFollowGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }

                // The label is resolved from tvFollow's resources on each recompute: koz_like when
                // followed, koz_no_like otherwise.
                if (itemFollowGet) {
                    itemFollowText = this.tvFollow.getResources().getString(R.string.koz_like);
                }
                else {
                    itemFollowText = this.tvFollow.getResources().getString(R.string.koz_no_like);
                }
                // read !item.follow.get()
                itemFollowNotGet = !itemFollowGet;
            }
            // inLine reruns on an item change or its own bit 0x8; a null item or null observable
            // gives tvOnline null text.
            if((dirtyFlags & 0x148L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemInLine = null;
                if (item != null) {
                    itemInLine = item.getInLine();
                }
                updateRegistration(3, itemInLine);
                // read item.inLine.get()
                itemGetInLineGet = itemInLine != null ? itemInLine.get() : null;
            }
            // Same pattern for regionStr with bit 0x20 and slot 5, feeding tvRegion.
            if((dirtyFlags & 0x160L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemGetRegionStr1 = null;
                if (item != null) {
                    itemGetRegionStr1 = item.getRegionStr();
                }
                updateRegistration(5, itemGetRegionStr1);
                // read item.regionStr.get()
                itemGetRegionStr = itemGetRegionStr1 != null ? itemGetRegionStr1.get() : null;
            }
        }
        // 0x193 is the union of the view-model bits 0x100, 0x80, 0x10, 0x2 and 0x1.
        if ((dirtyFlags & 0x193L) != 0) {
                // onCloseClick is read only when the view model reference changes; a null view
                // model leaves it null, so mboundView27 gets a null handler.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelGetOnCloseClick = viewModel.getOnCloseClick();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowFollow1 = null;
                        if (viewModel != null) {
                            // read viewModel.showFollow
                            viewModelShowFollow1 = viewModel.getShowFollow();
                        }
                        updateRegistration(0, viewModelShowFollow1);
                        // read viewModel.showFollow.get()
                        viewModelShowFollow = viewModelShowFollow1 != null ? viewModelShowFollow1.get() : false;
                }
                // albumLive is a LiveData, so it goes through updateLiveDataRegistration under
                // slot 1; the library only observes LiveData changes while a lifecycle owner is
                // set on the binding.
                if ((dirtyFlags & 0x182L) != 0) {
                        androidx.lifecycle.LiveData<java.util.ArrayList<com.dalmelor.raz.kozi.model.entity.MediaEntityKoz>> viewModelAlbumLive = null;
                        if (viewModel != null) {
                            // read viewModel.albumLive
                            viewModelAlbumLive = viewModel.getAlbumLive();
                        }
                        updateLiveDataRegistration(1, viewModelAlbumLive);

                        java.util.ArrayList<com.dalmelor.raz.kozi.model.entity.MediaEntityKoz> viewModelAlbumLiveValue = null;
                        if (viewModelAlbumLive != null) {
                            // read viewModel.albumLive.getValue()
                            viewModelAlbumLiveValue = viewModelAlbumLive.getValue();
                        }

                        int viewModelAlbumLiveValueSize = 0;
                        boolean viewModelAlbumLiveValueEmpty = false;
                        if (viewModelAlbumLiveValue != null) {
                            viewModelAlbumLiveValueSize = viewModelAlbumLiveValue.size();
                            viewModelAlbumLiveValueEmpty = viewModelAlbumLiveValue.isEmpty();
                        }

                        // read viewModel.albumLive.getValue().size() >= 3
                        viewModelAlbumLiveValueSizeGreater3 = viewModelAlbumLiveValueSize >= 3;
                        // read !viewModel.albumLive.getValue().isEmpty()
                        viewModelAlbumLiveValueNotEmpty = !viewModelAlbumLiveValueEmpty;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowNoData1 = null;
                        if (viewModel != null) {
                            // read viewModel.showNoData
                            viewModelShowNoData1 = viewModel.getShowNoData();
                        }
                        updateRegistration(4, viewModelShowNoData1);
                        // read viewModel.showNoData.get()
                        viewModelShowNoData = viewModelShowNoData1 != null ? viewModelShowNoData1.get() : false;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // iv and mboundView13 share showNoData, so they are shown or hidden together.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.iv, viewModelShowNoData, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView13, viewModelShowNoData, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Every call in this block uses values from the 0x140 group, so these views change
            // only with the item reference or a full invalidate, never when follow, inLine or
            // regionStr alone fire.
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivAvatar, itemAvatar, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.lavToVideoChat, itemOnlineNotTwo, java.lang.Boolean.valueOf(false));
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView10, itemOnlineOne);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView10, itemOnlineNotZero, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView11, itemOnlineZero, null);
            // Feeds drive mboundView18, mboundView21, rvMoment, tvMoment and tvMomentMore together
            // on the same non-empty flag.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView18, itemFeedsNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView21, itemFeedsNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView23, itemGiftWallsNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView26, itemGiftWallsSizeGreater4, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView29, itemOnlineTwo, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.rvMoment, itemFeedsNotEmpty, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemAgeString);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvGift, itemGiftWallsNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvGiftMore, itemGiftWallsSizeGreater4, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemIdString);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvMoment, itemFeedsNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvMomentMore, itemFeedsNotEmpty, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            // tvOnline is enabled only for online 0 and selected only for online 1, so online 2
            // leaves it neither enabled nor selected.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewEnable(this.tvOnline, itemOnlineZero);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.tvOnline, itemOnlineOne);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on the invalidate-all bit, so the status-bar margin is applied once per
            // full rebind, not on item or view-model changes.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivReport, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView27, true);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Click handlers are rebound only when the view model reference changes. The view
            // model itself is passed for ivReport, tvAlbumMore, tvFollow, tvGiftMore and
            // tvMomentMore, while mboundView27 gets onCloseClick; only tvFollow passes 0 as the
            // third argument.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView27, viewModelGetOnCloseClick, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvAlbumMore, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvFollow, viewModel, java.lang.Long.valueOf(0));
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvGiftMore, viewModel, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvMomentMore, viewModel, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Album visibility comes in pairs: mboundView14 and tvAlbum on non-empty, mboundView17
            // and tvAlbumMore on three or more items.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView14, viewModelAlbumLiveValueNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView17, viewModelAlbumLiveValueSizeGreater3, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvAlbum, viewModelAlbumLiveValueNotEmpty, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvAlbumMore, viewModelAlbumLiveValueSizeGreater3, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // mboundView4 and tvFollow take their selected state from follow here, but their
            // visibility from showFollow below, so each can change without the other.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView2, itemFollowNotGet, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView4, itemFollowGet);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.tvFollow, itemFollowGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, itemFollowText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView4, viewModelShowFollow, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvFollow, viewModelShowFollow, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // This block and the next are the only view updates when inLine or regionStr fire
            // alone; the other item views keep their values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnline, itemGetInLineGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, itemGetRegionStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFollow
        flag 1 (0x2L): viewModel.albumLive
        flag 2 (0x4L): item.follow
        flag 3 (0x8L): item.inLine
        flag 4 (0x10L): viewModel.showNoData
        flag 5 (0x20L): item.regionStr
        flag 6 (0x40L): item
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): item.follow.get() is false
        flag 10 (0x400L): item.follow.get() is true
    flag mapping end*/
}
