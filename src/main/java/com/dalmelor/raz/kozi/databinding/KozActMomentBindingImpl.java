/*
 * Binding for the koz_act_moment screen. It keeps a bitmask of pending changes, which
 * setViewModel, invalidateAll and three observed view-model values feed, and executeBindings turns
 * the set bits into view updates. isMine picks the title text, the loadMore and refreshing
 * LiveData drive the SmartRefreshLayout state, and the view model supplies the close and refresh
 * callbacks. Two inverse listeners copy state changes made inside the refresh layout back into
 * those LiveData, which closes a two-way loop. Dirty bits are read and written only under the
 * instance lock.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KozActMomentBindingImpl extends KozActMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings finds the list by this id and stores it in slot 4. Slots 0 to 3 are the
        // views that the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivClose;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    // inverse binding
    private InverseBindingListener refreshLayoutLoadMoreAttrChanged = new InverseBindingListener() {
        // The load-more adapter calls this when the layout's own load-more state changes. It
        // copies that state into viewModel.loadMore and drops it when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadMore.smartRefreshState
            //         is viewModel.loadMore.setValue((com.dalmelor.raz.lib.databinding.SmartRefreshState) loadMoreState)
            com.dalmelor.raz.lib.databinding.SmartRefreshState loadMoreState = SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz viewModel = mViewModel;
            // viewModel.loadMore != null
            boolean viewModelLoadMoreNotNull = false;
            // viewModel.loadMore
            androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = null;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelLoadMore = viewModel.getLoadMore();

                viewModelLoadMoreNotNull = (viewModelLoadMore) != (null);
                if (viewModelLoadMoreNotNull) {




                    // MutableLiveData.setValue must run on the main thread. The new value also
                    // reaches onFieldChange slot 1, which sets 0x2, so the next pass pushes the
                    // state back to the layout.
                    viewModelLoadMore.setValue(((com.dalmelor.raz.lib.databinding.SmartRefreshState) loadMoreState));
                }
            }
        }
    };
    private InverseBindingListener refreshLayoutRefreshingAttrChanged = new InverseBindingListener() {
        // This is the refresh counterpart of the listener above. It writes the layout's refresh
        // state into viewModel.refreshing, or drops it when either the view model or refreshing is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.smartRefreshState
            //         is viewModel.refreshing.setValue((com.dalmelor.raz.lib.databinding.SmartRefreshState) refreshState)
            com.dalmelor.raz.lib.databinding.SmartRefreshState refreshState = SmartRefreshLayoutBindingAdapterKt.getRefreshState(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz viewModel = mViewModel;
            // viewModel.refreshing != null
            boolean viewModelRefreshingNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.refreshing
            androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelRefreshing = viewModel.getRefreshing();

                viewModelRefreshingNotNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingNotNull) {




                    // Because refreshing is observed in slot 2, this write sets 0x4 and causes
                    // setRefreshState to run again on the next pass.
                    viewModelRefreshing.setValue(((com.dalmelor.raz.lib.databinding.SmartRefreshState) refreshState));
                }
            }
        }
    };
    /**
     * Bits: 0x1 isMine changed, 0x2 loadMore changed, 0x4 refreshing changed, 0x8 new view model,
     * 0x10 full rebind. The value starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public KozActMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 5 views: 0 the root ConstraintLayout, 1 the close image, 2 the title,
        // 3 the refresh layout, 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KozActMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 isMine, 1 loadMore, 2 refreshing. These match the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only for mapping and are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this instance, so a later bind on the same view returns this
        // binding.
        setRootTag(root);
        // Sets 0x10 so the first executeBindings runs the one-time setup as well as every
        // view-model read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of every mask that executeBindings tests, so
            // every block runs anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz) variable);
        } else {
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of the masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads
            // every property and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding's own viewModel property (id 6). This is separate
        // from scheduling the view update.
        notifyPropertyChanged(6);
        // Only schedules executeBindings, so several setter calls before the next frame merge into
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelIsMine(androidx.databinding.ObservableBoolean ViewModelIsMine, int fieldId) {
        // Field id 0 is the whole value. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnRefresh = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelIsMine = null;
        com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        boolean viewModelIsMineGetBooleanId = false;
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelLoadMoreGetValue = null;
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelRefreshingGetValue = null;

        // Only view-model reads happen inside this block. Example: setViewModel alone gives 0x8,
        // which matches all four masks below, while an isMine change alone gives 0x1, which
        // matches only 0x19.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMine
                        viewModelIsMine = viewModel.isMine();
                    }
                    // When there is no view model this passes null, which stops observing the
                    // previous ObservableBoolean.
                    updateRegistration(0, viewModelIsMine);


                    // A null view model or isMine leaves the flag false, so the title is
                    // koz_moment. When isMine is true the title is koz_my_post.
                    if (viewModelIsMine != null) {
                        // read viewModel.isMine.get()
                        viewModelIsMineGetBooleanId = viewModelIsMine.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsMineGetBooleanId) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.isMine.get() ? @string/koz_my_post : @string/koz_moment
                    viewModelTitle = ((viewModelIsMineGetBooleanId) ? (tvTitle.getResources().getString(R.string.koz_my_post)) : (tvTitle.getResources().getString(R.string.koz_moment)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                    // Observes loadMore in slot 1, so each new value sets 0x2.
                    updateLiveDataRegistration(1, viewModelLoadMore);


                    // A null LiveData or an unset value passes null to setLoadMoreState.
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
                    // Observes refreshing in slot 2, so each new value sets 0x4.
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
            }
        }
        // This runs only after invalidateAll. It applies status-bar margins to the close image and
        // the title, and passes false to the load-more enable adapter. It gives no load-more
        // callback but still installs the inverse listener, so layout state changes keep reaching
        // viewModel.loadMore.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivClose, true);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.refreshLayout, false);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.refreshLayout, (com.dalmelor.raz.lib.databinding.SmartLoadDataListener) null, refreshLayoutLoadMoreAttrChanged);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        // Rebinds the close click and the refresh callback whenever the view model is replaced.
        // The refreshing inverse listener is passed with the callback.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivClose, viewModelOnCloseClick, null);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.refreshLayout, viewModelOnRefresh, refreshLayoutRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a loadMore change, a new view model or a full rebind, but not for an isMine
            // or refreshing change.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.refreshLayout, viewModelLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a refreshing change, a new view model or a full rebind.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.refreshLayout, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelTitle is computed only under 0x19, which is the same mask that guards this
            // call, so it is never written with a stale null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }

}
