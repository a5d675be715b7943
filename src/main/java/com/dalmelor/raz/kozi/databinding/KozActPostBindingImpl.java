/*
 * Binds a layout with an editable text field, a second text view, a close image and a title to a
 * PostActVmKoz view model, and keeps the field's text and the view model's content in step in both
 * directions. Setting the view model, or a change in its observed content or textNum fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then pushes only the affected values into the views. User edits travel back through
 * etandroidTextAttrChanged, which writes the field's text into viewModel.content. The one-time bit
 * set by invalidateAll makes the first pass apply every binding, including the text watcher that
 * feeds that listener.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalmelor.raz.kozi.R;

public class KozActPostBindingImpl extends KozActPostBinding  {

    /**
     * There are no included layouts, so mapBindings relies only on layout tags and sViewsWithIds
     * to find views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the rv and tv ids to binding slots 5 and 6, so they land after slots 0 to 4, which
        // the constructor fills with the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Passed to setTextWatcher on the one-time pass, it runs when the text field changes. It reads
     * the current text and stores it in viewModel.content, and does nothing when the view model or
     * its content field is null, so edits made before a view model is set stay only in the view.
     */
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelInJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();
                viewModelInJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelInJavaLangObjectNull) {




                    // Setting the field notifies its observers, so onChangeViewModelContent marks
                    // bit 0x1 and a later pass pushes the value back into the text field.
                    viewModelContent.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty bits: 0x1 viewModel.content, 0x2 viewModel.textNum, 0x4 viewModel, 0x8 one-time bindings
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects 7 views (the tagged ones plus the two listed in sViewsWithIds) into an
     * array, which the private constructor unpacks by index.
     */
    public KozActPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KozActPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked. Local field 0 is viewModel.content and 1
        // is viewModel.textNum, matching the ids given to updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the layout's binding markers from views that have already been
        // located.
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the one-time bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because every group test in
                // executeBindings (0xf, 0xd, 0xe, 0xc and 0x8) includes that bit, so the next pass
                // rereads and reapplies all values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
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
        // Only variable id 6 is accepted; any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread content, textNum and both callbacks from the new
            // view model, and move the observers to the new fields, or drop them when the view
            // model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by the local field id used in updateRegistration; unknown
        // ids mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the content bit; a change reported under any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTextNum, int fieldId) {
        // Follows the same rule as onChangeViewModelContent but sets bit 0x2, which the 0xe group
        // uses to refresh mboundView2.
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTextNumGet = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnTextChanged = null;
        com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextNum = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means content, view model or one-time. For example, a pass with only 0x1 set
                // rereads content but skips textNum (0xe) and the callbacks (0xc).
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // This is called even when viewModelContent is null, so the observer moves
                    // from an old content field to the new one or is dropped. Without it, later
                    // changes to the field would no longer set bit 0x1.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textNum
                        viewModelTextNum = viewModel.getTextNum();
                    }
                    updateRegistration(1, viewModelTextNum);


                    if (viewModelTextNum != null) {
                        // read viewModel.textNum.get()
                        viewModelTextNumGet = viewModelTextNum.get();
                    }
                }
            // The callbacks are plain values, not observables, so they are reread only when the
            // view model itself changes or on the one-time pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTextChanged
                        viewModelOnTextChanged = viewModel.getOnTextChanged();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model hands null for both the text-change and close callbacks.
            com.dalmelor.raz.lib.databinding.EditTextBindingAdapterKt.setOnEditTextChangeListener(this.et, viewModelOnTextChanged);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView3, viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The framework's setText adapter leaves the field alone when the text is unchanged,
            // which stops the two-way loop with etandroidTextAttrChanged from setting the same
            // text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the one-time pass. The watcher forwards each edit to
            // etandroidTextAttrChanged, and the three null arguments leave the before, on and
            // after text hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            // Applied once, with true, to the close image and the title; no view model value feeds
            // these calls.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView3, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 shows viewModel.textNum; a null view model or a null field leaves
            // viewModelTextNumGet null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextNumGet);
        }
    }
}
