/*
 * Binds a moment record and a view model to a card row that shows the day, the content, a like
 * count, a like icon and a report or delete action. Three observables on the record (like, time
 * and isMine) are registered as local fields 0 to 2, so a change to any of them sets its own dirty
 * bit through onFieldChange without a new setItem. setItem sets bit 0x8, setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings tests each group of views against a mask of the
 * bits that group depends on and refreshes only the groups that match. All four clickable views
 * share one click listener taken from the view model, and each passes the current item.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewItemClickListener;

public class KozItemMomentBindingImpl extends KozItemMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.v, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KozItemMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 6, and the id-only card and view at 7
        // and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KozItemMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable registered in executeBindings. The casts map
        // tvDay to slot 1, tvContent to 2, ivLike to 3, tvLikeNum to 4, ivReport to 5 and tvReport
        // to 6.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.ivLike.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDay.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full invalidation
                // refreshes every group.
                mDirtyFlags = 0x20L;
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
        // Id 3 sets the item and id 6 sets the view model, matching the id each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.MomentEntityKoz) variable);
        }
        else
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.MomentEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateRegistration: 0 is item.like, 1 is
        // item.time and 2 is item.isMine.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.databinding.ObservableBoolean ItemLike, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value changes, marks the row
        // dirty. Returning true tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsMine(androidx.databinding.ObservableBoolean ItemIsMine, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so an observable change that arrives while
            // views are being written sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.MomentEntityKoz item = mItem;
        com.dalmelor.raz.kozi.view.act.user.vm.MomentActVmKoz viewModel = mViewModel;
        java.lang.String itemTimeGet = null;
        boolean itemIsMineGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemTime = null;
        androidx.databinding.ObservableBoolean itemIsMine = null;
        androidx.databinding.ObservableBoolean itemLike = null;
        ViewItemClickListener viewModelOnMomentItemClick = null;
        java.lang.String reportText = null;
        java.lang.String itemContent = null;
        boolean itemContentIsEmpty = false;
        boolean itemContentNotEmpty = false;
        int itemLikedTimes = 0;
        java.lang.String itemLikedTimesText = null;
        boolean itemLikeGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x29 covers like (0x1), item (0x8) or all (0x20). For example, toggling
            // item.like gives flags 0x1. Since 0x1 & 0x29 is nonzero, the like state is read
            // again, while 0x1 & 0x28 is zero, so the content is left alone.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.like
                        itemLike = item.getLike();
                    }
                    // This registration also runs when itemLike is null, which removes the
                    // listener from the previous item's observable so the old record can no longer
                    // mark this row dirty.
                    updateRegistration(0, itemLike);


                    if (itemLike != null) {
                        // read item.like.get()
                        itemLikeGet = itemLike.get();
                    }
            }
            // Mask 0x2a covers time, item or all.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
                    updateRegistration(1, itemTime);


                    if (itemTime != null) {
                        // read item.time.get()
                        itemTimeGet = itemTime.get();
                    }
            }
            // Mask 0x2c covers isMine, item or all. The action text is koz_delete only when isMine
            // holds true; a null item or a null observable falls through to koz_report.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read item.isMine
                        itemIsMine = item.isMine();
                    }
                    updateRegistration(2, itemIsMine);


                    if (itemIsMine != null) {
                        // read item.isMine.get()
                        itemIsMineGet = itemIsMine.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(itemIsMineGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.isMine.get() ? @string/koz_delete : @string/koz_report
                    reportText = ((itemIsMineGet) ? (tvReport.getResources().getString(R.string.koz_delete)) : (tvReport.getResources().getString(R.string.koz_report)));
            }
            // Mask 0x28 covers only item or all, because content and likedTimes are plain values
            // with no listener, so edits to them appear only after another setItem.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                        // read item.likedTimes
                        itemLikedTimes = item.getLikedTimes();
                    }


                    // A null content counts as not empty, so tvContent gets true for visibility
                    // along with null text. An empty string gives false.
                    if (itemContent != null) {
                        // read item.content.isEmpty()
                        itemContentIsEmpty = itemContent.isEmpty();
                    }
                // read item.likedTimes + ""
                itemLikedTimesText = (itemLikedTimes) + "";
                // read !item.content.isEmpty()
                itemContentNotEmpty = !itemContentIsEmpty;
            }
            // Mask 0x38 covers view model, item or all, because each click binding captures both
            // the listener and the item it passes.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onMomentItemClick
                        viewModelOnMomentItemClick = viewModel.getOnMomentItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The like icon and its count always share the same selected state.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivLike, itemLikeGet);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.tvLikeNum, itemLikeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // All four views receive the same listener and the same item. A null view model passes
            // a null listener.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivLike, viewModelOnMomentItemClick, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModelOnMomentItemClick, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvLikeNum, viewModelOnMomentItemClick, item, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvReport, viewModelOnMomentItemClick, item, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // ivReport is selected for exactly the condition that picked the delete text.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivReport, itemIsMineGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReport, reportText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvContent, (boolean) itemContentNotEmpty, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, itemLikedTimesText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Shows the observable's current time value, which is null when the item or its time
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.time
        flag 2 (0x4L): item.isMine
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): item.isMine.get() ? @string/koz_delete : @string/koz_report
        flag 7 (0x80L): item.isMine.get() ? @string/koz_delete : @string/koz_report
    flag mapping end*/
}
