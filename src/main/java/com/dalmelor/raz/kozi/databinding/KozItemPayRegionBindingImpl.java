/*
 * Binds a CountryEntityKoz item and the payment dialog view model onto a FrameLayout row holding
 * an image and the name text. The item's selected ObservableBoolean is watched through listener
 * slot 0. It picks the row background, the name's text style and the name's color, so toggling it
 * restyles the row without rebinding the item. Setters and the observable callback only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits and writes
 * only the views whose inputs changed. Clicks on the root go to the view model's region click
 * listener together with the item.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz;
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;

public class KozItemPayRegionBindingImpl extends KozItemPayRegionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView1;

  // status bit map
  private long mDirtyFlags = -1L;

  public KozItemPayRegionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected at indices 0 to 2; bindings[2] becomes tvName in the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private KozItemPayRegionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask checked in executeBindings (0xf, 0xb, 0xe, 0xa), so assigning it
      // forces a full refresh.
      mDirtyFlags = 0x8L;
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
    if (3 == variableId) {
      setItem((CountryEntityKoz) variable);
    } else if (6 == variableId) {
      setViewModel((PayDiaVmKoz) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CountryEntityKoz item) {
    this.mItem = item;
    synchronized (this) {
      // Bit 0x2 is in all three view masks, since styling, the click argument, the icon and the
      // name all derive from the item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PayDiaVmKoz viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x4 appears only in the click mask 0xe, so a new view model rebinds just the click
      // handler.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemSelected(ObservableBoolean itemSelected, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      // Only a whole-observable change counts. Returning true leaves 0x1 set, so background, style
      // and color are redone on the next pass.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a change that lands during binding set bits for a
    // later pass instead of being dropped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.dalmelor.raz.kozi.model.entity.CountryEntityKoz item = mItem;
    com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz viewModel = mViewModel;
    boolean itemSelectedGet = false;
    android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff = null;
    java.lang.String itemIconUrl = null;
    com.dalmelor.raz.lib.databinding.ViewItemClickListener vmOnRegionItemClick = null;
    int itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff = 0;
    java.lang.String itemNameStr = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;
      // read item.getIconUrl()
      java.lang.String itemIconUrl1 = null;
      // read item.getSelected()
      androidx.databinding.ObservableBoolean itemSelected1 = null;
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read item.getSelected().get()
      boolean itemSelectedGet1 = false;
      // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), item.getSelected().get() ? R.drawable.koz_shape_r18_ff : R.drawable.koz_shape_r18_bb31e0)
      android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff1 = null;
      // read viewModel.onRegionItemClick
      com.dalmelor.raz.lib.databinding.ViewItemClickListener vmOnRegionItemClick1 = null;
      // read androidx.databinding.ViewDataBinding.getColorFromResource(tvName, item.getSelected().get() ? R.color.koz_c73ef6 : R.color.koz_ff)
      int itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff1 = 0;
      // read item.getNameStr()
      java.lang.String itemName = null;


      itemJavaLangObjectNull = (item) != (null);
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if ((dirtyFlags & 0xbL) != 0) {


        if (itemJavaLangObjectNull) {
          // read item.getSelected()
          itemSelected1 = item.getSelected();
        }
        // Slot 0 now watches the current item's selected flag. With no item the slot is given
        // null, and selection reads as false below.
        updateRegistration(0, itemSelected1);


        if (itemSelected1 != null) {
          // read item.getSelected().get()
          itemSelectedGet1 = itemSelected1.get();
        }
      if((dirtyFlags & 0xbL) != 0) {
        if(itemSelectedGet1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }

        // Example: selected true gives color koz_c73ef6 and drawable koz_shape_r18_ff. False,
        // including a null item, gives koz_ff and koz_shape_r18_bb31e0. The color is resolved
        // through tvName and the drawable through the root's context.
        if(itemSelectedGet1) {
          itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff1 = androidx.databinding.ViewDataBinding.getColorFromResource(tvName, R.color.koz_c73ef6);
        }
        else {
          itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff1 = androidx.databinding.ViewDataBinding.getColorFromResource(tvName, R.color.koz_ff);
        }
        androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemSelectedGet1 ? R.drawable.koz_shape_r18_ff : R.drawable.koz_shape_r18_bb31e0);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModelJavaLangObjectNull) {
          // read viewModel.onRegionItemClick
          vmOnRegionItemClick1 = viewModel.getOnRegionItemClick();
        }
      }
      // Name and icon depend only on the item, so a selection toggle (0x1) skips these reads.
      if ((dirtyFlags & 0xaL) != 0) {

        if (itemJavaLangObjectNull) {
          // read item.getIconUrl()
          itemIconUrl1 = item.getIconUrl();
          // read item.getNameStr()
          itemName = item.getNameStr();
        }
      }
        // Unread values stay at their defaults, but every view below is written under the same
        // mask as its read, so defaults from skipped branches never reach a view.
        itemSelectedGet = itemSelectedGet1;
        androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff = androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff1;
        itemIconUrl = itemIconUrl1;
        vmOnRegionItemClick = vmOnRegionItemClick1;
        itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff = itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff1;
        itemNameStr = itemName;
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextItemSelectedR_drawableKozShapeR18Ff);
      // The style adapter takes the same selected value as the background and color, and all three
      // are written together under mask 0xb.
      com.dalmelor.raz.lib.databinding.TextViewBindingAdapterKt.setStyle(this.tvName, itemSelectedGet);
      this.tvName.setTextColor(itemSelectedViewGetColorFromResourceTvNameItemSelectedR_colorKoz_c73ef6itemSelectedViewGetColorFromResourceTvNameR_colorKoz_ff);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, vmOnRegionItemClick, item, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Example: a new item sets 0x2, which passes 0xb, 0xe and 0xa, so every view is rewritten. A
      // selection toggle sets only 0x1 and rewrites only the background, style and color.
      ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView1, itemIconUrl, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.selected
      flag 1 (0x2L): item
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
      flags 4-7 (0x10L-0x80L): branches taken on item.selected
    flag mapping end*/
}
