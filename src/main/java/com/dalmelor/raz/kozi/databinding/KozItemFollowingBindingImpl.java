/*
 * Implements the following-row binding. setItem and setViewModel each store their variable, set
 * one dirty bit and request a rebind. executeBindings later copies the item's avatar, nickname,
 * age and online state into the views and wires the click handlers. The two steps share
 * mDirtyFlags, which is guarded by synchronized blocks and cleared at the start of each
 * executeBindings pass, so only changes made after that point schedule the next pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozItemFollowingBindingImpl extends KozItemFollowingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView mboundView3;
  /**
   * mboundView3 and mboundView4 are bound views with no public field on the parent class, so this
   * class keeps them privately.
   */
  @NonNull
  private final LottieAnimationView mboundView4;

  // item: AnchorEntityKoz
  // viewModel: FollowingActVmKoz
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects 8 bound views. Their positions in the returned array decide which view
   * goes to which field in the constructor below.
   */
  public KozItemFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private KozItemFollowingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.cl.setTag(null);
    this.iv.setTag(null);
    this.ivToChat.setTag(null);
    this.lavToVideoChat.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
    this.mboundView4.setTag(null);
    this.tv.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so every view is filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the refresh-all bit. It overlaps both the 0x5 and 0x7 masks in executeBindings,
        // so every branch runs.
        mDirtyFlags = 0x4L;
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
    // variable ids as assigned in the generated BR class: 3 = item, 6 = viewModel
    if (3 == variableId) {
        setItem((com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz) variable);
    }
    else if (6 == variableId) {
        setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz) variable);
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
        // Bit 0x1 falls inside both mask 0x5 (image, texts, visibility) and mask 0x7 (clicks), so
        // a new item refreshes the whole row.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 only falls inside mask 0x7, so a new view model rewires the click handlers
        // without reloading the avatar or texts.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the flags and clears them under the lock. A setter called during the
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AnchorEntityKoz item = mItem;
    FollowingActVmKoz viewModel = mViewModel;
    String itemAvatar = null;
    int itemOnline = 0;
    String itemNickName = null;
    int itemAge = 0;
    boolean itemOnlineIsOne = false;
    boolean itemOnlineNotZero = false;
    boolean itemOnlineNotTwo = false;
    boolean itemOnlineIsTwo = false;
    boolean itemOnlineIsZero = false;
    String stringValueOfItemAge = null;

    // With a null item every value keeps its default: online 0, age 0 and null avatar and
    // nickname.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            itemAvatar = item.getAvatar();
            itemOnline = item.getOnline();
            itemNickName = item.getNickName();
            itemAge = item.getAge();
        }
        // Example: for online 2, setViewVisibility gets true for ivToChat and mboundView3 and
        // false for lavToVideoChat and mboundView4, and mboundView3 is not selected. For online 1,
        // lavToVideoChat and a selected mboundView3 get true. For online 0, only lavToVideoChat
        // and mboundView4 get true.
        itemOnlineIsOne = itemOnline == 1;
        itemOnlineNotZero = itemOnline != 0;
        itemOnlineNotTwo = itemOnline != 2;
        itemOnlineIsTwo = itemOnline == 2;
        itemOnlineIsZero = itemOnline == 0;
        // Concatenation turns age 25 into "25", and a missing item gives "0", so the text is never
        // null.
        stringValueOfItemAge = "" + itemAge;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // All three click bindings receive both the view model and the item, which is why they
        // rerun when either one changes.
        ViewBindingAdapterKt.setViewOnClickKoz(this.cl, viewModel, item, null);
        ViewBindingAdapterKt.setViewOnClickKoz(this.ivToChat, viewModel, item, null);
        ViewBindingAdapterKt.setViewOnClickKoz(this.lavToVideoChat, viewModel, item, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemAvatar, null);
        ViewBindingAdapterKt.setViewVisibility(this.ivToChat, itemOnlineIsTwo, null);
        ViewBindingAdapterKt.setViewVisibility(this.lavToVideoChat, itemOnlineNotTwo, null);
        ViewBindingAdapterKt.setViewSelected(this.mboundView3, itemOnlineIsOne);
        ViewBindingAdapterKt.setViewVisibility(this.mboundView3, itemOnlineNotZero, null);
        ViewBindingAdapterKt.setViewVisibility(this.mboundView4, itemOnlineIsZero, null);
        TextViewBindingAdapter.setText(this.tv, stringValueOfItemAge);
        TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
