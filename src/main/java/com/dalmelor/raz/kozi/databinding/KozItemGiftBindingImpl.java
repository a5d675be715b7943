/*
 * Implements the gift cell binding. Besides its two variables, it also observes the item's two
 * ObservableBoolean fields, selected and show. setItem and setViewModel set bits 0x4 and 0x8, the
 * observable callbacks set bits 0x1 and 0x2, and executeBindings reads mDirtyFlags once and
 * refreshes only the views whose masks overlap those bits. During each pass updateRegistration
 * moves the listeners to the current item's observables, so later toggles of selected or show
 * reach onFieldChange without another setItem call.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz;
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.ViewItemClickListener;

public class KozItemGiftBindingImpl extends KozItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * In executeBindings, mboundView0 takes the click listener, mboundView1 follows item.selected,
   * mboundView4 and mboundView6 follow item.show, and mboundView5 shows the diamond text.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  // item: GiftEntityKoz
  // viewModel: SendGiftVmKoz

  // 0: binding item.selected
  // 1: binding item.show
  private long mDirtyFlags = -1L;

  public KozItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 7 bound views. Array positions 2 and 3 become iv and ivLoad.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private KozItemGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 2 reserves two observable slots: slot 0 for item.selected and slot 1 for item.show.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.iv.setTag(null);
    this.ivLoad.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the refresh-all bit. It falls inside every mask in executeBindings (0x1f, 0x14,
        // 0x15, 0x16, 0x1c).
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
    // variable ids as assigned in the generated BR class: 3 = item, 6 = viewModel
    if (3 == variableId) {
        setItem((com.dalmelor.raz.kozi.model.entity.GiftEntityKoz) variable);
    }
    else if (6 == variableId) {
        setViewModel((com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.GiftEntityKoz Item) {
    this.mItem = Item;
    synchronized(this) {
        // 0x4 overlaps every item-related mask, because a new item can change the icon, the
        // diamond text, both observables and the click target.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 only overlaps 0x1c, so a new view model rebinds just the root click listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings. Returning true makes
    // the base class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeItemShow((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean item, int fieldId) {
    // Any other field id is ignored, and returning false asks for no rebind.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern as onChangeItemSelected, but it sets bit 0x2, which only the 0x16 branches read.
   */
  private boolean onChangeItemShow(androidx.databinding.ObservableBoolean item, int fieldId) {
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
        mDirtyFlags = 0;
    }
    GiftEntityKoz item = mItem;
    SendGiftVmKoz viewModel = mViewModel;
    String itemIconUrl = null;
    String itemDiamond = null;
    ObservableBoolean itemSelected = null;
    ObservableBoolean itemShow = null;
    boolean itemSelectedGet = false;
    boolean itemShowGet = false;
    boolean itemShowNotGet = false;
    ViewItemClickListener viewModelOnGiftItemClick = null;

    // Example: toggling item.show gives dirtyFlags 0x2. Only the 0x16 branches match, so the icon,
    // the selection marker and the click listener stay untouched.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                itemIconUrl = item.getIconUrl();
                itemDiamond = item.getDiamond();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                itemSelected = item.getSelected();
            }
            // The registration happens even when itemSelected is null, which drops the listener
            // left on the previous item's field.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (item != null) {
                itemShow = item.getShow();
            }
            updateRegistration(1, itemShow);
            if (itemShow != null) {
                itemShowGet = itemShow.get();
            }
            // iv and mboundView4 get this inverted flag, so they always receive the opposite
            // visibility flag to ivLoad and mboundView6.
            itemShowNotGet = !itemShowGet;
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
            // With no view model the listener stays null and is passed to setViewOnClickKoz as
            // null.
            viewModelOnGiftItemClick = viewModel.getOnGiftItemClick();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
        TextViewBindingAdapter.setText(this.mboundView5, itemDiamond);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        ViewBindingAdapterKt.setViewVisibility(this.iv, itemShowNotGet, null);
        ViewBindingAdapterKt.setViewVisibility(this.ivLoad, itemShowGet, null);
        ViewBindingAdapterKt.setViewVisibility(this.mboundView4, itemShowNotGet, null);
        ViewBindingAdapterKt.setViewVisibility(this.mboundView6, itemShowGet, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The click binding also takes the item, which is why mask 0x1c includes the item bit 0x4
        // as well as the view-model bit 0x8.
        ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnGiftItemClick, item, null);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // This is the only call that passes Boolean.FALSE as the third argument; every other
        // visibility call passes null.
        ViewBindingAdapterKt.setViewVisibility(this.mboundView1, itemSelectedGet, Boolean.FALSE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.selected
      flag 1 (0x2L): item.show
      flag 2 (0x4L): item
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
