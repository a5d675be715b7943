/*
 * Binds BaseDiaVmKoz to the koz_dia_pay_result layout. The layout's only expression passes the
 * view model to setViewOnClickKoz on the cl container. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits and reapplies the click binding when any bit was set. No observable fields are registered,
 * so onFieldChange always returns false.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozDiaPayResultBindingImpl extends KozDiaPayResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  // flag mapping
  //   flag 0 (0x1L): vm
  //   flag 1 (0x2L): null (bindings without variables)
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public KozDiaPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private KozDiaPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the id registration above: 5 is tvConfirm, 4 is tvContent and 3 is
    // tvTitle, although the constructor takes them in a different order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.cl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the click binding is applied even while the view model is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for bindings without variables. It is included in executeBindings' 0x3
        // mask, so a full invalidation reapplies the click binding.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new view model, which the next pass hands to the click adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz vm = mViewModel;

    // 0x3 = vm 0x1 | full 0x2, and either bit leads to the same adapter call.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapterKt.setViewOnClickKoz(this.cl, vm, null);
    }
  }

}
