/*
 * Binds the user edit screen layout to an EditActVmKoz. The view model's userName, birthday and
 * avatar LiveData values go into tvName, tvBirthday and the image iv, and its onCloseClick
 * callback goes onto mboundView1. On a full refresh, mboundView1 and tvTitle also get the
 * status-bar margin. Each source owns one bit in mDirtyFlags: setViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange set bits and request a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose mask matches, and every access
 * to mDirtyFlags happens under the object's lock.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.EditActVmKoz;

import kotlin.jvm.functions.Function0;

public class KozActEditBindingImpl extends KozActEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: slots 0 to 5 are the tagged views that carry expressions, and slots 6 to 11
     * are these plain views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_camera, 6);
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.cl_name, 8);
        sViewsWithIds.put(R.id.tv_name_title, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.cl_birthday, 11);
    }
    /**
     * Bits are 0x1 for userName emitted, 0x2 for birthday emitted, 0x4 for avatar emitted, 0x8 for
     * the view model replaced and 0x10 for a full refresh. The initial -1 is overwritten with 0x10
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public KozActEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots is the highest index used, 11, plus one; mapBindings fills them from view
        // tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KozActEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, matching the three cases in
        // onFieldChange and the indices 0 to 2 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the expression views, while setRootTag
        // marks the root so the binding can be found from it.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces one complete pass, so every expression view is filled even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is contained in every mask
                // in executeBindings (0x19, 0x18, 0x1a, 0x1c), so all bindings run; any pending
                // partial bits it drops are covered by that full pass.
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
        // Only variable id 6, the view model, is handled; any other id leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setViewModel((EditActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask, so a new view model re-reads all three LiveData
            // sources and the close callback. The status-bar margins, which need 0x10, are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the indices given to updateLiveDataRegistration; an unknown
                // slot marks nothing and returns false.
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only field id 0 marks the user name dirty; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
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
            // Copying and clearing in one locked step means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        Function0 viewModelOnCloseClick = null;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelBirthday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar1 = null;
        EditActVmKoz viewModel = mViewModel;

        // Example: if only the userName LiveData fired, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero,
        // so the name is re-read, while 0x18, 0x1a, 0x1c and 0x10 each give zero, leaving the
        // callback, birthday, avatar and margins as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.userName
                    viewModelUserName1 = (viewModel != null) ? viewModel.getUserName() : null;
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model or its LiveData is null, so later emissions come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelUserName1);
                    // read viewModel.userName.getValue()
                    viewModelUserName = (viewModelUserName1 != null) ? viewModelUserName1.getValue() : null;
            }
            // onCloseClick is not LiveData, so it is only re-read for a new view model or a full
            // refresh, never after an emission.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = (viewModel != null) ? viewModel.getOnCloseClick() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.birthday
                    viewModelBirthday1 = (viewModel != null) ? viewModel.getBirthday() : null;
                    updateLiveDataRegistration(1, viewModelBirthday1);
                    // read viewModel.birthday.getValue()
                    viewModelBirthday = (viewModelBirthday1 != null) ? viewModelBirthday1.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.avatar
                    viewModelAvatar1 = (viewModel != null) ? viewModel.getAvatar() : null;
                    updateLiveDataRegistration(2, viewModelAvatar1);

                    // read viewModel.avatar.getValue()
                    viewModelAvatar = (viewModelAvatar1 != null) ? viewModelAvatar1.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for an avatar emission, a new view model or a full refresh; with no view model
            // or no value, the URL passed is null.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, viewModelAvatar, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The margins do not depend on the view model, so they are applied only when 0x10 is
            // set.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthday);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        }
    }
}
