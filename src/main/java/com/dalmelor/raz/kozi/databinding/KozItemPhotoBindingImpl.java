/*
 * Shows one image by passing the item's getString value to the URL image adapter on the single
 * root PhotoView. Setting the item marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits and reloads the image when the item bit or the full-refresh bit 0x4 is
 * pending.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz;

public class KozItemPhotoBindingImpl extends KozItemPhotoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.github.chrisbanes.photoview.PhotoView mboundView0;

  // status bit map
  private long mDirtyFlags = -1L;

  public KozItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private KozItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots: the item's string is read once per pass and is not watched for
    // changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (PhotoView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The mask 0x5 in executeBindings includes 0x4, so this reloads the image on the next pass.
      mDirtyFlags = 0x4L;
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
      setItem((StringEntityKoz) variable);
    } else if (6 == variableId) {
      setViewModel((PhotoActVmKoz) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable StringEntityKoz item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PhotoActVmKoz viewModel) {
    // Only the field is stored, with no dirty bit and no rebind; executeBindings reads nothing
    // from the view model.
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.dalmelor.raz.kozi.model.entity.StringEntityKoz item = mItem;
    java.lang.String itemString = null;

    // Example: after setItem the bits are 0x1, and 0x1 & 0x5 is nonzero, so the string is read and
    // sent to the view.
    if ((dirtyFlags & 0x5L) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;
      // read item.getString()
      java.lang.String itemString1 = null;


      itemJavaLangObjectNull = (item) != (null);
      if ((dirtyFlags & 0x5L) != 0) {

        // With a null item the URL stays null, and that null is still passed to the image adapter
        // below.
        if (itemJavaLangObjectNull) {
          // read item.getString()
          itemString1 = item.getString();
        }
      }
        itemString = itemString1;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView0, itemString, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so any field-change callback is reported as not handled.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
