/*
 * Binds the message screen layout to a MessageFragVmKoz. The view model's refreshing and loadMore
 * LiveData set the SmartRefreshLayout's states, and two inverse listeners write the layout's own
 * state changes back into those LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Load-more is switched off here with a null load-more
 * callback, so only refresh receives the view model's listener.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozFragMessageBindingImpl extends KozFragMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 3–5 hold views that have ids but no expressions. The constructor's casts show that
        // slot 0 is the root, slot 1 is tv and slot 2 is srl, which gives 6 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener srlandroidBindSmartLoadMoreAttrChanged = new InverseBindingListener() {
        // Runs when the refresh layout reports a load-more state change. It reads the layout's
        // current state and stores it in viewModel.loadMore. If the view model or its LiveData is
        // null, nothing is written. When this binding observes that LiveData, the setValue comes
        // back through onChangeViewModelLoadMore as bit 0x1, and the next pass applies the same
        // state to srl again.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadMore
            com.dalmelor.raz.lib.databinding.SmartRefreshState it = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(srl);
            // viewModel
            com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz viewModel = mViewModel;
            // viewModel.getLoadMore() != null
            boolean viewModelGetLoadMoreJavaLangObjectNull = false;
            // viewModel.getLoadMore()
            androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelGetLoadMore = null;



            viewModelGetLoadMoreJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetLoadMoreJavaLangObjectNull) {


                viewModelGetLoadMore = viewModel.getLoadMore();

                viewModelGetLoadMoreJavaLangObjectNull = (viewModelGetLoadMore) != (null);
                if (viewModelGetLoadMoreJavaLangObjectNull) {




                    viewModelGetLoadMore.setValue(((com.dalmelor.raz.lib.databinding.SmartRefreshState) (it)));
                }
            }
        }
    };
    private InverseBindingListener srlandroidBindSmartRefreshingAttrChanged = new InverseBindingListener() {
        // Counterpart of the load-more listener for refresh state: it copies srl's refresh state
        // into viewModel.refreshing, with the same null guards and the same round trip through bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing
            com.dalmelor.raz.lib.databinding.SmartRefreshState it = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            // viewModel
            com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz viewModel = mViewModel;
            // viewModel.getRefreshing() != null
            boolean viewModelGetRefreshingJavaLangObjectNull = false;
            // viewModel.getRefreshing()
            androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelGetRefreshing = null;



            viewModelGetRefreshingJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetRefreshingJavaLangObjectNull) {


                viewModelGetRefreshing = viewModel.getRefreshing();

                viewModelGetRefreshingJavaLangObjectNull = (viewModelGetRefreshing) != (null);
                if (viewModelGetRefreshingJavaLangObjectNull) {




                    viewModelGetRefreshing.setValue(((com.dalmelor.raz.lib.databinding.SmartRefreshState) (it)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 is loadMore, 0x2 is refreshing, 0x4 is a new view model and 0x8 is full
     * invalidation. The field starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x8. Every read and write takes the lock on this, because setters and
     * LiveData callbacks mark bits while executeBindings is taking them.
     */
    private long mDirtyFlags = -1L;

    public KozFragMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree, using sViewsWithIds to place
        // the id-only views in slots 3–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozFragMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 is viewModel.loadMore and slot 1 is
        // viewModel.refreshing, the same numbering that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so they stay free for
        // other use.
        this.mboundView0.setTag(null);
        this.srl.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 on its own falls inside
                // every mask executeBindings tests (0xf, 0xc, 0xd, 0xe and 0x8). It therefore
                // forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or a LiveData change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel. Any other id is ignored and reported back as not
        // set.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xe but not 0x8. So a new view model rereads
            // onRefresh, loadMore and refreshing, while the load-more disable and the status-bar
            // margin stay as first applied.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's viewModel property that it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Slots 0 and 1 are the only ones registered here, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMore(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelLoadMore, int fieldId) {
        // Only fieldId 0 marks the loadMore bit. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelRefreshing, int fieldId) {
        // Same rule for refreshing, marking bit 0x2.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loadMore.getValue()
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelLoadMoreValue = null;
        // viewModel.refreshing.getValue()
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelRefreshingValue = null;
        // viewModel
        com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz viewModel = mViewModel;
        // viewModel.loadMore
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = null;
        // viewModel.refreshing
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;
        // viewModel.onRefresh
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnRefresh = null;

        // 0xf is the union of all four bits. Example: a loadMore change alone gives 0x1, which
        // passes 0xf and 0xd but fails 0xc and 0xe. So only viewModel.loadMore is reread, and only
        // setLoadMoreState runs below.
        if ((dirtyFlags & 0xfL) != 0) {
            // onRefresh is read as a plain value, not LiveData, so it is reread only on a new view
            // model or a full invalidation. With no view model it stays null.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.onRefresh
                    viewModelOnRefresh = ((viewModel != null) ? viewModel.getOnRefresh() : null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                    // Points observed slot 0 at the current LiveData, or at nothing when it is
                    // null. This happens before getValue, so later changes to that LiveData mark
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelLoadMore);


                    // With no view model or no LiveData the value stays null, and it is still
                    // passed to setLoadMoreState below.
                    if (viewModelLoadMore != null) {
                        // read viewModel.loadMore.getValue()
                        viewModelLoadMoreValue = viewModelLoadMore.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Same registration for refreshing, on slot 1.
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingValue = viewModelRefreshing.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.srl, viewModelLoadMoreValue);
        }
        // Only a full invalidation reaches here. Load-more is disabled and given a null callback,
        // though its inverse listener is still passed along with it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.srl, false);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.srl, (com.dalmelor.raz.lib.databinding.SmartLoadDataListener) null, srlandroidBindSmartLoadMoreAttrChanged);
            // The status-bar margin on tv is applied once per full invalidation, not on each new
            // view model.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tv, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingValue);
        }
        // Whenever the view model changes, the refresh callback is replaced along with its inverse
        // listener. A null view model therefore installs a null callback.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, srlandroidBindSmartRefreshingAttrChanged);
        }
    }
}
