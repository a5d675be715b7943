/*
 * Binds one product row. The ProductEntityKoz item gives the title, the bonus and an observable
 * price string, and the VipActVmKoz view model gives the click listener for the root. Setters and
 * the price observable only set bits in mDirtyFlags (0x1 price, 0x2 item, 0x4 viewModel, 0x8 full
 * invalidate) and request a rebind. executeBindings takes and clears those bits under the lock,
 * then writes only the views whose inputs changed.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.VipActVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.ViewItemClickListener;

public class KozItemVipBindingImpl extends KozItemVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public KozItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views: index 0 is the root ConstraintLayout, 1 the product text, 2 the bonus text and 3
    // the price text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private KozItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the item's priceStr observable.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBonus.setTag(null);
    this.tvPrice.setTag(null);
    this.tvProduct.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // 3: item, 6: viewModel
    if (3 == variableId) {
      setItem((ProductEntityKoz) variable);
    }
    else if (6 == variableId) {
      setViewModel((VipActVmKoz) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductEntityKoz Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 falls under masks 0xa, 0xb and 0xe, so a new item rewrites the title, the bonus, the
      // price and the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable VipActVmKoz ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 only hits mask 0xe, so a new view model changes only the click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemPriceStr((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPriceStr(ObservableField<String> ItemPriceStr, int fieldId) {
    // Field id 0 is what the observable reports for its own value change; returning true asks the
    // base class to rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    ObservableField<java.lang.String> itemPrice = null;
    java.lang.String tvBonusGiftCoinText = null;
    int itemBonus = 0;
    java.lang.String itemTitle = null;
    ProductEntityKoz item = mItem;
    java.lang.String itemPriceGet = null;
    VipActVmKoz viewModel = mViewModel;
    java.lang.String itemBonusString = null;
    ViewItemClickListener viewModelOnItemClick = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {

          if (item != null) {
            // read item.bonus
            itemBonus = item.getBonus();
            // read item.title
            itemTitle = item.getTitle();
          }

            // read "" + item.bonus
            itemBonusString = ("") + (itemBonus);

            // read @string/koz_gift_coin
            tvBonusGiftCoinText = tvBonus.getResources().getString(R.string.koz_gift_coin, itemBonusString);
      }
      if ((dirtyFlags & 0xbL) != 0) {

          if (item != null) {
            // read item.priceStr
            itemPrice = item.getPriceStr();
          }
          // Points slot 0 at the current item's priceStr, so a later change to it marks 0x1. A
          // null item leaves itemPrice null, and so the price text is null too.
          updateRegistration(0, itemPrice);

          if (itemPrice != null) {
            // read item.priceStr.get()
            itemPriceGet = itemPrice.get();
          }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getOnItemClick()
          viewModelOnItemClick = viewModel.getOnItemClick();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The item is passed along with the listener, so this reruns on a new item as well as on a
        // new view model.
        ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnItemClick, item, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.tvBonus, tvBonusGiftCoinText);
        TextViewBindingAdapter.setText(this.tvProduct, itemTitle);
    }
    // Example: only the price observable changed, so dirtyFlags is 0x1. Because 0x1 & 0xa and 0x1
    // & 0xe are 0, only the price text is rewritten.
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.tvPrice, itemPriceGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
