/*
 * Binds the product details screen to a ProductDetailsActVmKoz: a close image, a title, and a
 * SmartRefreshLayout. The layout's refresh and load-more states are two-way bound to the view
 * model's refreshing and loadMore LiveData, and load-more is enabled only while noMoreDataLive is
 * not true. Setting the view model, or a change in any of the three LiveData fields, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * applies only the affected adapters. State the layout reports comes back through the two
 * InverseBindingListener fields, and the one-time bit from invalidateAll triggers every group on
 * the first pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener;
import com.dalmelor.raz.lib.databinding.SmartRefreshState;

public class KozActProductDetailsBindingImpl extends KozActProductDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv is located by id, landing in slot 4 after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    /**
     * Passed to setSmartRefreshLayoutOnLoadMore in executeBindings. When invoked, it reads the
     * layout's state with getLoadMoreState and stores it in viewModel.loadMore, and skips the
     * write when the view model or the LiveData is null.
     */
    private InverseBindingListener mboundView3androidBindSmartLoadMoreAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadMore.getValue()
            //         is viewModel.loadMore.setValue(androidBindSmartLoadMoreGet)
            SmartRefreshState androidBindSmartLoadMoreGet = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(mboundView3);
            // localize variables for thread safety
            // viewModel.loadMore != null
            boolean viewModelLoadMoreJavaLangObjectNull = false;
            // viewModel.loadMore
            androidx.lifecycle.MutableLiveData<SmartRefreshState> viewModelLoadMore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLoadMore = viewModel.getLoadMore();
                viewModelLoadMoreJavaLangObjectNull = (viewModelLoadMore) != (null);
                if (viewModelLoadMoreJavaLangObjectNull) {



                    // LiveData.setValue must run on the main thread. The new value fires the
                    // observer for local field 1, which marks bit 0x2, so the next pass hands the
                    // state back through setLoadMoreState.
                    viewModelLoadMore.setValue(androidBindSmartLoadMoreGet);
                }
            }
        }
    };
    /**
     * Mirrors the load-more listener for refreshing. It is passed with onRefresh to
     * setSmartRefreshLayoutOnRefresh, copies getRefreshState into viewModel.refreshing, and that
     * write then sets bit 0x4 through onChangeViewModelRefreshing.
     */
    private InverseBindingListener mboundView3androidBindSmartRefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.getValue()
            //         is viewModel.refreshing.setValue(androidBindSmartRefreshingGet)
            SmartRefreshState androidBindSmartRefreshingGet = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getRefreshState(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshing
            androidx.lifecycle.MutableLiveData<SmartRefreshState> viewModelRefreshing = null;
            // viewModel.refreshing != null
            boolean viewModelRefreshingJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshing = viewModel.getRefreshing();
                viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingJavaLangObjectNull) {



                    viewModelRefreshing.setValue(androidBindSmartRefreshingGet);
                }
            }
        }
    };

    // dirty bits: 0x1 viewModel.noMoreDataLive, 0x2 viewModel.loadMore, 0x4 viewModel.refreshing,
    // 0x8 viewModel, 0x10 one-time bindings
    private long mDirtyFlags = -1L;
    /**
     * mapBindings gathers 5 views into the array that the private constructor unpacks by index.
     */
    public KozActProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozActProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked: local id 0 is noMoreDataLive, 1 is loadMore and 2 is
        // refreshing, each registered with updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the one-time bit. Every group mask in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c, 0x18 and 0x10) contains it, so the first pass applies
                // everything.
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
        // Accepts only variable id 6; other ids change nothing and return false.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three LiveData fields and the three callbacks
            // from the new view model, and move the observers to the new fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by local field id. Each handler marks its own bit when fieldId
        // is 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreDataLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<SmartRefreshState>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoMoreDataLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(androidx.lifecycle.MutableLiveData<SmartRefreshState> ViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<SmartRefreshState> ViewModelRefreshing, int fieldId) {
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
        // Takes and clears the flags under the lock, so a LiveData change arriving during this
        // pass marks the binding dirty again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean viewModelNoMoreDataLiveGetValue = null;
        boolean viewModelNoMoreDataLiveGetValueBoxedFalseViewModelNoMoreDataLiveGetValueUnboxFalse = false;
        SmartRefreshState viewModelLoadMoreGetValue = null;
        SmartRefreshState viewModelRefreshingGetValue = null;
        SmartLoadDataListener viewModelOnRefresh = null;
        SmartLoadDataListener viewModelOnLoadMore = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        com.dalmelor.raz.kozi.view.act.user.vm.ProductDetailsActVmKoz viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<SmartRefreshState> viewModelLoadMore = null;
        androidx.lifecycle.MutableLiveData<SmartRefreshState> viewModelRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoMoreDataLive = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers noMoreDataLive, the view model and the one-time bit. For example, a
                // pass with only 0x2 set (a loadMore change) skips this block and leaves the
                // load-more enable flag as it was.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreDataLive
                        viewModelNoMoreDataLive = viewModel.getNoMoreDataLive();
                    }
                    // The data binding library observes LiveData only once a lifecycle owner has
                    // been set on the binding; without one, later value changes never set bit 0x1.
                    updateLiveDataRegistration(0, viewModelNoMoreDataLive);


                    // safeUnbox turns a null Boolean into false before negation. So a missing
                    // value gives null → false → true and enables load-more, while true gives
                    // false and disables it.
                    if (viewModelNoMoreDataLive != null) {
                        // read viewModel.noMoreDataLive.getValue()
                        viewModelNoMoreDataLiveGetValue = viewModelNoMoreDataLive.getValue();
                    }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreDataLive.getValue()))
                    viewModelNoMoreDataLiveGetValueBoxedFalseViewModelNoMoreDataLiveGetValueUnboxFalse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGetValue));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreDataLive.getValue())))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGetValueBoxedFalseViewModelNoMoreDataLiveGetValueUnboxFalse);
                }
                // 0x1a covers loadMore, the view model or the one-time bit.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                    updateLiveDataRegistration(1, viewModelLoadMore);


                    if (viewModelLoadMore != null) {
                        // read viewModel.loadMore.getValue()
                        viewModelLoadMoreGetValue = viewModelLoadMore.getValue();
                    }
                }
                // 0x1c covers refreshing, the view model or the one-time bit. A refreshing change
                // alone (0x4) runs only this block and setRefreshState.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                }
            // The three listeners are not observed, so they are reread only when the view model
            // changes or on the one-time pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onLoadMore
                        viewModelOnLoadMore = viewModel.getOnLoadMore();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs once per invalidateAll, passing true for the close image, the refresh layout
            // and the title.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView3, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each refresh adapter receives the view model's listener together with the matching
            // inverse listener, so the layout can call into the view model and also report its new
            // state. A null view model passes null listeners.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.mboundView3, viewModelOnLoadMore, mboundView3androidBindSmartLoadMoreAttrChanged);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.mboundView3, viewModelOnRefresh, mboundView3androidBindSmartRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model, a null LiveData or an unset value hands null to setLoadMoreState.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.mboundView3, viewModelLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Load-more is enabled exactly when noMoreDataLive is not true, following the unboxing
            // traced above.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.mboundView3, (androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the refreshing listener wrote this value, the next pass hands the same state
            // back to setRefreshState.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.mboundView3, viewModelRefreshingGetValue);
        }
    }
}
