/*
 * Binds a call screen layout: it fills an avatar image, name, age and tip text from four
 * variables, and forwards the avatar to an included background layout binding. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose mask overlaps them. The
 * tip text comes from an observable field on the view model, registered as local field 0, so its
 * changes reach onFieldChange and set bit 0x1 without any setter call. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also pass through to the included
 * binding.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozIncomingBaseBindingImpl extends KozIncomingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills eleven slots; slot 5 receives the binding of the included background
        // layout declared on the root view (index 0), and slots 6 to 10 get the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"koz_video_chat_base_bg"},
            new int[] {5},
            new int[] {R.layout.koz_video_chat_base_bg});
        // These views carry ids but no bound expressions, so mapBindings finds them by id and
        // places them in the given slots, which the constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.tv_warn, 7);
        sViewsWithIds.put(R.id.iv_hang_up, 8);
        sViewsWithIds.put(R.id.lav_answer, 9);
        sViewsWithIds.put(R.id.tv_free, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // included layout
    @Nullable
    private final KozVideoChatBaseBgBinding mboundView0;

    public KozIncomingBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KozIncomingBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch, matching the single
        // registration slot 0 used for viewModel.tip; each cast must match the view type in its
        // slot or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.iv.setTag(null);
        this.mboundView0 = (com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBinding) bindings[5];
        // Marks the included binding as contained in this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tv.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit; every mask in executeBindings (0x31, 0x28,
                // 0x24, 0x22) includes it, so this one bit reapplies all views.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while the included binding still has unapplied changes, checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException, and a null for id 1 fails
        // when unboxed to int.
        if (5 == variableId) {
            setName((String) variable);
        }
        else if (1 == variableId) {
            setAge((int) variable);
        }
        else if (2 == variableId) {
            setAvatar((String) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 refreshes only the name text; for example setName alone leaves dirty 0x2,
            // which overlaps mask 0x22 but none of 0x31, 0x28 or 0x24.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAge(int Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read viewModel.tip and re-register its observer,
            // since a new view model brings a different observable field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout can also observe lifecycle-aware data.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the tip field, is registered; any other id returns false.
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        // Field id 0 means the observable's value changed; only then is the tip bit set, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means setters that run while the views
            // update mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        int age = mAge;
        java.lang.String avatar = mAvatar;
        com.dalmelor.raz.kozi.view.act.videochat.vm.BaseCallVmKoz viewModel = mViewModel;
        java.lang.String ageJavaLangObjectNullName = null;
        java.lang.String viewModelTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;

        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.tip
                if (viewModel != null) {
                    // With a null view model the tip stays null, updateRegistration(0, null) drops
                    // any earlier observer, and the tip text is set to null.
                    viewModelTip = viewModel.getTip();
                }
                updateRegistration(0, viewModelTip);

                if (viewModelTip != null) {
                    // read viewModel.tip.get()
                    viewModelTipGet = viewModelTip.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The avatar bit 0x8 or a full refresh loads the URL into the image view and hands the
            // same URL to the included layout.
            ImageViewBindingAdapterKt.setImageViewUrl(this.iv, avatar, null);
            this.mboundView0.setAvatar(avatar);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewModelTipGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read ("") + (age)
            ageJavaLangObjectNullName = ("") + (age);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageJavaLangObjectNullName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Runs the included layout's own pending bindings after this layout's views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tip
        flag 1 (0x2L): name
        flag 2 (0x4L): age
        flag 3 (0x8L): avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
