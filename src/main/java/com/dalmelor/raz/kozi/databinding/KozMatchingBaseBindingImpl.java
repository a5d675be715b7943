/*
 * Concrete binding for koz_matching_base. It shows an item's avatar in the ImageView at slot 1,
 * its age as text in tvAge and its nickname in tvNickname, and it gives tvNickname a status-bar
 * margin on a full pass. setItem sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings snapshots and clears the flags under the lock, then updates only the
 * views whose mask matches.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KozMatchingBaseBindingImpl extends KozMatchingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because none of the four views is looked up by id; all of them are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = -1L;

    public KozMatchingBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KozMatchingBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the age view and slot 2 is the nickname view; the argument order must match
        // the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAge.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh: it passes both the 0x5 mask for the item views and the
                // 0x4 mask for the margin.
                mDirtyFlags = 4L;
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
        // Id 3 routes to the item and id 6 to the view model; any other id returns false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz ViewModel) {
        // Stores the view model only: no dirty bit is set, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are swapped out under the lock, a setItem made during the pass
            // sets bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz item = mItem;
        int itemAge = 0;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        java.lang.String itemAgeJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves age at 0 and avatar and nickname null, so tvAge shows "0".
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }

                // read ("" + item.age)
                itemAgeJavaLangStringEmpty = ("" + itemAge);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalmelor.raz.kozi.databinding.ImageViewBindingAdapterKt.setImageViewUrl(this.mboundView1, itemAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, itemAgeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        // Example: after only setItem the flags are 0x1, and 0x1 & 0x4 is 0, so the margin is
        // applied only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.tvNickname, true);
        }
    }
}
