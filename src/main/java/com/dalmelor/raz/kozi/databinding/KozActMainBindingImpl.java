/*
 * Keeps the views of a screen in step with a MainActVmKoz view model by watching five of its
 * observables and pushing their values into views. An observable change, a new view model or a
 * full invalidation each sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and touches only the views whose
 * bits are set. Reading an observable there also registers a listener on it through
 * updateRegistration, so onFieldChange can map later changes back to their bits. The constructor
 * must run mapBindings first, because every view field comes from the array it fills.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozActMainBindingImpl extends KozActMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: slots 8, 9 and 10 of the 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.dsl, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A TextView with no id, held only here; it gets the unread-count text and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public KozActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array: slot 0 is the
        // root layout, slots 8 to 10 are the id views listed above, and the rest are found by
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KozActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one local observable slot for each of ids 0 to 4 used by
        // updateRegistration and onFieldChange; each cast picks the array slot for one parent
        // field, so the order must match the parent constructor's parameters.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dalmelor.raz.lib.views.DragSmallLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTiming.setTag(null);
        // Links the root view back to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone forces every branch of executeBindings,
                // since each mask tested there includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Variable id 6 is the view model; any other id returns false so the caller learns this
        // layout has no such variable, and a wrongly typed value fails at the cast.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.vm.MainActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.MainActVmKoz ViewModel) {
        // Bit 0x20 makes executeBindings re-read all five observables from the new view model,
        // because every observable mask includes 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the numbers
        // here and there must match; the return value says whether a rebind is needed, and unknown
        // slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnReadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowUnReadCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTimingStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrent((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowTiming((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, sets bit 0x1 and returns true; other
     * property ids leave the flags alone. The next four handlers use the same rule with bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelUnReadCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnReadCount(androidx.databinding.ObservableBoolean ViewModelShowUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimingStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimingStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(androidx.databinding.ObservableInt ViewModelCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTiming(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or an observable is null: null strings,
        // false booleans and 0 for current.
        boolean viewModelCurrent3 = false;
        java.lang.String viewModelUnReadCountGet = null;
        boolean viewModelShowUnReadCountGet = false;
        boolean viewModelCurrent1 = false;
        boolean viewModelCurrent2 = false;
        java.lang.String viewModelTimingStrGet = null;
        boolean viewModelCurrent4 = false;
        java.lang.Boolean viewModelShowTimingGet = null;
        boolean viewModelCurrent0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTiming = null;
        com.dalmelor.raz.kozi.view.vm.MainActVmKoz viewModel = mViewModel;
        int viewModelCurrentJavaLangIntegerValue = 0;
        androidx.databinding.ObservableInt viewModelCurrent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimingStr = null;
        androidx.databinding.ObservableBoolean viewModelShowUnReadCount = null;

        // 0x7f covers all seven bits; each inner mask is one observable's own bit plus 0x20 and
        // 0x40, so a lone showTiming change (0x10) passes only the 0x70 test and leaves the other
        // observables unread.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unReadCount
                        viewModelUnReadCount = viewModel.getUnReadCount();
                    }
                    // Runs even when the observable is null, so the listener on a previous
                    // observable in slot 0 is dropped and the new one, if any, is watched.
                    updateRegistration(0, viewModelUnReadCount);


                    if (viewModelUnReadCount != null) {
                        // read viewModel.unReadCount.get()
                        viewModelUnReadCountGet = viewModelUnReadCount.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnReadCount
                        viewModelShowUnReadCount = viewModel.getShowUnReadCount();
                    }
                    updateRegistration(1, viewModelShowUnReadCount);


                    if (viewModelShowUnReadCount != null) {
                        // read viewModel.showUnReadCount.get()
                        viewModelShowUnReadCountGet = viewModelShowUnReadCount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timingStr
                        viewModelTimingStr = viewModel.getTimingStr();
                    }
                    updateRegistration(2, viewModelTimingStr);


                    if (viewModelTimingStr != null) {
                        // read viewModel.timingStr.get()
                        viewModelTimingStrGet = viewModelTimingStr.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.current
                        viewModelCurrent = viewModel.getCurrent();
                    }
                    updateRegistration(3, viewModelCurrent);


                    // With a null view model or observable the value stays 0 and iv1 is selected;
                    // for example current 2 sets only viewModelCurrent2 and so selects iv3, while
                    // a value outside 0 to 4 leaves all five false.
                    if (viewModelCurrent != null) {
                        // read viewModel.current.get()
                        viewModelCurrentJavaLangIntegerValue = viewModelCurrent.get();
                    }


                    // read viewModel.current.get() == 3
                    viewModelCurrent3 = (viewModelCurrentJavaLangIntegerValue) == (3);
                    // read viewModel.current.get() == 1
                    viewModelCurrent1 = (viewModelCurrentJavaLangIntegerValue) == (1);
                    // read viewModel.current.get() == 2
                    viewModelCurrent2 = (viewModelCurrentJavaLangIntegerValue) == (2);
                    // read viewModel.current.get() == 4
                    viewModelCurrent4 = (viewModelCurrentJavaLangIntegerValue) == (4);
                    // read viewModel.current.get() == 0
                    viewModelCurrent0 = (viewModelCurrentJavaLangIntegerValue) == (0);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTiming
                        viewModelShowTiming = viewModel.getShowTiming();
                    }
                    updateRegistration(4, viewModelShowTiming);


                    if (viewModelShowTiming != null) {
                        // read viewModel.showTiming.get()
                        viewModelShowTimingGet = viewModelShowTiming.get();
                    }
            }
        }
        // Each ImageView is compared against its own index, so for current in 0 to 4 exactly one
        // is selected and the other four are cleared.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv1, viewModelCurrent0);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv2, viewModelCurrent1);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv3, viewModelCurrent2);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv4, viewModelCurrent3);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.iv5, viewModelCurrent4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text is null when the view model or unReadCount is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUnReadCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility of the same TextView follows showUnReadCount, with false used when either
            // source is null.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.mboundView6, viewModelShowUnReadCountGet, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiming, viewModelTimingStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // showTiming is a Boolean and may reach the adapter as null when the view model or
            // observable is missing.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvTiming, viewModelShowTimingGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unReadCount
        flag 1 (0x2L): viewModel.showUnReadCount
        flag 2 (0x4L): viewModel.timingStr
        flag 3 (0x8L): viewModel.current
        flag 4 (0x10L): viewModel.showTiming
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
