/*
 * Connects a product-shop screen's views to a ProductShopActVmKoz view model. It observes the
 * model's showRegion and balance LiveData and its selectRegionData ObservableField, and pushes
 * their current values into the views. A change reaches onFieldChange, which sets one bit per
 * source in mDirtyFlags; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads only the sources whose
 * masks overlap them, re-registers their observers, and updates only the matching views. Bit 0x10
 * marks a full pass, which also runs the one-time status-bar margin and typeface setup.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozActProductShopBindingImpl extends KozActProductShopBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only carry an id get slots 8 to 13 of the bindings array; slots 0 to 7 hold
        // the views that have binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.cl_region, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Top image view that gets the status-bar margin and the close click handler; it is not
     * exposed as a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the icon of the selected region.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;

    public KozActProductShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, slots 0 to 13, which must cover the highest index, 13, used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KozActProductShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0, 1 and 2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                );
        // Clears the layout tags that mapBindings used to find each bound view once that view has
        // been captured.
        this.ivToProductFlow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProduct.setTag(null);
        this.tvRegion.setTag(null);
        this.tvTitle.setTag(null);
        this.v.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass is a
        // full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone overlaps every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18, 0x10), so no lower bit is needed.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts. Any other id stores nothing and returns
        // false, and an object that is not a ProductShopActVmKoz makes the cast throw.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz ViewModel) {
        // Bit 0x8 overlaps every data mask, so the next pass re-reads all four model members
        // against the new model and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration (0 showRegion, 1 balance, 2
        // selectRegionData). A true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRegion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectRegionData((androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRegion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRegion, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty; any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectRegionData(androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz> ViewModelSelectRegionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;
        com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRegion = null;
        androidx.databinding.ObservableField<com.dalmelor.raz.kozi.model.entity.CountryEntityKoz> viewModelSelectRegionData = null;
        java.lang.String viewModelSelectRegionDataIconUrl = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.Boolean viewModelShowRegionGetValue = null;
        java.lang.String viewModelSelectRegionDataNameStr = null;
        com.dalmelor.raz.kozi.model.entity.CountryEntityKoz viewModelSelectRegionDataGet = null;

        // Example: if only balance changed, dirtyFlags is 0x2. Then 0x19&0x2 is 0, 0x1a&0x2 is
        // 0x2, 0x1c&0x2 is 0 and 0x18&0x2 is 0, so only balance is re-read and only tvProduct's
        // text is set.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRegion
                    viewModelShowRegion = viewModel.getShowRegion();
                }
                // Registers again on each matching pass, even with null, which drops the observer
                // on a LiveData the model no longer returns. The LiveData is observed only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelShowRegion);


                // With a null model or LiveData the value stays null and is passed to
                // setViewVisibility as null.
                if (viewModelShowRegion != null) {
                    // read viewModel.showRegion.getValue()
                    viewModelShowRegionGetValue = viewModelShowRegion.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                updateLiveDataRegistration(1, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectRegionData
                    viewModelSelectRegionData = viewModel.getSelectRegionData();
                }
                // Uses updateRegistration rather than the LiveData variant because an
                // ObservableField reports changes through Observable callbacks.
                updateRegistration(2, viewModelSelectRegionData);


                if (viewModelSelectRegionData != null) {
                    // read viewModel.selectRegionData.get()
                    viewModelSelectRegionDataGet = viewModelSelectRegionData.get();
                }


                // If no region is selected, the icon URL and the name both stay null and are
                // written to the views as null.
                if (viewModelSelectRegionDataGet != null) {
                    // read viewModel.selectRegionData.get().iconUrl
                    viewModelSelectRegionDataIconUrl = viewModelSelectRegionDataGet.getIconUrl();
                    // read viewModel.selectRegionData.get().nameStr
                    viewModelSelectRegionDataNameStr = viewModelSelectRegionDataGet.getNameStr();
                }
        }
        // onCloseClick is not observed, so it is read only on a full pass or when the model is
        // replaced.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // Only bit 0x10 reaches this block, so the margins and typeface are applied on the first
        // pass and after invalidateAll, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivToProductFlow, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            com.dalmelor.raz.kozi.databinding.TextViewBindingAdapterKt.setTypeface(this.tvProduct, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the close handler on the top image; with a null model the handler passed is
            // null.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The icon and the region name are written together because both come from the same
            // selected entity.
            com.dalmelor.raz.kozi.databinding.ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView6, viewModelSelectRegionDataIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, viewModelSelectRegionDataNameStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.v, viewModelShowRegionGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRegion
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.selectRegionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
