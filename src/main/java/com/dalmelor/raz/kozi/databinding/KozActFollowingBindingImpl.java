/*
 * Keeps the SmartRefreshLayout, the title and an image view in step with FollowingActVmKoz.
 * Changes arrive two ways: setViewModel marks the whole model dirty, and three observed LiveData
 * slots (noMoreDataLive, loadMore, refreshing) mark their own bits through onFieldChange. Each
 * sets a bit in mDirtyFlags, and executeBindings then snapshots and clears the bits, reads only
 * the values whose bits are set, and pushes them to the views. In the other direction, the two
 * inverse listeners copy the layout's refresh and load-more state back into the model's
 * MutableLiveData.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.FollowingActVmKoz;
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener;
import com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.SmartRefreshState;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class KozActFollowingBindingImpl extends KozActFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 4);
    }
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Image view from slot 1 with no public field; it is kept here so executeBindings can set its
     * margin and its onCloseClick handler.
     */
    @NonNull
    private final ImageView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener loadMoreAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadMore
            SmartRefreshState callbackArg_0 = SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(srl);
            FollowingActVmKoz viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<SmartRefreshState> viewModelLoadMore = viewModel.getLoadMore();
                if (viewModelLoadMore != null) {
                    viewModelLoadMore.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Handed to setSmartRefreshLayoutOnRefresh; when invoked it copies the layout's refresh state
     * into viewModel.refreshing, skipping silently when the model or that LiveData is null.
     */
    private InverseBindingListener refreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing
            SmartRefreshState callbackArg_0 = SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            FollowingActVmKoz viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<SmartRefreshState> viewModelRefreshing = viewModel.getRefreshing();
                if (viewModelRefreshing != null) {
                    viewModelRefreshing.setValue(callbackArg_0);
                }
            }
        }
    };

    public KozActFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, title 2, refresh layout 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozActFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three LiveData slots registered in executeBindings: 0
        // noMoreDataLive, 1 loadMore, 2 refreshing.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Views mapped through their binding tags have those tags reset to null once found.
        this.srl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit; every mask tested in executeBindings (0x1f,
                // 0x18, 0x19, 0x1a, 0x1c) includes it, so the first pass performs every read and
                // view update, and the status-bar margins are applied only then.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((FollowingActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowingActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model reference itself; every mask except 0x10 alone includes it,
            // so a new model rereads all three LiveData values and the three handlers.
            mDirtyFlags |= 0x8L;
        }
        // 6 is the same viewModel id used in setVariable; observers of this property are notified
        // before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an id outside 0 to 2
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreDataLive(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelLoadMore(((MutableLiveData<SmartRefreshState>) object), fieldId);
            case 2 :
                return onChangeViewModelRefreshing(((MutableLiveData<SmartRefreshState>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataLive(MutableLiveData<Boolean> ViewModelNoMoreDataLive, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(MutableLiveData<SmartRefreshState> ViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<SmartRefreshState> ViewModelRefreshing, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartLoadDataListener viewModelOnRefresh = null;
        FollowingActVmKoz viewModel = mViewModel;
        SmartRefreshState viewModelRefreshingGetValue = null;
        SmartRefreshState viewModelLoadMoreGetValue = null;
        LiveData<Boolean> viewModelNoMoreDataLive = null;
        Boolean viewModelNoMoreDataLiveGetValue = null;
        Function0<Unit> viewModelOnCloseClick = null;
        SmartLoadDataListener viewModelOnLoadMore = null;
        MutableLiveData<SmartRefreshState> viewModelLoadMore = null;
        boolean viewModelNoMoreDataLiveBooleanViewModelNoMoreDataLive = false;
        MutableLiveData<SmartRefreshState> viewModelRefreshing = null;

        // 0x1f covers all five bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The handlers are not observed, so they are reread only when the model bit or the
            // initial bit is set.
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
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreDataLive
                        viewModelNoMoreDataLive = viewModel.getNoMoreDataLive();
                    }
                    // Registration runs even when the LiveData is null, so clearing the model also
                    // stops observing the previous noMoreDataLive in slot 0.
                    updateLiveDataRegistration(0, viewModelNoMoreDataLive);
                    if (viewModelNoMoreDataLive != null) {
                        // read viewModel.noMoreDataLive.getValue()
                        viewModelNoMoreDataLiveGetValue = viewModelNoMoreDataLive.getValue();
                    }

                    // read !safeUnbox(viewModel.noMoreDataLive.getValue())
                    viewModelNoMoreDataLiveBooleanViewModelNoMoreDataLive = !ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGetValue);
            }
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
        }
        // Runs only on the initial pass, so each of the two views gets its status-bar margin once.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The close handler and both refresh listeners are set together; the inverse listeners
            // go along so state changes made by the layout flow back to the model.
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.srl, viewModelOnLoadMore, loadMoreAttrChanged);
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, refreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the model or its loadMore LiveData is missing, a null state is passed through.
            SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.srl, viewModelLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: noMoreDataLive holding true yields false here, turning load-more off.
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.srl, viewModelNoMoreDataLiveBooleanViewModelNoMoreDataLive);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Like the load-more state, a missing model or LiveData passes null as the refresh
            // state.
            SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreDataLive
        flag 1 (0x2L): viewModel.loadMore
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
      flag mapping end*/
}
