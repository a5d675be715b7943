/*
 * Binding for the koz_act_official screen. Setting a view model, calling invalidateAll, or a
 * change in one of two observed values sets a dirty bit, and executeBindings reads from the view
 * model only what those bits need before updating views. canRefresh controls whether srl accepts
 * refresh, the refreshing LiveData sets its refresh state, and an inverse listener writes the
 * layout's own refresh state back into that LiveData. The close image and srl receive the view
 * model's close and refresh callbacks.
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

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz;
import com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KozActOfficialBindingImpl extends KozActOfficialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and stored in slot 4. The other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivClose;
    // inverse binding
    private InverseBindingListener srlRefreshingAttrChanged = new InverseBindingListener() {
        // The refresh adapter calls this when srl changes its own refresh state. It stores that
        // state in viewModel.refreshing and drops it when the view model or refreshing is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.smartRefreshState
            //         is viewModel.refreshing.setValue((com.dalmelor.raz.lib.databinding.SmartRefreshState) refreshState)
            com.dalmelor.raz.lib.databinding.SmartRefreshState refreshState = SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            // localize variables for thread safety
            // viewModel
            com.dalmelor.raz.kozi.view.act.chat.vm.OfficialActVmKoz viewModel = mViewModel;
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




                    // setValue must run on the main thread. Because refreshing is observed in slot
                    // 1, the write sets 0x2 and srl is updated with the same state on the next
                    // pass.
                    viewModelRefreshing.setValue(((com.dalmelor.raz.lib.databinding.SmartRefreshState) refreshState));
                }
            }
        }
    };
    /**
     * Bits: 0x1 canRefresh changed, 0x2 refreshing changed, 0x4 new view model, 0x8 full rebind.
     * The value starts with all bits set until invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public KozActOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: 0 the root ConstraintLayout, 1 the close image, 2 the title, 3 srl, 4 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KozActOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 observable slots: 0 canRefresh, 1 refreshing.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        // The mapping tags are cleared once the views are held in fields.
        this.srl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so one assignment is enough to run
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((OfficialActVmKoz) variable);
        } else {
            // An unknown variable id is reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfficialActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new view model re-reads the callbacks,
            // canRefresh and refreshing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // Schedules one pass, so changes made before it runs are merged.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a case makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelCanRefresh(androidx.databinding.ObservableBoolean ViewModelCanRefresh, int fieldId) {
        // Only a whole-value change (id 0) marks canRefresh dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.lib.databinding.SmartLoadDataListener viewModelOnRefresh = null;
        com.dalmelor.raz.lib.databinding.SmartRefreshState viewModelRefreshingGetValue = null;
        androidx.databinding.ObservableBoolean viewModelCanRefresh = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.lib.databinding.SmartRefreshState> viewModelRefreshing = null;
        OfficialActVmKoz viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        boolean viewModelCanRefreshGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a canRefresh change alone gives 0x1, which matches only 0xd. setViewModel
            // gives 0x4, which matches 0xc, 0xd and 0xe.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canRefresh
                        viewModelCanRefresh = viewModel.getCanRefresh();
                    }
                    // Passing null when there is no view model stops observing the previous
                    // ObservableBoolean.
                    updateRegistration(0, viewModelCanRefresh);


                    // A missing view model or canRefresh leaves the flag false, so false is passed
                    // to the refresh-enable adapter below.
                    if (viewModelCanRefresh != null) {
                        // read viewModel.canRefresh.get()
                        viewModelCanRefreshGet = viewModelCanRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Observes refreshing in slot 1, so each new value sets 0x2.
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    // A null LiveData or an unset value hands null to setRefreshState.
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
            }
        }
        // Runs only after invalidateAll and applies status-bar margins to the close image and the
        // title.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivClose, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivClose, viewModelOnCloseClick, null);
            // The inverse listener goes in with the refresh callback, so srl can report
            // refresh-state changes back to the view model.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, srlRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a refreshing change, a new view model or a full rebind.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a canRefresh change, a new view model or a full rebind. With canRefresh
            // true, srl receives true.
            com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutRefreshEnable(this.srl, viewModelCanRefreshGet);
        }
    }

}
