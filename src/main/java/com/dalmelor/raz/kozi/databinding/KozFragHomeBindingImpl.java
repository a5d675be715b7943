/*
 * Keeps the home layout's SmartRefreshLayout and status-bar text view in step with a
 * HomeFragVmKoz, in both directions. Changes arrive through setViewModel, invalidateAll or the
 * three observed LiveData slots. Each of these ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits and pushes only the affected values to srl.
 * Two InverseBindingListener fields carry the layout's own refresh and load-more state back into
 * the model's LiveData, and they are handed to srl whenever the model is replaced or everything is
 * invalidated. Every read and write of mDirtyFlags is done under synchronized(this), so bits set
 * concurrently are not lost.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.HomeFragVmKoz;
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener;
import com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.SmartRefreshState;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KozFragHomeBindingImpl extends KozFragHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv is found by id, at slot 3; slots 0 to 2 hold the root, tv and srl, as the
        // private constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // writes the layout's load-more state back into viewModel.loadMore
    private InverseBindingListener srlLoadMoreAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from srl when the layout reports a change; if the view model or
            // its loadMore LiveData is null, the new state is dropped rather than stored.
            SmartRefreshState newLoadMore = SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(srl);
            // localize variables for thread safety
            HomeFragVmKoz viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<SmartRefreshState> viewModelLoadMore = null;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                viewModelLoadMore = viewModel.getLoadMore();

                viewModelJavaLangObjectNull = (viewModelLoadMore) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Storing here fires the slot 1 observer, which sets bit 0x2 and makes the
                    // next pass call setLoadMoreState with this same state.
                    viewModelLoadMore.setValue(newLoadMore);
                }
            }
        }
    };
    // writes the layout's refresh state back into viewModel.refreshing
    private InverseBindingListener srlRefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SmartRefreshState newRefreshing = SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            // localize variables for thread safety
            HomeFragVmKoz viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<SmartRefreshState> viewModelRefreshing = null;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                viewModelRefreshing = viewModel.getRefreshing();

                viewModelJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Storing here fires the slot 2 observer, which sets bit 0x4 and makes the
                    // next pass call setRefreshState with this same state.
                    viewModelRefreshing.setValue(newRefreshing);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x10. The bits mean:
     * 0x1 noMoreDataLive changed, 0x2 loadMore changed, 0x4 refreshing changed, 0x8 view model
     * replaced, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public KozFragHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: root at 0, tv at 1, srl at 2 and rv at 3, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozFragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2 for the noMoreDataLive, loadMore and refreshing
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the views reached through bindings; rv is located by its id, so its
        // tag is left alone.
        this.rootLayout.setTag(null);
        this.srl.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so that the status-bar margin and all model values get applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Every mask in executeBindings contains 0x10, so
                // this single bit forces every branch to run.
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((HomeFragVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask except the lone 0x10 check contains 0x8. A new model therefore re-reads
            // all three LiveData, re-registers their slots and reattaches the listeners, but
            // leaves the status-bar margin alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is noMoreDataLive, 1 is
        // loadMore, 2 is refreshing. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreDataLive((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMore((MutableLiveData<SmartRefreshState>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((MutableLiveData<SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataLive(MutableLiveData<Boolean> ViewModelNoMoreDataLive, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(MutableLiveData<SmartRefreshState> ViewModelLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<SmartRefreshState> ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragVmKoz viewModel = mViewModel;
        Boolean viewModelNoMoreDataLiveGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        SmartLoadDataListener srlEventOnRefresh = null;
        SmartRefreshState androidxLifecycleLiveDataSmartRefreshStateLoadMoreGetValue = null;
        MutableLiveData<Boolean> viewModelNoMoreDataLive = null;
        MutableLiveData<SmartRefreshState> viewModelLoadMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoLoadMoreLimitDataGetValue = false;
        SmartRefreshState androidxLifecycleLiveDataSmartRefreshStateRefreshingGetValue = null;
        MutableLiveData<SmartRefreshState> viewModelRefreshing = null;
        SmartLoadDataListener srlEventOnLoadMore = null;

        // 0x1f covers all five bits. For example, a loadMore change alone (0x2) passes this check
        // and then only the 0x1a blocks, so just setLoadMoreState runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model both listeners stay null and are handed on as null below.
                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        srlEventOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onLoadMore
                        srlEventOnLoadMore = viewModel.getOnLoadMore();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreDataLive
                        viewModelNoMoreDataLive = viewModel.getNoMoreDataLive();
                    }
                    // Moves slot 0's observation to the LiveData just read, so value changes on
                    // the current model's noMoreDataLive set bit 0x1.
                    updateLiveDataRegistration(0, viewModelNoMoreDataLive);


                    // safeUnbox turns a null value into false, so the enable flag is true when the
                    // LiveData or its value is null; a value of true yields false.
                    if (viewModelNoMoreDataLive != null) {
                        // read viewModel.noMoreDataLive.getValue()
                        viewModelNoMoreDataLiveGetValue = viewModelNoMoreDataLive.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreDataLive.getValue())
                    viewModelJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreDataLive.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoLoadMoreLimitDataGetValue = !(viewModelJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                    // The same pattern applies to slot 1. A null model or an empty LiveData leaves
                    // the state null, and setLoadMoreState then receives null.
                    updateLiveDataRegistration(1, viewModelLoadMore);


                    if (viewModelLoadMore != null) {
                        // read viewModel.loadMore.getValue()
                        androidxLifecycleLiveDataSmartRefreshStateLoadMoreGetValue = viewModelLoadMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        androidxLifecycleLiveDataSmartRefreshStateRefreshingGetValue = viewModelRefreshing.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for bit 0x2, 0x8 or 0x10.
            SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.srl, androidxLifecycleLiveDataSmartRefreshStateLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The flag passed is the negation of noMoreDataLive, as traced above.
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.srl, androidxDatabindingViewDataBindingSafeUnboxViewModelNoLoadMoreLimitDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, androidxLifecycleLiveDataSmartRefreshStateRefreshingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Listeners are reattached only for a new model or a full refresh (0x18), never for
            // LiveData value changes. The inverse listeners ride along so the layout can report
            // its state back.
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.srl, srlEventOnLoadMore, this.srlLoadMoreAttrChanged);
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, srlEventOnRefresh, this.srlRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the full-refresh bit 0x10, that is, after construction or
            // invalidateAll, and never on a model change.
            ViewBindingAdapterKt.marginStatusBar(this.tv, Boolean.TRUE);
        }
    }
}
