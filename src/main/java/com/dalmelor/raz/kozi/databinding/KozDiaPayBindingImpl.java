/*
 * Fills the koz_dia_pay views from PayDiaVmKoz: a product title and a visibility flag from
 * vm.entity, the region name and icon from vm.selectRegionData, and click handlers from the view
 * model and its close callback. mDirtyFlags records what changed. setViewModel, the field-change
 * callbacks and invalidateAll set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the mask in one step and updates only the views whose bits are
 * set. It also registers the two observable fields as local fields 0 and 1, so their later changes
 * come back through onFieldChange.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.CountryEntityKoz;
import com.dalmelor.raz.kozi.model.entity.ProductEntityKoz;
import com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class KozDiaPayBindingImpl extends KozDiaPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no expression get slots 9 to 11, after bound views 0 to 8, which is
   * why mapBindings is asked for 12 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.abl, 9);
    sViewsWithIds.put(R.id.iv, 10);
    sViewsWithIds.put(R.id.rv, 11);
  }

  // flag mapping
  //   flag 0 (0x1L): vm.entity
  //   flag 1 (0x2L): vm.selectRegionData
  //   flag 2 (0x4L): vm
  //   flag 3 (0x8L): null (bindings without variables)
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * These views have no id and are reached only by index: 4 shows the product title, 5 is shown or
   * hidden by entity type, and 7 and 8 show the region name and icon.
   */
  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final ShapeableImageView mboundView8;

  public KozDiaPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the 12-entry array that the private
    // constructor indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private KozDiaPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves registration slots for vm.entity (0) and
    // vm.selectRegionData (1), used by updateRegistration in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[1]
        );
    // Tags are cleared because they served only to find views by index during mapping.
    this.cl.setTag(null);
    this.cvRegion.setTag(null);
    this.ivX.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.v.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so every view gets a value even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, the bindings without variables. Every mask tested in executeBindings
        // contains 8 (for example 0x8 & 0xd = 0x8), so a full invalidation refreshes all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings swaps the mask to zero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id of the view model variable
    if (6 == variableId) {
      setViewModel((com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.dia.vm.PayDiaVmKoz ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks a new view model. Masks 0xd, 0xe and 0xc all contain it, so the entity,
      // region and click bindings are all reloaded.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is vm.entity and 1 is
    // vm.selectRegionData. Any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.ProductEntityKoz>) object, fieldId);
        case 1 :
            return onChangeViewModelSelectRegionData((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.ProductEntityKoz> ViewModelEntity, int fieldId) {
    // Only fieldId 0, a change of the whole held value, dirties bit 0x1. Returning true tells the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectRegionData(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz> ViewModelSelectRegionData, int fieldId) {
    // Same rule as for the entity, but it sets bit 0x2, so only the region views are refreshed.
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
    // Copying and resetting under the lock means a change arriving during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayDiaVmKoz vm = mViewModel;
    boolean vmEntityTypeInt0 = false;
    String vmEntityTitle = null;
    String vmSelectRegionDataIconUrl = null;
    String vmSelectRegionDataNameStr = null;
    Function0<Unit> vmOnCloseClick = null;

    // 0xf covers every bit, so the view model is read only when something is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd = entity 0x1 | vm 0x4 | full 0x8, so a region change (0x2) alone skips re-reading
        // the entity.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<ProductEntityKoz> vmEntity = null;
            if (vm != null) {
                // read vm.entity
                vmEntity = vm.getEntity();
            }
            // Moves the slot 0 listener to the current field, dropping the one on a previous view
            // model's field. With a null vm, null is registered.
            updateRegistration(0, vmEntity);

            ProductEntityKoz vmEntityGet = null;
            if (vmEntity != null) {
                // read vm.entity.get()
                vmEntityGet = vmEntity.get();
            }

            // With no entity the type stays 0, so the flag for view 5 comes out true while the
            // title is null.
            int vmEntityType = 0;
            if (vmEntityGet != null) {
                // read vm.entity.get().type
                vmEntityType = vmEntityGet.getType();
                // read vm.entity.get().title
                vmEntityTitle = vmEntityGet.getTitle();
            }

            // For example, type 0 gives true and type 2 gives false. The value is passed as a
            // Boolean to setViewVisibility for view 5.
            vmEntityTypeInt0 = vmEntityType == 0;
        }
        // 0xe = region 0x2 | vm 0x4 | full 0x8. A missing region leaves both the name and the icon
        // URL null.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<CountryEntityKoz> vmSelectRegionData = null;
            if (vm != null) {
                // read vm.selectRegionData
                vmSelectRegionData = vm.getSelectRegionData();
            }
            updateRegistration(1, vmSelectRegionData);

            CountryEntityKoz vmSelectRegionDataGet = null;
            if (vmSelectRegionData != null) {
                // read vm.selectRegionData.get()
                vmSelectRegionDataGet = vmSelectRegionData.get();
            }

            if (vmSelectRegionDataGet != null) {
                // read vm.selectRegionData.get().iconUrl
                vmSelectRegionDataIconUrl = vmSelectRegionDataGet.getIconUrl();
                // read vm.selectRegionData.get().nameStr
                vmSelectRegionDataNameStr = vmSelectRegionDataGet.getNameStr();
            }
        }
        // 0xc = vm | full, so the close callback is re-read only when the view model itself is
        // replaced or all is invalidated, never on field changes.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            // read vm.onCloseClick
            vmOnCloseClick = vm.getOnCloseClick();
        }
    }

    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only when bit 0x8 is set, which happens through invalidateAll, not after view model
        // or field changes.
        ViewBindingAdapterKt.marginStatusBar(this.cl, Boolean.TRUE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // cl and cvRegion receive the view model object itself, cvRegion with an extra 0L
        // argument, while ivX and v share the close callback.
        ViewBindingAdapterKt.setViewOnClickKoz(this.cl, vm, null);
        ViewBindingAdapterKt.setViewOnClickKoz(this.cvRegion, vm, Long.valueOf(0L));
        ViewBindingAdapterKt.setViewOnClickKoz(this.ivX, vmOnCloseClick, null);
        ViewBindingAdapterKt.setViewOnClickKoz(this.v, vmOnCloseClick, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The title and view 5's visibility both come from the entity, so they update together
        // under the 0xd mask.
        TextViewBindingAdapter.setText(this.mboundView4, vmEntityTitle);
        ViewBindingAdapterKt.setViewVisibility(this.mboundView5, Boolean.valueOf(vmEntityTypeInt0), null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, vmSelectRegionDataNameStr);
        ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView8, vmSelectRegionDataIconUrl, null);
    }
  }

}
