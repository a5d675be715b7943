/*
 * Binds the koz_dia_progress layout, whose executeBindings reads nothing from the view model.
 * mapBindings fills a one-slot array that holds only the root. setViewModel stores the model for
 * getViewModel. executeBindings just clears the bits set by invalidateAll, so hasPendingBindings
 * becomes false after the first pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KozDiaProgressBindingImpl extends KozDiaProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the layout has no id-only views to find.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // flag mapping
  //   flag 0 (0x1L): vm
  //   flag 1 (0x2L): null (bindings without variables)
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public KozDiaProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: index 0 is the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private KozDiaProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id of the view model variable
    if (6 == variableId) {
      setViewModel((com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz ViewModel) {
    // Stores the model only, with no dirty bit and no rebind request, and executeBindings never
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the mask, since there are no bound views to update.
      mDirtyFlags = 0;
    }
  }

}
