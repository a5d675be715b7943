/*
 * Binds a ChannelEntityKoz item and the payment dialog view model onto a ConstraintLayout row
 * holding an image and three text views. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Name and icon URL are plain reads. Price and
 * bonus strings are ObservableField values watched through listener slots 0 and 1, so editing them
 * redraws the matching text without replacing the item. The dirty-flag word is shared state,
 * guarded by synchronizing on the binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz;
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

public class KozItemPayBindingImpl extends KozItemPayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  // status bit map
  private long mDirtyFlags = -1L;

  public KozItemPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are collected from the layout, at indices 0 to 4, which the private constructor
    // casts in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private KozItemPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves observable slots for price and bonus; bindings[1] is the image exposed
    // as iv.
    super(bindingComponent, root, 2, (ShapeableImageView) bindings[1]);
    this.iv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 0x10 is in every mask tested by executeBindings (0x1f, 0x15,
      // 0x14, 0x1c, 0x16), so the next pass refreshes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
    if (3 == variableId) {
      setItem((ChannelEntityKoz) variable);
    } else if (6 == variableId) {
      setViewModel((PayDiaVmKoz) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ChannelEntityKoz item) {
    this.mItem = item;
    // Bit 0x4 is in every view mask, because name, icon, price, bonus and the click argument all
    // come from the item.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PayDiaVmKoz viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Only the click mask 0x1c contains 0x8, so a new view model rebinds the click handler and
      // nothing else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemPriceStr((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeItemBonusStr((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemPriceStr(ObservableField<String> itemPriceStr, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      // Other field ids return false. Returning true leaves bit 0x1 set, so the price text is
      // rewritten on the next pass.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemBonusStr(ObservableField<String> itemBonusStr, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // written sets fresh bits for another pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.dalmelor.raz.kozi.model.entity.ChannelEntityKoz item = mItem;
    com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz viewModel = mViewModel;
    java.lang.String itemPriceStr = null;
    java.lang.String itemBonusStr = null;
    java.lang.String itemIconUrl = null;
    java.lang.String itemName = null;
    com.dalmelor.raz.lib.databinding.ViewItemClickListener vmOnPaymentChannelItemClick = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;
      // read item.getIconUrl()
      java.lang.String itemIconUrl1 = null;
      // read item.getPriceStr()
      androidx.databinding.ObservableField<java.lang.String> itemPriceStr1 = null;
      // read item.getName()
      java.lang.String itemName1 = null;
      // read vm != null
      boolean vmJavaLangObjectNull = false;
      // read item.getBonusStr()
      androidx.databinding.ObservableField<java.lang.String> itemBonusStr2 = null;
      // read vm.onPaymentChannelItemClick
      com.dalmelor.raz.lib.databinding.ViewItemClickListener vmOnPaymentChannelItemClick1 = null;
      // read itemPriceStr.get()
      java.lang.String itemPriceStrGet = null;
      // read itemBonusStr.get()
      java.lang.String itemBonusStrGet = null;


      itemJavaLangObjectNull = (item) != (null);
      vmJavaLangObjectNull = (viewModel) != (null);
      if ((dirtyFlags & 0x15L) != 0) {


        if (itemJavaLangObjectNull) {
          // read item.getPriceStr()
          itemPriceStr1 = item.getPriceStr();
        }
        // Slot 0 is re-pointed at the current item's price observable, so onFieldChange follows
        // the item now bound; with no item the slot is given null.
        updateRegistration(0, itemPriceStr1);


        // Example: setting only the item gives 0x4, which is in 0x15, so the price is re-read. A
        // price edit alone gives 0x1, also in 0x15, but it skips the name and icon reads under
        // 0x14.
        if (itemPriceStr1 != null) {
          // read itemPriceStr.get()
          itemPriceStrGet = itemPriceStr1.get();
        }
      }
      if ((dirtyFlags & 0x14L) != 0) {

        if (itemJavaLangObjectNull) {
          // read item.getIconUrl()
          itemIconUrl1 = item.getIconUrl();
          // read item.getName()
          itemName1 = item.getName();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (vmJavaLangObjectNull) {
          // read vm.onPaymentChannelItemClick
          vmOnPaymentChannelItemClick1 = viewModel.getOnPaymentChannelItemClick();
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (itemJavaLangObjectNull) {
          // read item.getBonusStr()
          itemBonusStr2 = item.getBonusStr();
        }
        updateRegistration(1, itemBonusStr2);

        if (itemBonusStr2 != null) {
          // read itemBonusStr.get()
          itemBonusStrGet = itemBonusStr2.get();
        }
      }
        // Values not re-read in this pass stay null here. Each view below is written under the
        // same mask as its read, so these nulls never reach a view.
        itemPriceStr = itemPriceStrGet;
        itemBonusStr = itemBonusStrGet;
        itemIconUrl = itemIconUrl1;
        itemName = itemName1;
        vmOnPaymentChannelItemClick = vmOnPaymentChannelItemClick1;
    }
    if ((dirtyFlags & 0x14L) != 0) {

      ImageViewBindingAdapterKt.setImageViewUrl(this.iv, itemIconUrl, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The current item is passed to the click adapter together with the view model's listener;
      // with a null view model the listener argument is null.
      com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, vmOnPaymentChannelItemClick, item, null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBonusStr);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.priceStr
      flag 1 (0x2L): item.bonusStr
      flag 2 (0x4L): item
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
