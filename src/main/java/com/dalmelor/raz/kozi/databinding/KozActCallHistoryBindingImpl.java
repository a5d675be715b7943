/*
 * Binds the call history layout to its view model, keeping a refresh layout, a title, a close
 * image and a list in step with the view model's LiveData and callbacks. Setters and LiveData
 * observers record each change as a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values to the views. Two inverse
 * listeners carry the refresh layout's own refresh and load-more state back into the view model's
 * LiveData, so state flows both ways.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActCallHistoryBindingImpl extends KozActCallHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.rv to slot 4 of the five-entry array that mapBindings fills; the constructor
        // casts that slot to the RecyclerView.
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Close image: it gets a status bar margin on full invalidation and the view model's close
     * callback as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener srlandroidBindSmartLoadMoreAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoadMore().getValue()
            com.dalmelor.raz.lib.databinding.SmartRefreshState smartRefreshStateVar = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(srl);
            // viewModel.getLoadMore().setValue(smartRefreshStateVar)
            com.dalmelor.raz.lib.ui.vm.BaseLibViewModel viewModel = mViewModel;
            // Note: viewModel may be null!
            boolean viewModelInt0 = (viewModel) != (null);
            if (viewModelInt0) {
                // read viewModel.getLoadMore()
                androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = viewModel.getLoadMore();
                // Note: viewModelLoadMore may be null!
                boolean viewModelLoadMoreInt0 = (viewModelLoadMore) != (null);
                boolean viewModelLoadMoreInt1 = false;
                if (viewModelLoadMoreInt0) {
                    viewModelLoadMoreInt1 = true;
                }
                if (viewModelLoadMoreInt1) {
                    viewModelLoadMore.setValue(smartRefreshStateVar);
                }
            }
        }
    };
    /**
     * Mirror of the load-more listener for the refresh state: it copies getRefreshState(srl) into
     * viewModel.getRefreshing() when both are non-null.
     */
    private androidx.databinding.InverseBindingListener srlandroidBindSmartRefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRefreshing().getValue()
            com.dalmelor.raz.lib.databinding.SmartRefreshState smartRefreshStateVar = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            // viewModel.getRefreshing().setValue(smartRefreshStateVar)
            com.dalmelor.raz.lib.ui.vm.BaseLibViewModel viewModel = mViewModel;
            // Note: viewModel may be null!
            boolean viewModelInt0 = (viewModel) != (null);
            if (viewModelInt0) {
                // read viewModel.getRefreshing()
                androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = viewModel.getRefreshing();
                // Note: viewModelRefreshing may be null!
                boolean viewModelRefreshingInt0 = (viewModelRefreshing) != (null);
                boolean viewModelRefreshingInt1 = false;
                if (viewModelRefreshingInt0) {
                    viewModelRefreshingInt1 = true;
                }
                if (viewModelRefreshingInt1) {
                    viewModelRefreshing.setValue(smartRefreshStateVar);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public KozActCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 close image, 2 title, 3 refresh layout, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozActCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 noMoreDataLive, 1 loadMore, 2
        // refreshing, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.srl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings applies every binding, including the one-time
        // status bar margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 noMoreDataLive, 0x2 loadMore, 0x4 refreshing, 0x8 view model
                // replaced, 0x10 full invalidation. Assigning rather than OR-ing is fine because
                // 0x10 already selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read every view model getter, since any of them may
            // differ on the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreDataLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataLive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNoMoreDataLive, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelRefreshing, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet = false;
        java.lang.Boolean viewModelNoMoreDataLiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet1 = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelNoMoreDataLive = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = null;
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelLoadMoreValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        boolean viewModelInt0 = false;
        com.dalmelor.raz.kozi.view.act.user.vm.CallHistoryActVmKoz viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelRefreshingValue = null;
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnRefresh = null;
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnLoadMore = null;

        // 0x1f is the union of all bits. With a null view model every getter is skipped and the
        // locals keep their null or false defaults, which are still pushed to the views below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read viewModel
            viewModelInt0 = (viewModel) != (null);
            // 0x18 means the view model was replaced or everything was invalidated; the three
            // callbacks change only then, because they are not LiveData.
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModelInt0) {
                    viewModelOnRefresh = viewModel.getOnRefresh();
                }
                else {
                    viewModelOnRefresh = null;
                }
                if(viewModelInt0) {
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
                else {
                    viewModelOnCloseClick = null;
                }
                if(viewModelInt0) {
                    viewModelOnLoadMore = viewModel.getOnLoadMore();
                }
                else {
                    viewModelOnLoadMore = null;
                }
            }
            // 0x19 also fires on bit 0x1 alone. If only noMoreDataLive changes, this block and the
            // load-more-enable update run, while loadMore and refreshing are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelInt0) {
                    viewModelNoMoreDataLive = viewModel.getNoMoreDataLive();
                }
                // Called even when the LiveData is null, so slot 0 always tracks the current view
                // model's LiveData rather than one from an earlier view model.
                updateLiveDataRegistration(0, viewModelNoMoreDataLive);

                if (viewModelNoMoreDataLive != null) {
                    // read viewModel.getNoMoreDataLive().getValue()
                    viewModelNoMoreDataLiveGet = viewModelNoMoreDataLive.getValue();
                }

                // load more stays enabled while there is more data
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGet);
                // safeUnbox turns null into false. Value TRUE gives enable false; FALSE or null
                // gives enable true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet1));
            }
            // Bit 0x2 or a view model change re-reads the load-more state and re-registers slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelInt0) {
                    viewModelLoadMore = viewModel.getLoadMore();
                }
                updateLiveDataRegistration(1, viewModelLoadMore);


                if (viewModelLoadMore != null) {
                    // read viewModel.getLoadMore().getValue()
                    viewModelLoadMoreValue = viewModelLoadMore.getValue();
                }
            }
            // Bit 0x4 or a view model change re-reads the refresh state and re-registers slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelInt0) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.getRefreshing().getValue()
                    viewModelRefreshingValue = viewModelRefreshing.getValue();
                }
            }
        }
        // Runs only on full invalidation, so the margins are applied once and not again when the
        // view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, java.lang.Boolean.TRUE);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
            // The inverse listeners go in together with the callbacks, so the refresh layout's
            // state changes can reach the view model's LiveData.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.srl, viewModelOnLoadMore, srlandroidBindSmartLoadMoreAttrChanged);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, srlandroidBindSmartRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null state reaches the adapter when the view model or its LiveData is null.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.srl, viewModelLoadMoreValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.srl, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreDataLiveGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the refreshing LiveData value into srl; the inverse listener writes the
            // layout's own changes back the other way.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingValue);
        }
    }
}
