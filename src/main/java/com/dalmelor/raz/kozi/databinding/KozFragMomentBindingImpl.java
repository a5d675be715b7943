/*
 * Binds the moment screen layout to a MomentFragVmKoz and drives two included layouts, the
 * empty-state view and the send-gift panel, as child bindings. The view model's refreshing and
 * loadMore LiveData set the SmartRefreshLayout's states and receive its changes back through
 * inverse listeners. noMoreDataLive switches load-more on or off, and showGift sets the visibility
 * of v. The view model is also handed to the send-gift child and to v's click adapter. Changes
 * only set bits in mDirtyFlags; executeBindings takes them, updates the matching views and then
 * runs both children's pending bindings.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalmelor.raz.kozi.R;

public class KozFragMomentBindingImpl extends KozFragMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root, 1 is tv, 2 is srl, 3 is v, 4 and 5 are the included
        // layouts, and 6–10 are the id-only views listed below. The includes are declared on slot
        // 0, the root: koz_layout_empty goes to slot 4 and koz_send_gift to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"koz_layout_empty", "koz_send_gift"},
            new int[] {4, 5},
            new int[] {R.layout.koz_layout_empty, R.layout.koz_send_gift});
        // These views have ids but no expressions, so they are located by id, not by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_post, 6);
        sViewsWithIds.put(R.id.flip, 7);
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.iv_x, 9);
        sViewsWithIds.put(R.id.lav_tip, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener srlandroidBindSmartLoadMoreAttrChanged = new InverseBindingListener() {
        // Copies srl's current load-more state into viewModel.loadMore. If the view model or that
        // LiveData is null, nothing is written. When the LiveData is observed, the write comes
        // back as bit 0x2 and the state is applied to srl again on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadMore
            com.dalmelor.raz.lib.databinding.SmartRefreshState it = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getLoadMoreState(srl);
            // viewModel
            com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz viewModel = mViewModel;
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
        // Same pattern for refresh state, writing into viewModel.refreshing, which comes back as
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing
            com.dalmelor.raz.lib.databinding.SmartRefreshState it = com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            // viewModel
            com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz viewModel = mViewModel;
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
     * Bits: 0x1 is iEmpty, 0x2 is loadMore, 0x4 is refreshing, 0x8 is clSendGift, 0x10 is
     * noMoreDataLive, 0x20 is showGift, 0x40 is a new view model and 0x80 is full invalidation.
     * The field starts with all bits set and is replaced with 0x80 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public KozFragMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KozFragMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, numbered the same way as the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.dalmelor.raz.kozi.databinding.KozSendGiftBinding) bindings[5]
            , (se.emilsjolander.flipview.FlipView) bindings[7]
            , (com.dalmelor.raz.kozi.databinding.KozLayoutEmptyBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these bound views.
        this.srl.setTag(null);
        this.tv.setTag(null);
        this.v.setTag(null);
        // Links each included binding to this one as its container before the first invalidation.
        setContainedBinding(this.clSendGift);
        setContainedBinding(this.iEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask executeBindings tests (0xf6, 0xc0, 0xc2, 0xc4, 0xd0,
                // 0xe0 and 0x80), so it reapplies every view of this layout.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of the pass
        // fully rebind them too.
        iEmpty.invalidateAll();
        clSendGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, since the children run inside this
        // binding's pass.
        if (iEmpty.hasPendingBindings()) {
            return true;
        }
        if (clSendGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel. Any other id is reported back as not set.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 matches every view-model mask but not 0x80. So a new view model reapplies
            // the callbacks, both states, load-more enable and visibility, but not the status-bar
            // margin.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so LiveData in their own expressions follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        iEmpty.setLifecycleOwner(lifecycleOwner);
        clSendGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 4 and 5 are the LiveData registered in executeBindings. Slots 0 and 3 arrive
        // as the two included bindings, as the casts show.
        switch (localFieldId) {
            case 0 :
                return onChangeIEmpty((com.dalmelor.raz.kozi.databinding.KozLayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMore((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
            case 3 :
                return onChangeClSendGift((com.dalmelor.raz.kozi.databinding.KozSendGiftBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNoMoreDataLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIEmpty(com.dalmelor.raz.kozi.databinding.KozLayoutEmptyBinding IEmpty, int fieldId) {
        // Bit 0x1 here, like 0x8 from clSendGift, matches no mask in executeBindings. Such a
        // change therefore leads only to the children's executeBindingsOn calls at the end of the
        // pass.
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
    private boolean onChangeClSendGift(com.dalmelor.raz.kozi.databinding.KozSendGiftBinding ClSendGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoMoreDataLive, int fieldId) {
        // Only fieldId 0 marks the bit, the same rule as the other handlers. A Boolean LiveData is
        // unboxed later, in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change made mid-pass sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loadMore.getValue()
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelLoadMoreValue = null;
        // viewModel.refreshing.getValue()
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelRefreshingValue = null;
        // viewModel
        com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz viewModel = mViewModel;
        // viewModel.showGift.getValue()
        java.lang.Boolean viewModelShowGiftGetValue = null;
        // viewModel.noMoreDataLive
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoMoreDataLive = null;
        // viewModel.showGift
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGift = null;
        // viewModel.noMoreDataLive.getValue()
        java.lang.Boolean viewModelNoMoreDataLiveGetValue = null;
        // viewModel.loadMore
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelLoadMore = null;
        // !safeUnbox(viewModel.noMoreDataLive.getValue())
        boolean viewModelNoMoreData = false;
        // viewModel.refreshing
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;
        // viewModel.onLoadMore
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnLoadMore = null;
        // viewModel.onRefresh
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnRefresh = null;

        // 0xf6 is every bit except the child bits 0x1 and 0x8. Example: a showGift change alone
        // gives 0x20, which passes 0xf6 and 0xe0 only. So just viewModel.showGift is reread, and
        // only setViewVisibility runs below.
        if ((dirtyFlags & 0xf6L) != 0) {
            // onRefresh and onLoadMore are plain values, reread only on a new view model or a full
            // invalidation. With no view model both stay null.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onLoadMore
                        viewModelOnLoadMore = viewModel.getOnLoadMore();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                    // Points observed slot 1 at the current loadMore LiveData, or at nothing when
                    // it is null, before reading its value.
                    updateLiveDataRegistration(1, viewModelLoadMore);


                    if (viewModelLoadMore != null) {
                        // read viewModel.loadMore.getValue()
                        viewModelLoadMoreValue = viewModelLoadMore.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Same registration for refreshing, on slot 2.
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingValue = viewModelRefreshing.getValue();
                    }
            }
            // Example: a noMoreDataLive value of true makes viewModelNoMoreData false, which
            // disables load-more. A null LiveData or a null value unboxes to false, so load-more
            // ends up enabled.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noMoreDataLive
                        viewModelNoMoreDataLive = viewModel.getNoMoreDataLive();
                    }
                    // Slot 4 observes noMoreDataLive, so flipping it marks bit 0x10.
                    updateLiveDataRegistration(4, viewModelNoMoreDataLive);


                    if (viewModelNoMoreDataLive != null) {
                        // read viewModel.noMoreDataLive.getValue()
                        viewModelNoMoreDataLiveGetValue = viewModelNoMoreDataLive.getValue();
                    }


                    // load more stays enabled while there is more data
                    viewModelNoMoreData = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataLiveGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showGift
                        viewModelShowGift = viewModel.getShowGift();
                    }
                    // Slot 5 observes showGift, so flipping it marks bit 0x20.
                    updateLiveDataRegistration(5, viewModelShowGift);


                    if (viewModelShowGift != null) {
                        // read viewModel.showGift.getValue()
                        viewModelShowGiftGetValue = viewModelShowGift.getValue();
                    }
            }
        }
        // Runs on a new view model or a full invalidation. It hands the same view model to the
        // send-gift child, installs both srl callbacks with their inverse listeners, and passes
        // the view model to v's click adapter, all of which are null when no view model is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.clSendGift.setViewModel(viewModel);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnLoadMore(this.srl, viewModelOnLoadMore, srlandroidBindSmartLoadMoreAttrChanged);
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, srlandroidBindSmartRefreshingAttrChanged);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.v, viewModel, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setLoadMoreState(this.srl, viewModelLoadMoreValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutLoadMoreEnable(this.srl, viewModelNoMoreData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingValue);
        }
        // The status-bar margin on tv is applied only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tv, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.v, viewModelShowGiftGetValue, null);
        }
        // Children bind after this layout's own views, so by the time clSendGift runs it already
        // holds the view model set above.
        executeBindingsOn(iEmpty);
        executeBindingsOn(clSendGift);
    }
}
