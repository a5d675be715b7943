/*
 * Concrete binding that keeps the koz_act_photo views in step with PhotoActVmKoz. It tracks four
 * dirty bits in mDirtyFlags: the currentLive LiveData, the isMine observable, the view model
 * reference and a full invalidation. Setters and field-change callbacks set these bits and request
 * a rebind. executeBindings later snapshots and clears them and refreshes only the views whose
 * expressions depend on the set bits. The pager is bound both ways: currentLive drives its current
 * item, and the inverse listener writes the pager's page back into currentLive.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.ViewPagerBindingAdapterKt;
import com.dalmelor.raz.lib.views.HackyViewPager;

public class KozActPhotoBindingImpl extends KozActPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only rv_album is listed, at index 5, because it has an id but no binding expression;
        // mapBindings finds the other views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_album, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    /**
     * This is the inverse half of the two-way pager binding. It reads the pager's current page and
     * pushes it into viewModel.currentLive, and skips the write if the view model or its LiveData
     * is null.
     */
    private InverseBindingListener vpandroidBindVpCurrentItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            int vpCurrentItemVmCurrentLiveInt = ViewPagerBindingAdapterKt.getViewPagerCurrentItemKoz(vp);
            PhotoActVmKoz viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> currentLive = viewModel.getCurrentLive();
                if (currentLive != null) {
                    currentLive.setValue(vpCurrentItemVmCurrentLiveInt);
                }
            }

        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 (bit 3);
     * the flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;

    public KozActPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 6 views and returns them in an array indexed by tag or by
        // sViewsWithIds position, and the private constructor casts that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KozActPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is currentLive and slot 1 is isMine,
        // which matches the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (HackyViewPager) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings relied on.
        this.ivReport.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all bindings, including the
        // one-time status bar margins and the pager listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 3 (0x8) is tested on its own and also falls inside
            // the 0xc, 0xd, 0xe and 0xf masks, so every group of bindings is recomputed.
            mDirtyFlags = 8;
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
        // 6 is the variable id this binding maps to setViewModel, and the same id goes to
        // notifyPropertyChanged; any other id returns false as not handled.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 (0x4) falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // close click, the pager item and the report visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentLive((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsMine((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentLive(MutableLiveData<Integer> ViewModelCurrentLive, int fieldId) {
        // fieldId 0 covers a change of the whole LiveData, and only that case marks bit 0 (0x1).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMine(ObservableBoolean ViewModelIsMine, int fieldId) {
        // For isMine, fieldId 0 likewise marks bit 1 (0x2), which only the 0xe and 0xf masks
        // include.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsMineGetOtherBoolean2 = false;
        java.lang.Integer viewModelCurrentLiveGetInteger = null;
        kotlin.jvm.functions.Function0 viewModelGetOnCloseClickKotlinJvmFunctionsFunction0 = null;
        com.dalmelor.raz.kozi.view.act.common.vm.PhotoActVmKoz viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsMine = null;
        boolean viewModelIsMineGetOtherBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentLive = null;

        // Example: after setViewModel alone, dirtyFlags is 0x4, which intersects 0xd, 0xc and 0xe,
        // so all three reads run. After a change to currentLive alone, 0x1 intersects only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentLive
                    viewModelCurrentLive = viewModel.getCurrentLive();
                }
                // Re-registers slot 0 on the current LiveData, so the binding stops observing an
                // old one when the view model or its LiveData changes or becomes null.
                updateLiveDataRegistration(0, viewModelCurrentLive);


                if (viewModelCurrentLive != null) {
                    // read viewModel.currentLive.getValue()
                    viewModelCurrentLiveGetInteger = viewModelCurrentLive.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelGetOnCloseClickKotlinJvmFunctionsFunction0 = viewModel.getOnCloseClick();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMine
                    viewModelIsMine = viewModel.isMine();
                }
                updateRegistration(1, viewModelIsMine);


                if (viewModelIsMine != null) {
                    // read viewModel.isMine.get()
                    viewModelIsMineGetOtherBoolean = viewModelIsMine.get();
                }


                // read !viewModel.isMine.get()
                viewModelIsMineGetOtherBoolean2 = !viewModelIsMineGetOtherBoolean;
            }
        }
        if ((0x8L & dirtyFlags) != 0) {

            // read true
            Boolean marginStatusBar = true;
            // These calls run only when bit 3 is set, so the margins and the pager listener are
            // applied once per invalidateAll, not on each data change.
            ViewBindingAdapterKt.marginStatusBar(ivReport, marginStatusBar);
            ViewBindingAdapterKt.marginStatusBar(mboundView1, marginStatusBar);
            ViewBindingAdapterKt.marginStatusBar(mboundView3, marginStatusBar);
            // The last argument passes vpandroidBindVpCurrentItemAttrChanged, which is how page
            // changes reach currentLive.
            ViewPagerBindingAdapterKt.setViewPagerPageChangeListenerKoz(this.vp, null, null, null, vpandroidBindVpCurrentItemAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The report image's visibility follows the negation of isMine.
            ViewBindingAdapterKt.setViewVisibility(this.ivReport, viewModelIsMineGetOtherBoolean2, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, a null function is handed to the adapter.
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView3, viewModelGetOnCloseClickKotlinJvmFunctionsFunction0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // read true
            Boolean vpCurrentItemVmCurrentLive = true;
            // The constant true is passed to the adapter unchanged, together with the LiveData
            // value.
            ViewPagerBindingAdapterKt.setViewPagerCurrentItemKoz(this.vp, viewModelCurrentLiveGetInteger, vpCurrentItemVmCurrentLive);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.currentLive
        flag 1 (0x2L): viewModel.isMine
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
