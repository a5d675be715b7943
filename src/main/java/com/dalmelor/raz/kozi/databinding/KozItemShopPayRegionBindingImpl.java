/*
 * Binds one region row. A CountryEntityKoz item supplies the icon URL, the name and a selected
 * ObservableBoolean, and a ProductShopActVmKoz view model supplies the row's click listener.
 * Setters and the selected observable only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * view groups whose inputs changed. The bits are 0x1 for item.selected, 0x2 for item, 0x4 for
 * viewModel and 0x8 for a full invalidate.
 */
package com.dalmelor.raz.kozi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz;
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.ViewItemClickListener;

public class KozItemShopPayRegionBindingImpl extends KozItemShopPayRegionBinding {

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
  private final FrameLayout mboundView0;
  @NonNull
  private final ShapeableImageView mboundView1;

  public KozItemShopPayRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected, matching the casts in the private constructor: index 0 is the
    // root FrameLayout, 1 the image and 2 the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private KozItemShopPayRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observables this binding watches: the item's selected flag, kept in
    // slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        );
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
    synchronized(this) {
      // 0x8 overlaps every mask tested in executeBindings (0xa, 0xb and 0xe), so a full invalidate
      // rewrites every view.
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
      setItem((CountryEntityKoz) variable);
    }
    else if (6 == variableId) {
      setViewModel((ProductShopActVmKoz) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CountryEntityKoz Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 falls under masks 0xa, 0xb and 0xe, so a new item refreshes the icon, the name, the
      // selection look and the click listener, whose argument is the item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ProductShopActVmKoz ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 only hits mask 0xe, so a new view model changes just the click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
    // Field id 0 is the id an observable reports when its own value changes. Other ids return
    // false, while returning true asks the base class to rebind.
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
      // Flags are copied and cleared inside the lock, so a setter that runs now sets fresh bits
      // for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemIconUrl = null;
    CountryEntityKoz item = mItem;
    ProductShopActVmKoz viewModel = mViewModel;
    Drawable itemSelectedDrawable = null;
    ObservableBoolean itemSelected = null;
    int itemSelectedTextColor = 0;
    java.lang.String itemNameStr = null;
    ViewItemClickListener viewModelOnRegionItemClick = null;
    boolean itemSelectedBoolean = false;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {

        if (item != null) {
          // read item.iconUrl
          itemIconUrl = item.getIconUrl();
          // read item.nameStr
          itemNameStr = item.getNameStr();
        }
      }
      // Example: only item.selected toggled, so dirtyFlags is 0x1. Because 0x1 & 0xa and 0x1 & 0xe
      // are both 0, only this branch and the background, style and colour writes below run; the
      // icon, name and listener stay as they were.
      if ((dirtyFlags & 0xbL) != 0) {

          if (item != null) {
            // read item.selected
            itemSelected = item.getSelected();
          }
          // Points slot 0 at the current item's selected observable, so toggling it reaches
          // onFieldChange. A null item leaves itemSelected null.
          updateRegistration(0, itemSelected);

          // A null item or a null observable leaves itemSelectedBoolean false, which selects the
          // unselected colour and background.
          if (itemSelected != null) {
            // read item.selected.get()
            itemSelectedBoolean = itemSelected.get();
          }
        if((dirtyFlags & 0xbL) != 0) {
          if(itemSelectedBoolean) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }

        // read item.selected.get() ? @color/koz_c73ef6 : @color/koz_ff
        itemSelectedTextColor = ((itemSelectedBoolean) ? (getColorFromResource(tvName, R.color.koz_c73ef6)) : (getColorFromResource(tvName, R.color.koz_ff)));
        // read item.selected.get() ? @drawable/koz_shape_r18_ff : @drawable/koz_shape_r18_bb31e0
        itemSelectedDrawable = ((itemSelectedBoolean) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.koz_shape_r18_ff)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.koz_shape_r18_bb31e0)));
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getOnRegionItemClick()
          viewModelOnRegionItemClick = viewModel.getOnRegionItemClick();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView0, itemSelectedDrawable);
        com.dalmelor.raz.lib.databinding.TextViewBindingAdapterKt.setStyle(this.tvName, itemSelectedBoolean);
        this.tvName.setTextColor(itemSelectedTextColor);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs on a new item, a new view model or an invalidate, because the listener and its item
        // argument both come from those.
        ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModelOnRegionItemClick, item, null);
    }
    // Icon and name depend only on the item, so a toggle of selected alone (0x1) skips them.
    if ((dirtyFlags & 0xaL) != 0) {

        ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView1, itemIconUrl, null);
        TextViewBindingAdapter.setText(this.tvName, itemNameStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
